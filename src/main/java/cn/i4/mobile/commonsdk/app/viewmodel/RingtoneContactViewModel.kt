/*
 * Builds the contact list used to pick which contacts get a ringtone, tracks which are checked,
 * and writes the ringtone to each checked contact. distinctByOutData returns a flat list of letter
 * headers and contacts for the caller to store in contractInfo. The other methods walk that same
 * list and skip entries with group set. allSelected and selectedNumber mirror the check flags, so
 * notifySelectedItemNumber must run after any check change for the count to stay right.
 */
package cn.i4.mobile.commonsdk.app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.utils.LatterUtils
import cn.i4.mobile.commonsdk.app.utils.ContactUtils

import com.blankj.utilcode.util.ToastUtils

import java.util.ArrayList
import java.util.Collections

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *@desc  : 铃声设置选择联系人
 */
class RingtoneContactViewModel : BaseViewModel() {

    /**
     * Flat list mixing headers (group true, only firstLetter set) and contacts; it starts empty,
     * so the loops below do nothing until data is posted.
     */
    val contractInfo = UnPeekLiveData<List<ContactInfo>>()
    var allSelected = ObservableBoolean()
    var selectedNumber = ObservableInt()

    init {
        contractInfo.value = ArrayList()
        allSelected.set(false)
        selectedNumber.set(0)
    }

    /**
     * Calls result with the position of each header whose firstLetter equals letter, so a sidebar
     * tap can scroll there; nothing is called when no header matches.
     */
    fun getScrollIndex(letter: String, result: (index: Int) -> Unit) {
        contractInfo.value?.forEachIndexed { index, contactInfo ->
            if (contactInfo.group && contactInfo.firstLetter == letter)
                result(index)
        }
    }

    fun allSelectedContact() {
        // Toggles rather than sets, so a second call unchecks every contact again; headers keep
        // their own check value.
        allSelected.set(!allSelected.get())
        contractInfo.value?.forEach {
            if (!it.group) {
                it.check = allSelected.get()
            }
        }
        notifySelectedItemNumber()
    }

    //当前的联系人是否全选
    fun isSelected(): Boolean {
        contractInfo.value?.forEach {
            if (!it.group && !it.check) {
                return false
            }
        }
        // An empty or null list counts as fully selected.
        return true
    }

    fun notifySelectedItemNumber() {
        var number = 0

        contractInfo.value?.forEach {
            if (!it.group && it.check) {
                number++
            }
        }
        selectedNumber.set(number)
    }

    fun updateContactDataBase(ringtoneFilePath: String) {
        var tip = ""

        contractInfo.value?.forEach {
            if (!it.group && it.check) {
                it.ringtoneName = ContactUtils.updateContactRingtone(
                    it.contactId, ringtoneFilePath
                )
                // Each checked contact is written through ContactUtils and then unchecked, which
                // is why the count and select-all flag are reset after the loop.
                it.check = false

                tip += "${it.name}、"
            }
        }
        selectedNumber.set(0)
        allSelected.set(false)
        ToastUtils.showShort(R.string.public_ringtone_set_call_head)

    }

    fun distinctByOutData(): MutableList<ContactInfo> {
        //获取所有联系人的列表
        val mAllContactList = ContactUtils.getContactRingtoneDataQuery()
        val mContactList = mutableListOf<ContactInfo>()
        mAllContactList.forEach {
            // Keeps only the first entry for each contactId, so a contact returned several times
            // by the query appears once.
            if (mContactList.size == 0 || isAddContactInfo(mContactList, it.contactId)) {
                var first = it.name.substring(0, 1)
                first = LatterUtils.getSpells(first)
                it.firstLetter = first
                mContactList.add(it)
            }
        }
        //排序
        Collections.sort(mContactList, LatterUtils.ContactComparator())
        val mGroupList = mutableListOf<ContactInfo>()
        for (i in mContactList.indices) {
            // After sorting, a header is inserted at the start and wherever the letter changes:
            // letters A, A, B become header A, A, A, header B, B.
            if (i == 0 || (mContactList[i].firstLetter != mContactList[i - 1].firstLetter)) {
                val groupInfo =
                    ContactInfo(firstLetter = mContactList[i].firstLetter, group = true)
                mGroupList.add(groupInfo)
            }
            mGroupList.add(mContactList[i])
        }

        return mGroupList
    }

    private fun isAddContactInfo(
        data: MutableList<ContactInfo>,
        contactId: Int
    ): Boolean {
        data.forEach {
            if (contactId == it.contactId) {
                return false
            }
        }
        return true
    }

}
