/*
 * Lets the user pick contacts and assign them the ringtone file whose path arrives in the
 * "filePath" intent extra. initData asks for both contacts permissions, and only once both are
 * granted does a background coroutine load the deduplicated contact list and post it to
 * contractInfo. createObserver watches that LiveData and switches the list between the empty and
 * success states. ProxyClick handles the letter index, row toggles, select-all, back and the apply
 * button. Row toggling and selection counts all go through the shared view model.
 */
package cn.i4.mobile.commonsdk.app.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.original.ui.adapter.RingtoneContactKeyAdapter
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.original.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.original.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.view.LetterView
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel
import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneContactSetBinding
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 联系人页面
 */
class RingtoneContactSetActivity : BaseActivity<RingtoneContactViewModel,ActivityRingtoneContactSetBinding>() {
    /**
     * Set up in initView around the contact RecyclerView and read by the observer in
     * createObserver; being lateinit, using it before initView runs throws.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Filled from the intent in initData and handed to updateContactDataBase when the ringtone is
     * applied.
     */
    var ringtoneFilePath = ""
    /**
     * Kept so onDestroy can cancel a contact load that is still running.
     */
    private var loadJob: Job? = null

    @Point(pid = 43006.0, value = "点击进入设置联系人铃声")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        val click = ProxyClick()
        mDatabind.letterView!!.setCharacterListener(click.onCharacterListener)
        val ringtoneContactKeyAdapter = RingtoneContactKeyAdapter()
        ringtoneContactKeyAdapter.setOnTransferPosListener(click.onItemSelectedListener)
        mDatabind.contactAdapter = ringtoneContactKeyAdapter
        mDatabind.proxyClick = click
        val ringtoneContactRv = findViewById<RecyclerView>(R.id.ringtone_contact_rv)
        loadsir = loadServiceInit(ringtoneContactRv) {
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_ringtone_contact_set
    }

    override fun onDestroy() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroy()
    }

    override fun initData() {
        // The caller must supply the "filePath" extra; if it is missing, the !! throws here.
        ringtoneFilePath = intent.getStringExtra("filePath")!!
        val permission = getPermission()
        permission.setPriorityState(PermissionI4.PriorityState.ALL_FORCIBLY)
        // The callback is the only place the load starts, and it acts only when every requested
        // permission is granted; otherwise nothing is loaded.
        permission.addPermissionRequests(
            this,
            arrayOf("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
        )
        { allGranted ->
            //all permission granted, continue your business
            if (allGranted) {
                showLoading()
                loadJob = GlobalScope.launch {
                    val contractInfo = mViewModel.distinctByOutData()
                    // postValue is used because this runs on a background thread; the observer
                    // then picks the empty or success state.
                    mViewModel.contractInfo.postValue(contractInfo)
                    // dismissLoading touches the UI, so it is switched back to the main thread.
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                    }
                }
            }
        }
    }

    override fun createObserver() {
        /**
         * 观察通讯录列表
         */
        mViewModel.contractInfo.observe(
            this
        ) { ringtoneContactInfos ->
            if (ringtoneContactInfos.size == 0) {
                loadsir.showEmpty(getString(R.string.public_ringtone_contact_empty))
            } else {
                loadsir.showSuccess()
            }
        }
    }

    inner class ProxyClick {
        var disposable: Disposable? = null
        var onCharacterListener: LetterView.CharacterClickListener = object : LetterView.CharacterClickListener {
            override fun clickCharacter(character: String) {
                if (character != null) {
                    // The view model resolves the letter to an adapter position; an offset of 0
                    // scrolls that row to the top of the list.
                    mViewModel.getScrollIndex(character) { i ->
                        val rv = mDatabind.ringtoneContactRv
                        val layoutManager = rv.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                }
                val contactToast = mDatabind.ringtoneContactToast
                contactToast.setText(character)
                contactToast.setVisibility(View.VISIBLE)
                // Disposing the earlier timer on each click means tapping letters in quick
                // succession keeps the overlay up until one second after the last tap.
                if (contactToast.getVisibility() == View.VISIBLE && disposable != null) {
                    RxUtils.disConnect(disposable)
                }
                // Stored so the next click can cancel it; when it fires, it hides the overlay on
                // the main thread.
                disposable = Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { aLong: Long? -> contactToast.setVisibility(View.GONE) }
            }
        }
        var onItemSelectedListener: OnTransferPosListener = object : OnTransferPosListener {
            override fun OnPosition(v: View?, position: Int) {
                // Assumes the list has been loaded, since position indexes the current
                // contractInfo value directly.
                val value =
                    mViewModel.contractInfo.value!!
                //判断是否是组
                if (!value[position].group!!) {
                    value[position].check = !value[position].check!!
                    // After each toggle, the select-all flag is recomputed from the whole list
                    // before the selected count is pushed out.
                    mViewModel.allSelected.set(mViewModel.isSelected())
                    //添加完成 发送通知
                    mViewModel.notifySelectedItemNumber()
                }
            }
        }

        @Point(pid = 43007.0, value = "点击为联系人设置铃声")
        fun updateContactRingtoneTable() {
            // With no contacts selected, nothing is written and a toast is shown instead.
            if (mViewModel.selectedNumber.get() > 0) {
                showLoading(getString(R.string.public_ringtone_contact_ing))
                mViewModel.updateContactDataBase(ringtoneFilePath)
                dismissLoading()
            } else {
                ToastUtils.showShort(R.string.public_ringtone_contact_select_empty)
            }
        }

        fun allSelected() {
            // The view model applies select-all to its own list, so this method only forwards the
            // call.
            mViewModel.allSelectedContact()
        }

        fun back() {
            finish()
        }
    }
}
