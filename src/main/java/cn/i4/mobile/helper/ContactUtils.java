/*
 * Reads the device's contacts through the contacts content provider into JSON strings, and writes
 * JSON contact descriptions back as data rows of a raw contact. getContactCount, getContact2 and
 * getContact1 page over contacts with a start position and a count. getContact2 writes the keys
 * for name, phone, email, event, im, sip, note, organization, address, website and relation in the
 * same shape that setContact reads back. appendContact creates a raw contact and hands its id to
 * setContact, and updateContact calls setContact with update set. setContact sends each row
 * through setValue, which updates the existing rows of a mimetype or inserts a new one.
 * removeContact and setContactPhoto work directly on a raw contact id.
 */
package cn.i4.mobile.helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and a constant tag, so it keeps no state between calls; the methods that
 * change a contact need a raw contact id from appendContact or from the "id" field of the read
 * methods.
 */
public class ContactUtils {
    private static final String TAG = "ContactUtils";

    /**
     * Counts rows of the aggregate contacts table, including contacts with no display name, so it
     * can be larger than the number of entries getContact2 returns. It returns -1 when the query
     * gives no cursor and 0 for an empty address book.
     */
    public static int getContactCount(Context context) {
        ContentResolver etContactContentResolver = context.getContentResolver();
        Cursor etSourceDefaultCursor = etContactContentResolver.query(ContactsContract
                .Contacts.CONTENT_URI, null, null,
                null, null);
        int count = -1;
        if (etSourceDefaultCursor != null) {
            count = etSourceDefaultCursor.getCount();
            etSourceDefaultCursor.close();
        }
        return count;
    }

    /**
     * Reads contacts as a JSON array, skipping contacts without a display name.
     *
     * @param context
     * @param start   position of the first contact
     * @param counts  number of contacts to read, -1 for all
     * @return
     */
    public static String getContact2(Context context, int start, int counts) {

        // Every aggregate contact is queried with no selection and no sort order, so start and
        // counts index rows in the provider's default order.
        ContentResolver etContactContentResolver = context.getContentResolver();
        Cursor mContactCursor = etContactContentResolver.query(ContactsContract.Contacts
                .CONTENT_URI, null, null,
                null, null);
        JSONArray allContact = new JSONArray();
        int access = 0;
        // moveToPosition fails when start is negative or at or past the row count. For example,
        // start 10 with 10 contacts skips the loop entirely, and the method returns the empty
        // array "[]".
        if (mContactCursor.moveToPosition(start)) {
            do {
                JSONObject perContact = new JSONObject();
                // The aggregate contact _id is used only to select this contact's data rows below.
                String contactID = mContactCursor.getString(mContactCursor.getColumnIndex("_id"));

                // NAME_RAW_CONTACT_ID is the raw contact that supplies the display name, and it is
                // what gets emitted as "id". That is the kind of id updateContact, removeContact
                // and setContactPhoto expect.
                String raw_contact_id = mContactCursor.getString(
                        mContactCursor.getColumnIndex(ContactsContract.Contacts
                                .NAME_RAW_CONTACT_ID));

                // Matching data rows on CONTACT_ID gathers the rows of every raw contact joined
                // into this aggregate, not only those of the emitted raw contact.
                String where = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
                String[] selection = new String[]{contactID};
                // All data rows belonging to this contact
                Cursor phones = etContactContentResolver.query(ContactsContract.Data
                                .CONTENT_URI, null, where,
                        selection, null);

                // Multi-valued kinds collect one JSON object per data row. Name and organization
                // are single objects, and the four strings below hold one value each, so for those
                // a later row of the same kind overwrites an earlier one.
                JSONArray JSONPhoneNumber = new JSONArray();
                JSONArray JSONEmail = new JSONArray();
                JSONArray JSONEvent = new JSONArray();
                JSONArray JSONIm = new JSONArray();
                JSONObject JSONOrganization = new JSONObject();
                JSONArray JSONRelation = new JSONArray();
                JSONArray JSONSip = new JSONArray();
                JSONObject JSONName = new JSONObject();
                JSONArray JSONAddress = new JSONArray();
                JSONArray JSONWebsite = new JSONArray();
                String groupMembership = null;
                String identity = null;
                String note = null;
                String nickname = null;

                // Each data row is routed by its mimetype. Rows of kinds not listed in this chain,
                // such as photos, are passed over.
                while (phones.moveToNext()) {

                    // jsonObj is new for each row and is added to an array only by the branch that
                    // fills it, so entries never share an object.
                    JSONObject jsonObj = new JSONObject();
                    String mimetype = phones.getString(phones.getColumnIndex(ContactsContract
                            .Data.MIMETYPE));

                    if (mimetype.equals(ContactsContract.CommonDataKinds.Phone
                            .CONTENT_ITEM_TYPE)) {
                        int phoneFieldID = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.Phone.NUMBER);
                        String phoneNumber = phones.getString(phoneFieldID);
                        // A JSONException drops only this phone entry, and scanning of the
                        // remaining data rows continues. The same holds for the other try blocks
                        // in this loop.
                        try {
                            jsonObj.put("number", phoneNumber);
                            int phoneFieldType = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.Phone.TYPE);
                            // type is the provider's integer type code. It is stored as a JSON
                            // number so that setContact can read it back with getInt.
                            int type = phones.getInt(phoneFieldType);
                            jsonObj.put("type", type);
                            JSONPhoneNumber.put(jsonObj);
                        } catch (JSONException e) {

                        }
                    }
                    else if (mimetype.equals(ContactsContract.CommonDataKinds.Email
                            .CONTENT_ITEM_TYPE)) {
                        int emailFieldID = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.Email.ADDRESS);
                        try {
                            jsonObj.put("address", phones.getString(emailFieldID));
                            int phoneFieldType = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.Email.TYPE);
                            int type = phones.getInt(phoneFieldType);
                            jsonObj.put("type", type);
                            JSONEmail.put(jsonObj);
                        } catch (JSONException e) {
                        }

                    }
                    else if (mimetype.equals(ContactsContract.CommonDataKinds.Event
                            .CONTENT_ITEM_TYPE)) {
                        int etDateFieldID = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.Event.START_DATE);
                        try {
                            jsonObj.put("date", phones.getString(etDateFieldID));
                            int phoneFieldType = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.Event.TYPE);
                            int type = phones.getInt(phoneFieldType);
                            jsonObj.put("type", type);
                            JSONEvent.put(jsonObj);
                        } catch (JSONException e) {
                        }
                    }
                    else if (mimetype.equals(ContactsContract.CommonDataKinds
                            .GroupMembership.CONTENT_ITEM_TYPE)) {
                        // Only the group row id of the last membership row seen is kept, as a
                        // string.
                        int dataField = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.GroupMembership.GROUP_ROW_ID);
                        groupMembership = phones.getString(dataField);
                    } else if (mimetype.equals(ContactsContract.CommonDataKinds
                            .Identity.CONTENT_ITEM_TYPE)) {
                        int dataField = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.Identity.IDENTITY);
                        identity = phones.getString(dataField);
                    } else if (mimetype.equals(ContactsContract.CommonDataKinds
                            .Im.CONTENT_ITEM_TYPE)) {
                        try {
                            int imFieldID = phones.getColumnIndex(ContactsContract.CommonDataKinds
                                    .Im.DATA);
                            jsonObj.put("data", phones.getString(imFieldID));
                            int imFieldType = phones.getColumnIndex(ContactsContract.CommonDataKinds
                                    .Im.TYPE);
                            int type = phones.getInt(imFieldType);
                            jsonObj.put("type", type);
                            // protocol is the provider's integer IM protocol code, stored beside
                            // type so that setContact can write both columns back.
                            int imFieldProtocol = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.Im.PROTOCOL);
                            int protocol = phones.getInt(imFieldProtocol);
                            jsonObj.put("protocol", protocol);
                            JSONIm.put(jsonObj);
                        } catch (JSONException e) {
                        }
                    } else if (mimetype.equals(ContactsContract.CommonDataKinds
                            .Nickname.CONTENT_ITEM_TYPE)) {
                        int dataField = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.Nickname.NAME);
                        // Only one nickname survives; each later nickname row replaces the value
                        // held so far.
                        nickname = phones.getString(dataField);
                    } else if (mimetype.equals(ContactsContract.CommonDataKinds
                            .Note.CONTENT_ITEM_TYPE)) {
                        int dataField = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.Note.NOTE);
                        note = phones.getString(dataField);
                    }
                    else if (mimetype.equals(ContactsContract.CommonDataKinds.Organization
                            .CONTENT_ITEM_TYPE)) {
                        try {
                            int organizationFieldID = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.Organization.COMPANY);
                            // Each organization row overwrites company and position, so the last
                            // row wins. With org.json, put with a null value removes the key, so a
                            // missing company leaves no "company" key.
                            JSONOrganization.put("company", phones.getString(organizationFieldID));
                            int positionFieldID = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.Organization.TITLE);
                            JSONOrganization.put("position", phones.getString(positionFieldID));
                        } catch (JSONException e) {
                        }
                    }
                    else if (mimetype.equals(ContactsContract.CommonDataKinds
                            .Relation.CONTENT_ITEM_TYPE)) {
                        int relationFieldId = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.Relation.NAME);
                        try {
                            jsonObj.put("name", phones.getString(relationFieldId));
                            int phoneFieldType = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.Relation.TYPE);
                            int type = phones.getInt(phoneFieldType);
                            jsonObj.put("type", type);
                            JSONRelation.put(jsonObj);
                        } catch (JSONException e) {
                        }
                    } else if (mimetype.equals(ContactsContract.CommonDataKinds
                            .SipAddress.CONTENT_ITEM_TYPE)) {
                        int relationFieldId = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.SipAddress.SIP_ADDRESS);
                        try {
                            jsonObj.put("sip_address", phones.getString(relationFieldId));
                            int phoneFieldType = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.SipAddress.TYPE);
                            int type = phones.getInt(phoneFieldType);
                            jsonObj.put("type", type);
                            JSONSip.put(jsonObj);
                        } catch (JSONException e) {
                        }
                    }
                    else if (mimetype.equals(ContactsContract.CommonDataKinds.StructuredName
                            .CONTENT_ITEM_TYPE)) {
                        // All name parts go into one object. Because put drops null values, a row
                        // with a null DISPLAY_NAME leaves no display_name key, and the contact is
                        // then skipped by the check below.
                        int firstFieldID = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.StructuredName.DISPLAY_NAME);
                        try {
                            JSONName.put("display_name", phones.getString(firstFieldID));
                            firstFieldID = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.StructuredName.GIVEN_NAME);
                            JSONName.put("given_name", phones.getString(firstFieldID));
                            firstFieldID = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.StructuredName.FAMILY_NAME);
                            JSONName.put("family_name", phones.getString(firstFieldID));
                            firstFieldID = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.StructuredName.PREFIX);
                            JSONName.put("prefix", phones.getString(firstFieldID));
                            firstFieldID = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.StructuredName.MIDDLE_NAME);
                            JSONName.put("middle_name", phones.getString(firstFieldID));
                            firstFieldID = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.StructuredName.SUFFIX);
                            JSONName.put("suffix", phones.getString(firstFieldID));
                        } catch (JSONException e) {
                        }
                    }
                    else if (mimetype.equals(ContactsContract.CommonDataKinds.StructuredPostal
                            .CONTENT_ITEM_TYPE)) {
                        int etAddressFieldID = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);
                        try {
                            jsonObj.put("formatted_address", phones.getString(etAddressFieldID));
                            int phoneFieldType = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.StructuredPostal.TYPE);
                            int type = phones.getInt(phoneFieldType);
                            jsonObj.put("type", type);
                            JSONAddress.put(jsonObj);
                        } catch (JSONException e) {
                        }
                    }
                    else if (mimetype.equals(ContactsContract.CommonDataKinds.Website
                            .CONTENT_ITEM_TYPE)) {
                        int etUrlFieldID = phones.getColumnIndex(ContactsContract
                                .CommonDataKinds.Website.URL);
                        try {
                            jsonObj.put("url", phones.getString(etUrlFieldID));
                            int urlFieldType = phones.getColumnIndex(ContactsContract
                                    .CommonDataKinds.Website.TYPE);
                            int type = phones.getInt(urlFieldType);
                            jsonObj.put("type", type);
                            JSONWebsite.put(jsonObj);
                        } catch (JSONException e) {
                        }
                    }
                }

                // The per-contact cursor is closed before the skip check, so contacts that are
                // skipped by a continue or break do not leave it open.
                if (phones != null) {
                    phones.close();
                }

                // Contacts without a display name are skipped
                if (JSONName.toString().contains("display_name")) {
                    try {
                        // An empty display name is treated the same as a missing one, and the
                        // contact is not emitted.
                        if (JSONName.getString("display_name").isEmpty()) {
                            // In a do-while loop, continue jumps to the loop condition. Skipped
                            // contacts therefore advance the cursor without raising access, so
                            // counts limits the emitted contacts, not the scanned ones. When no
                            // rows remain, break ends the loop.
                            if (!mContactCursor.moveToNext()) {
                                break;
                            } else {
                                continue;
                            }
                        }
                    } catch (JSONException e) {
                        // If reading display_name fails, the contact is skipped in the same way as
                        // one with no name.
                        if (!mContactCursor.moveToNext()) {
                            break;
                        } else {
                            continue;
                        }
                    }
                } else {
                    if (!mContactCursor.moveToNext()) {
                        break;
                    } else {
                        continue;
                    }
                }

                try {
                    // Because org.json's put removes a key for a null value, any of
                    // groupMembership, identity, nickname or note that was never found is absent
                    // from the object rather than present as null.
                    perContact.put("id", raw_contact_id);
                    perContact.put("name", JSONName);
                    perContact.put("phone", JSONPhoneNumber);
                    perContact.put("email", JSONEmail);
                    perContact.put("event", JSONEvent);
                    perContact.put("groupMembership", groupMembership);
                    perContact.put("identity", identity);
                    perContact.put("im", JSONIm);
                    perContact.put("nickname", nickname);
                    perContact.put("note", note);
                    perContact.put("organization", JSONOrganization);
                    perContact.put("relation", JSONRelation);
                    perContact.put("sip", JSONSip);
                    perContact.put("address", JSONAddress);
                    perContact.put("website", JSONWebsite);

                } catch (JSONException e) {
                    System.out.println("json put error");
                }
                // The contact is added even if a put above threw, and it then carries only the
                // keys set before the failure.
                allContact.put(perContact);
                // The cursor advances before access is counted. With start 0 and counts 2, the
                // first named contact makes access 1. The second makes access 2, the condition
                // fails, and two entries are returned. counts -1 keeps going until the cursor runs
                // out.
                if (!mContactCursor.moveToNext()) {
                    break;
                }
                access++;
            } while (access < counts || counts == -1);
            // When the loop ends because the cursor ran out, the last emitted contact was not
            // added to access. For example, three emitted contacts with counts -1 log 2.
            Log.d(TAG, "getContact: " + access);
        }

        if (mContactCursor != null) {
            mContactCursor.close();
        }


        return allContact.toString();
    }

    /**
     * Pages over the raw contacts table instead of aggregate contacts. Each entry holds the raw
     * contact _id, its display_name column, and plain string arrays of phone numbers and email
     * addresses. Unlike getContact2, it skips no contacts for lacking a name, and it reads no
     * other data kinds.
     */
    public static String getContact1(Context context, int start, int counts) {

        ContentResolver resolver = context.getContentResolver();
        // The literal URI names the same table as ContactsContract.RawContacts.CONTENT_URI.
        Uri mContactsUri = Uri.parse("content://com.android.contacts/raw_contacts");
        Cursor mContactCursor = resolver.query(mContactsUri, null, null, null, null);
        JSONArray allContact = new JSONArray();
        int access = 0;
        // As in getContact2, a start outside the rows returns "[]". Otherwise each pass emits one
        // raw contact.
        if (mContactCursor.moveToPosition(start)) {
            do {
                JSONObject perContact = new JSONObject();
                String contactID = mContactCursor.getString(mContactCursor.getColumnIndex("_id"));
                String name = mContactCursor.getString(mContactCursor.getColumnIndex
                        ("display_name"));
                // Data rows of this raw contact
                Uri mDataUri = Uri.parse("content://com.android.contacts/raw_contacts/" + contactID
                        + "/data");
                // The per-raw-contact data directory already scopes the rows to this raw contact,
                // so the query needs no selection.
                Cursor mDataCursor = resolver.query(mDataUri, null, null, null, null);
                JSONArray JSONPhoneNumber = new JSONArray();
                JSONArray JSONEmail = new JSONArray();
                while (mDataCursor.moveToNext()) {
                    String mimetype = mDataCursor.getString(mDataCursor.getColumnIndex("mimetype"));
                    // data1 holds the number for phone rows and the address for email rows. The
                    // two literal mimetypes are the values of Phone and Email CONTENT_ITEM_TYPE.
                    String data1 = mDataCursor.getString(mDataCursor.getColumnIndex("data1"));
                    if (mimetype.equals("vnd.android.cursor.item/phone_v2"))
                        JSONPhoneNumber.put(data1);
                    else if (mimetype.equals("vnd.android.cursor.item/email_v2"))
                        JSONEmail.put(data1);
                }
                if (mDataCursor != null) {
                    mDataCursor.close();
                }
                try {
                    perContact.put("id", contactID);
                    // A null display_name makes put drop the "name" key, so such an entry has only
                    // id, phone and email.
                    perContact.put("name", name);
                    perContact.put("phone", JSONPhoneNumber);
                    perContact.put("email", JSONEmail);
                } catch (JSONException e) {
                    System.out.println("json put error");
                }
                allContact.put(perContact);
                // Paging works as in getContact2. With start 0 and counts 3, three raw contacts
                // are emitted unless the table runs out first.
                if (!mContactCursor.moveToNext()) {
                    break;
                }
                access++;
            } while (access < counts || counts == -1);
        }
        mContactCursor.close();
        return allContact.toString();
    }

    /**
     * Writes the contact data given as JSON to a raw contact.
     *
     * @param context
     * @param insertId
     * @param contactInfo
     * @param update      replace existing data instead of inserting
     */
    public static boolean setContact(Context context, long insertId, String contactInfo, boolean update) {
        // suc stays true unless a JSONException stops the method. Failed inserts inside setValue
        // are only logged, so they do not change the result.
        boolean suc = true;
        try {

            // Malformed text makes the constructor throw and jumps straight to the catch, so
            // nothing is written and false is returned.
            JSONObject jsonObject = new JSONObject(contactInfo);

            ContentResolver resolver = context.getContentResolver();

            // With update, this changes the existing StructuredName row through setValue. Without
            // one, setValue inserts it.
            if (jsonObject.has("name")) {
                JSONObject dataJson = jsonObject.getJSONObject("name");
                // Only the name parts present in the JSON are put. On update, the other columns of
                // the existing name row keep their values.
                ContentValues values = new ContentValues();


                if (dataJson.has("display_name")) {
                    values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            dataJson.getString("display_name"));
                }

                if (dataJson.has("given_name")) {
                    values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                            dataJson.getString("given_name"));
                }
                if (dataJson.has("family_name")) {
                    values.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                            dataJson.getString("family_name"));
                }
                if (dataJson.has("prefix")) {
                    values.put(ContactsContract.CommonDataKinds.StructuredName.PREFIX,
                            dataJson.getString("prefix"));
                }
                if (dataJson.has("middle_name")) {
                    values.put(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                            dataJson.getString("middle_name"));
                }
                if (dataJson.has("suffix")) {
                    values.put(ContactsContract.CommonDataKinds.StructuredName.SUFFIX,
                            dataJson.getString("suffix"));
                }
                setValue(resolver, insertId, ContactsContract.CommonDataKinds.StructuredName
                        .CONTENT_ITEM_TYPE, values, update);
            }

            if (jsonObject.has("phone")) {
                JSONArray dataJson = jsonObject.getJSONArray("phone");

                // For list kinds, update means replace. Every row of this mimetype on the raw
                // contact is deleted first, and each array entry is then inserted. So "phone": []
                // with update clears the phones, while a missing "phone" key leaves them
                // untouched.
                if (update) {
                    resolver.delete(ContactsContract.Data.CONTENT_URI,
                            ContactsContract.Data.MIMETYPE + "=? and "
                                    + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                            new String[]{ContactsContract.CommonDataKinds.Phone
                                    .CONTENT_ITEM_TYPE, insertId + ""});
                }
                // Each array entry becomes its own row, so setValue is always called with false
                // here and inserts. An entry with neither key still inserts a row that holds only
                // the raw contact id and the mimetype.
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject perDataJson = dataJson.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    if (perDataJson.has("number")) {
                        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER,
                                perDataJson.getString("number"));
                    }
                    // getInt throws when "type" is neither a number nor a numeric string. That
                    // ends the whole method with false, and the rows already deleted or inserted
                    // stay as they are.
                    if (perDataJson.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                                perDataJson.getInt("type"));
                    }
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds.Phone
                            .CONTENT_ITEM_TYPE, values, false);
                }

            }
            if (jsonObject.has("email")) {
                JSONArray dataJson = jsonObject.getJSONArray("email");
                // Emails use the same delete-then-insert replacement, keyed on the Email mimetype
                // and this raw contact id.
                if (update) {
                    resolver.delete(ContactsContract.Data.CONTENT_URI,
                            ContactsContract.Data.MIMETYPE + "=? and "
                                    + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                            new String[]{ContactsContract.CommonDataKinds.Email
                                    .CONTENT_ITEM_TYPE, insertId + ""});
                }
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject perDataJson = dataJson.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    if (perDataJson.has("address")) {
                        values.put(ContactsContract.CommonDataKinds.Email.ADDRESS,
                                perDataJson.getString("address"));
                    }
                    if (perDataJson.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.Email.TYPE,
                                perDataJson.getInt("type"));
                    }
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds.Email
                            .CONTENT_ITEM_TYPE, values, false);
                }
            }
            if (jsonObject.has("event")) {
                JSONArray dataJson = jsonObject.getJSONArray("event");
                // Events are replaced in the same way. The date string goes into START_DATE as
                // given, with no parsing.
                if (update) {
                    resolver.delete(ContactsContract.Data.CONTENT_URI,
                            ContactsContract.Data.MIMETYPE + "=? and "
                                    + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                            new String[]{ContactsContract.CommonDataKinds.Event
                                    .CONTENT_ITEM_TYPE, insertId + ""});
                }
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject perDataJson = dataJson.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    if (perDataJson.has("date")) {
                        values.put(ContactsContract.CommonDataKinds.Event.START_DATE,
                                perDataJson.getString("date"));
                    }
                    if (perDataJson.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.Event.TYPE,
                                perDataJson.getInt("type"));
                    }
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds.Event
                            .CONTENT_ITEM_TYPE, values, false);
                }
            }
            if (jsonObject.has("im")) {
                JSONArray dataJson = jsonObject.getJSONArray("im");
                // IM rows are replaced in the same way. Each entry can also set the integer
                // protocol column.
                if (update) {
                    resolver.delete(ContactsContract.Data.CONTENT_URI,
                            ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data
                                    .RAW_CONTACT_ID + "=?",
                            new String[]{ContactsContract.CommonDataKinds.Im
                                    .CONTENT_ITEM_TYPE, insertId + ""});
                }
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject perDataJson = dataJson.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    if (perDataJson.has("data")) {
                        values.put(ContactsContract.CommonDataKinds.Im.DATA,
                                perDataJson.getString("data"));
                    }
                    if (perDataJson.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.Im.TYPE,
                                perDataJson.getInt("type"));
                    }
                    if (perDataJson.has("protocol")) {
                        values.put(ContactsContract.CommonDataKinds.Im.PROTOCOL,
                                perDataJson.getInt("protocol"));
                    }
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds.Im
                            .CONTENT_ITEM_TYPE, values, false);
                }
            }
            if (jsonObject.has("sip")) {
                JSONArray dataJson = jsonObject.getJSONArray("sip");
                // SIP addresses are replaced in the same way, keyed on the SipAddress mimetype.
                if (update) {
                    resolver.delete(ContactsContract.Data.CONTENT_URI,
                            ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data
                                    .RAW_CONTACT_ID + "=?",
                            new String[]{ContactsContract.CommonDataKinds.SipAddress
                                    .CONTENT_ITEM_TYPE, insertId + ""});
                }
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject perDataJson = dataJson.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    if (perDataJson.has("sip_address")) {
                        values.put(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS,
                                perDataJson.getString("sip_address"));
                    }
                    if (perDataJson.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.SipAddress.TYPE,
                                perDataJson.getInt("type"));
                    }
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds.SipAddress
                            .CONTENT_ITEM_TYPE, values, false);
                }
            }
            if (jsonObject.has("note")) {
                // An empty note writes nothing, so an existing note stays as it is even with
                // update. A non-empty note updates every note row of the raw contact, or inserts
                // one when there is none.
                if (!"".equals(jsonObject.getString("note"))) {
                    ContentValues values = new ContentValues();
                    values.put(ContactsContract.CommonDataKinds.Note.NOTE,
                            jsonObject.getString("note"));
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds.Note
                            .CONTENT_ITEM_TYPE, values, update);
                }
            }
            if (jsonObject.has("organization")) {
                JSONObject dataJson = jsonObject.getJSONObject("organization");
                ContentValues values = new ContentValues();
                if (dataJson.has("company")) {
                    // Empty company or position strings are left out of values, so on update the
                    // existing column keeps its value. setValue still runs below even when values
                    // ends up empty.
                    if (!"".equals(dataJson.getString("company"))) {
                        values.put(ContactsContract.CommonDataKinds.Organization.COMPANY,
                                dataJson.getString("company"));
                    }
                }
                if (dataJson.has("position")) {
                    if (!"".equals(dataJson.getString("position"))) {
                        values.put(ContactsContract.CommonDataKinds.Organization.TITLE,
                                dataJson.getString("position"));
                    }
                }
                setValue(resolver, insertId, ContactsContract.CommonDataKinds.Organization
                        .CONTENT_ITEM_TYPE, values, update);
            }
            if (jsonObject.has("address")) {
                JSONArray dataJson = jsonObject.getJSONArray("address");
                // Postal addresses are replaced in the same way. Only the formatted address and
                // type are written, not the separate address parts.
                if (update) {
                    resolver.delete(ContactsContract.Data.CONTENT_URI,
                            ContactsContract.Data.MIMETYPE + "=? and "
                                    + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                            new String[]{ContactsContract.CommonDataKinds.StructuredPostal
                                    .CONTENT_ITEM_TYPE, insertId + ""});
                }
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject perDataJson = dataJson.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    if (perDataJson.has("formatted_address")) {
                        values.put(ContactsContract.CommonDataKinds.StructuredPostal
                                        .FORMATTED_ADDRESS,
                                perDataJson.getString("formatted_address"));
                    }
                    if (perDataJson.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                                perDataJson.getInt("type"));
                    }
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds
                            .StructuredPostal.CONTENT_ITEM_TYPE, values, false);
                }

            }
            if (jsonObject.has("website")) {
                JSONArray dataJson = jsonObject.getJSONArray("website");
                // Websites are replaced in the same way, keyed on the Website mimetype.
                if (update) {
                    resolver.delete(ContactsContract.Data.CONTENT_URI,
                            ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data
                                    .RAW_CONTACT_ID + "=?",
                            new String[]{ContactsContract.CommonDataKinds.Website
                                    .CONTENT_ITEM_TYPE, insertId + ""});
                }
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject perDataJson = dataJson.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    if (perDataJson.has("url")) {
                        values.put(ContactsContract.CommonDataKinds.Website.URL,
                                perDataJson.getString("url"));
                    }
                    if (perDataJson.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.Website.TYPE,
                                perDataJson.getInt("type"));
                    }
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds.Website
                            .CONTENT_ITEM_TYPE, values, false);
                }
            }
            if (jsonObject.has("relation")) {
                JSONArray dataJson = jsonObject.getJSONArray("relation");
                // Relations are replaced in the same way. A relation's name is free text and is
                // not linked to another contact.
                if (update) {
                    resolver.delete(ContactsContract.Data.CONTENT_URI,
                            ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.Data
                                    .RAW_CONTACT_ID + "=?",
                            new String[]{ContactsContract.CommonDataKinds.Relation
                                    .CONTENT_ITEM_TYPE, insertId + ""});
                }
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject perDataJson = dataJson.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    if (perDataJson.has("name")) {
                        values.put(ContactsContract.CommonDataKinds.Relation.NAME,
                                perDataJson.getString("name"));
                    }
                    if (perDataJson.has("type")) {
                        values.put(ContactsContract.CommonDataKinds.Relation.TYPE,
                                perDataJson.getInt("type"));
                    }
                    setValue(resolver, insertId, ContactsContract.CommonDataKinds.Relation
                            .CONTENT_ITEM_TYPE, values, false);
                }
            }

        } catch (JSONException e) {
            // A JSONException ends processing partway through. Deletes and inserts made before it
            // stay in place, because the writes are separate provider calls and not one batch.
            Log.d(TAG, "setContact: " + e);
            suc = false;
        }
        return suc;
    }


    /**
     * With update, every row of this mimetype on the raw contact is changed, and one is inserted
     * when none exists. Otherwise one new data row is inserted.
     */
    private static void setValue(ContentResolver resolver, long insertId, String mimetype, ContentValues values, boolean update) {
        if (update) {
            if (resolver.update(ContactsContract.Data.CONTENT_URI, values,
                    ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                    new String[]{insertId + "", mimetype}) == 0) {
                // Zero updated rows means the raw contact has no row of this mimetype yet, so the
                // call repeats with update false to insert one.
                setValue(resolver, insertId, mimetype, values, false);
            }
        } else {
            // Only the insert path catches exceptions, and it only logs them. An exception from
            // the update call above passes on to setContact, whose catch handles only
            // JSONException.
            try {
                // RAW_CONTACT_ID and MIMETYPE are added only for inserts, and they go into the
                // caller's ContentValues. The update path leaves them out because its selection
                // already fixes both.
                values.put(ContactsContract.Data.RAW_CONTACT_ID, insertId);
                values.put(ContactsContract.Data.MIMETYPE, mimetype);
                Uri pinsertUri = resolver.insert(ContactsContract.Data.CONTENT_URI, values);
                Logger.d("insert>>>" + pinsertUri + ",mimetype>>" + mimetype + ",id >>" + insertId);
            } catch (Exception e) {
                Logger.d("insert>>>" + e);

            }
        }
    }

    /**
     * Updates an existing raw contact.
     *
     * @param context
     * @param insertId
     * @param contactInfo
     * @return
     */
    public static boolean updateContact(Context context, long insertId, String contactInfo) {
        // Passing true makes name, note and organization update in place, and makes each list kind
        // present in the JSON replace all of its existing rows.
        return setContact(context, insertId, contactInfo, true);
    }

    /**
     * Creates a new raw contact and fills in its data.
     *
     * @param context
     * @param contactInfo
     * @return id of the new raw contact
     */
    public static long appendContact(Context context, String contactInfo) {
        long rawContactId = 0;
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // Disabling aggregation keeps the provider from joining the new raw contact into an
        // existing aggregate contact.
        values.put(ContactsContract.RawContacts.AGGREGATION_MODE, ContactsContract.RawContacts
                .AGGREGATION_MODE_DISABLED);
        Uri rawContactUri = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // parseId reads the trailing numeric segment of the returned URI as the new raw contact's
        // id.
        rawContactId = ContentUris.parseId(rawContactUri);
        // The result of setContact is not checked, so the id is returned even when parsing or some
        // writes failed. The raw contact row already exists by then.
        setContact(context, rawContactId, contactInfo, false);
        return rawContactId;
    }

    /**
     * Deletes a raw contact together with its data.
     *
     * @param context
     * @param rawContactId
     * @return
     */
    public static boolean removeContact(Context context, long rawContactId) {
        boolean suc = false;
        ContentResolver resolver = context.getContentResolver();
        // Data rows are deleted before the raw contact. suc is true when the raw contact delete
        // removed at least one row.
        resolver.delete(ContactsContract.Data.CONTENT_URI, ContactsContract.Data.RAW_CONTACT_ID
                + "=?", new String[]{rawContactId + ""});
        if (resolver.delete(ContactsContract.RawContacts.CONTENT_URI, ContactsContract
                .RawContacts._ID + "=?", new String[]{rawContactId + ""}) > 0) {
            suc = true;
        }
        // The literal URI names the same data table as ContactsContract.Data.CONTENT_URI. This
        // deletes, a second time, the data rows linked to the id after the raw contact delete.
        Uri dataUri = Uri.parse("content://com.android.contacts/data");
        resolver.delete(dataUri, "raw_contact_id=?", new String[]{rawContactId + ""});
        Log.d("ContactUtils", "removeContact:" + suc);
        return suc;
    }


    /**
     * Sets the photo of a raw contact from an image file.
     *
     * @param context
     * @param contactID raw contact id
     * @param photoPath photoPath
     */
    public static boolean setContactPhoto(Context context, long contactID, String photoPath) {


        Bitmap original = null;
        try {
            // FileNotFoundException from opening the path is caught at the end and returns false.
            // The stream is closed in finally whether or not decoding succeeds, and a failure to
            // close it is ignored.
            FileInputStream in = new FileInputStream(photoPath);
            try {
                original = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            // The photo is stored as PNG bytes
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // bytes starts as an empty array. A file that does not decode into a bitmap therefore
            // still writes an empty PHOTO value.
            byte[] bytes = new byte[0];
            if (original != null && original.getByteCount() > 0) {
                // PNG is lossless, so the quality argument 100 does not change the output bytes.
                original.compress(Bitmap.CompressFormat.PNG, 100, out);
                bytes = out.toByteArray();
            }

            // The query only checks that a raw contact with this id exists. The numeric id is
            // written straight into the selection.
            String where = ContactsContract.RawContacts._ID + " =" + contactID;
            Uri rawContactUri = ContactsContract.RawContacts.CONTENT_URI;
            Cursor rawContactCursor = context.getContentResolver().query(rawContactUri, null,
                    where, null, null);
            rawContactCursor.getCount();
            // The body returns at the first position, so it runs at most once. When no raw contact
            // matches, the loop is skipped, the cursor is closed and false is returned.
            for (int i = 0; i < rawContactCursor.getCount(); i++) {
                if (rawContactCursor.moveToPosition(i)) {
                    // The cursor is closed here because every path below returns without reaching
                    // the close after the loop.
                    rawContactCursor.close();
                    ContentValues values = new ContentValues();
                    values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, bytes);
                    // Update an existing photo row, otherwise insert a new one
                    String mimetype = ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE;
                    String where2 = ContactsContract.Data.RAW_CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=? ";
                    String[] whereArgs = new String[]{contactID + "", mimetype};
                    // The photo row is updated first. If the raw contact already has one, its
                    // bytes are replaced and true is returned; for example, id 42 with one photo
                    // row gives updatedRows 1.
                    int updatedRows = context.getContentResolver().update(ContactsContract.Data.CONTENT_URI, values, where2, whereArgs);
                    if (updatedRows > 0) {
                        return true;
                    } else {
                        // With no photo row yet, the id and mimetype are added and a new data row
                        // is inserted. Success depends only on insert returning a URI.
                        values.put(ContactsContract.Data.RAW_CONTACT_ID, contactID);
                        values.put(ContactsContract.Data.MIMETYPE, mimetype);

                        Uri contactUri = context.getContentResolver().insert(ContactsContract.Data
                                .CONTENT_URI, values);
                        if (contactUri != null) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
            rawContactCursor.close();
        } catch (FileNotFoundException e) {
            // Only a file that cannot be opened returns false here. Other exceptions, such as one
            // from the provider calls, are not caught by this method.
            return false;
        }
        return false;

    }
}
