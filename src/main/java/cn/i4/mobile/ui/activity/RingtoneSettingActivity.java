/*
 * Lets the user apply a RingtoneItem, passed in the "item" extra, as the notification, alarm or
 * call ringtone from a three-row list. handleSetRingtone resolves the audio to a local file. A
 * path that already exists is used directly; otherwise the file is looked for in the ringtone
 * download folder and downloaded there on a background thread when absent. setRing then checks the
 * write-settings and storage permissions, replaces the file's media store row, and points the
 * chosen system default, plus any default that used the old row, at the new row. The activity
 * finishes once a ringtone has been set.
 */
package cn.i4.mobile.ui.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.RingtoneSettingAdapter;
import cn.i4.mobile.customs.LoadingDialog;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.dataclass.RingtoneSettingItem;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.LogIds;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.manager.ResourceManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RingtoneSettingActivity extends BaseActivity {
    /**
     * Rows shown in the list, in the order the click listener maps positions to ringtone types.
     */
    private List<RingtoneSettingItem> itemList = new ArrayList<>();

    /**
     * The ringtone to apply, read from the launching intent; every row click uses this same item.
     */
    RingtoneItem m_item;

    private LoadingDialog m_loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ringtone_setting);

        m_item = (RingtoneItem)getIntent().getSerializableExtra("item");

        RingtoneSettingAdapter adapter = new RingtoneSettingAdapter(this, R.layout.item_ringtone_setting, itemList);
        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RingtoneSettingItem item = itemList.get(position);
                // Row 0 is notification, row 1 is alarm, and any other row (only row 2 exists) is
                // the call ringtone, matching the order in initItems.
                int type = RingtoneManager.TYPE_RINGTONE;

                if (position == 0)
                    type = RingtoneManager.TYPE_NOTIFICATION;
                else if (position == 1)
                    type = RingtoneManager.TYPE_ALARM;

                handleSetRingtone( type , m_item);
            }
        });

        Button btnCancel = (Button)findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Filled after setAdapter; the adapter was given this same list object.
        initItems();
    }

    /**
     * Adds the rows in the order notification, alarm, call; changing that order requires changing
     * the position mapping in onItemClick.
     */
    private void initItems(){
        RingtoneSettingItem item1 = new RingtoneSettingItem("设为通知铃声",R.mipmap.ic_ringtone_notification);
        RingtoneSettingItem item2 = new RingtoneSettingItem("设为闹钟铃声",R.mipmap.ic_ringtone_alarm);
        RingtoneSettingItem item3 = new RingtoneSettingItem("设为来电铃声",R.mipmap.ic_ringtone_call);
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);
    }


    /**
     * Entry point for a row click. The item's mp3 URL doubles as a local path: if such a file
     * exists it is set at once, otherwise the URL is treated as a download source.
     */
    public void handleSetRingtone( int type,  RingtoneItem item) {
        // 本地音频的处理
        String url = item.getMp3Url();
        if (Common.isFileExist(url)) {
            // 根据文件URL，得到歌曲名
            String pattern = ".+/(.+)\\.mp3";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(url);

            String name;
            if (m.find()) {
                name = m.group(1);
            } else {
                name = "未知的歌曲";
            }

            // setRing runs on this thread while the dialog shows. The dialog is dismissed whether
            // it succeeds or not, and finish follows only on success.
            m_loadingDialog = new LoadingDialog(this, R.style.LoadingDialog);
            m_loadingDialog.show();
            m_loadingDialog.setShowText("设置中...");

            if (setRing(type, url, name)) {
                finish();
            }
            m_loadingDialog.dismiss();

        } else {  // 网络音频的处理
            // Keeps the dot, e.g. ".m4a". A file name without a dot gets ".mp3".
            int i = url.lastIndexOf(".");
            String extendname;
            if (i > url.lastIndexOf("/"))
                extendname = url.substring(i);
            else
                extendname = ".mp3";

            // Without the ringtone download folder the method returns silently, with no dialog or
            // message.
            String dirpath = Common.getSubDir(Common.dir_ringtone);
            if (!Common.isFileExist(dirpath))
                return;

            // Spaces are stripped from the item name to form the file name; "Rain Drops" with
            // ".m4a" becomes "RainDrops.m4a" in that folder.
            String path = dirpath + item.getName().replaceAll(" ", "") + extendname;
            // A name that resolves outside the download folder, such as one containing "../", is
            // refused silently.
            if (!isInsideDir(dirpath, path))
                return;

            // A file downloaded earlier is reused without the loading dialog.
            if (Common.isFileExist(path)) {
                if (setRing(type, path, item.getName())) {
                    finish();
                }
            }
            else {
                m_loadingDialog = new LoadingDialog(this, R.style.LoadingDialog);
                m_loadingDialog.show();
                m_loadingDialog.setShowText("下载中...");

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The download and the media scan run off the UI thread; the scan runs
                        // even when the download fails.
                        boolean bret = HttpHelper.download(item.getMp3Url(), path);
                        ResourceManager.scanFolder(dirpath);
                        // The dialog updates, setRing and finish touch views and the activity, so
                        // they are posted back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bret) {
                                    m_loadingDialog.setShowText("设置中...");
                                    if (setRing(type, path, item.getName())) {
                                        finish();
                                    }
                                    m_loadingDialog.dismiss();
                                } else {
                                    m_loadingDialog.dismiss();
                                    Toast toast = Toast.makeText(RingtoneSettingActivity.this, "设置失败，请重试！", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }
                        });
                    }
                }).start();
            }
        }
    }

    /**
     * Compares canonical paths so ".." segments and links are resolved before the check. The
     * separator is appended so a sibling sharing the prefix fails: with base "/d/ring",
     * "/d/ring2/a.mp3" is not inside. Any IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    //提示开启系统权限
    private boolean check_write_settings() {
        // From API level M on, writing system settings needs a user grant, checked by
        // Settings.System.canWrite. Without it a non-cancelable dialog either finishes the
        // activity or opens the system grant screen for this package, and false is returned so
        // setRing stops; the user must pick a row again after granting. Earlier levels return
        // true.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            boolean settingsCanWrite = Settings.System.canWrite(this);
            if (!settingsCanWrite) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("我们的应用需要您授权\"修改系统设置\"的权限,请点击\"设置\"确认开启");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 10005);
                    }
                });
                builder.setCancelable(false);
                builder.show();
                return false;
            } else {
                return true;
            }
        } else return true;
    }


    /**
     * Returns true only when the media store insert succeeded and the chosen default was set. It
     * returns false when a permission is missing, when the media store calls throw, or when insert
     * returns null.
     */
    private boolean setRing(int type, String ringPath, String name) {
        Context context = MyApplication.getContext();
        if (!check_write_settings())
            return false;

        if (!Common.requestStorageReadPermission()) {
            return false;
        }

        // All three current defaults are read before the row is replaced, because their ids are
        // matched against the old row below.
        Uri uriRingtone = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        Uri uriNotification = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        Uri uriAlarm = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
        File sdfile = new File(ringPath);
        // The row marks the file as ringtone, notification, alarm and music at once, so one row
        // serves any of the three types.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, sdfile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);

        // The query finds the id of any existing row for this path, kept so defaults can be
        // redirected. The row is then deleted and inserted fresh, which gives it a new id. A null
        // cursor or any other failure in this block leaves newUri null and the result false.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdfile.getAbsolutePath());
        String id = "";
        Uri newUri;
        try {
            Cursor cursor = context.getContentResolver().query(uri, null,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{ringPath}, null);
            try {
                if (cursor.moveToFirst()) {
                    id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                }
            } finally {
                cursor.close();
            }

            context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{sdfile.getAbsolutePath()});
            // 插入数据库
            newUri = context.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
            newUri = null;
        }

        // 因为新的歌曲id得变哦
        if (newUri != null) {
            // Each default's id is the last segment of its URI, for example "42" for
            // ".../media/42"; an unset default keeps an empty id.
            String uriRingtoneId = "";
            String uriNotificationId = "";
            String uriAlarmId = "";
            if (uriRingtone != null)
                uriRingtoneId = uriRingtone.getLastPathSegment();
            if (uriNotification != null)
                uriNotificationId = uriNotification.getLastPathSegment();
            if (uriAlarm != null)
                uriAlarmId = uriAlarm.getLastPathSegment();

            // The chosen type always gets the new row; another type gets it only when its default
            // pointed at the old row.
            if (type == RingtoneManager.TYPE_RINGTONE || uriRingtoneId.equals(id))
                uriRingtone = newUri;
            if (type == RingtoneManager.TYPE_NOTIFICATION || uriNotificationId.equals(id))
                uriNotification = newUri;
            if (type == RingtoneManager.TYPE_ALARM || uriAlarmId.equals(id))
                uriAlarm = newUri;

            // These write back the other defaults that pointed at the deleted row. The empty-id
            // check matters: with no prior row, id is "", which would otherwise match every unset
            // default. Setting a notification when the alarm default ends in "42" and the old row
            // id was "42" moves the alarm to newUri as well.
            if (!id.isEmpty() && type != RingtoneManager.TYPE_RINGTONE && uriRingtoneId.equals(id))
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            if (!id.isEmpty() && type != RingtoneManager.TYPE_NOTIFICATION && uriNotificationId.equals(id))
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
            if (!id.isEmpty() && type != RingtoneManager.TYPE_ALARM && uriAlarmId.equals(id))
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);

            // Only the chosen type is set and logged here; its URI variable equals newUri at this
            // point.
            if (type == RingtoneManager.TYPE_RINGTONE ) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uriRingtone);
                EasyLog.sendEasyClickedLog(LogIds.ANDROID_RINGTONE_CLICK_RINGTONE);
            }
            else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, uriNotification);
                EasyLog.sendEasyClickedLog(LogIds.ANDROID_RINGTONE_CLICK_NOTIFICATION);
            }
            else if (type == RingtoneManager.TYPE_ALARM) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uriAlarm);
                EasyLog.sendEasyClickedLog(LogIds.ANDROID_RINGTONE_CLICK_ALARM);
            }

            // The toast uses the application context, and the caller finishes the activity right
            // after this true result.
            Toast toast = Toast.makeText(context.getApplicationContext(), "设置成功", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return true;
        }

        return false;
    }
}
