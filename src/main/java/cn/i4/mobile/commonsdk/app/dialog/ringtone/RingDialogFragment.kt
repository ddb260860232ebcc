/*
 * Shows a bottom sheet grid of ringtone actions for one audio track and carries out the one the
 * user picks. initDataSource builds the list for the adapter. A click stores selectedIndex, then
 * either uses the filePath given through showNew or, for an item given through show, looks up a
 * saved local copy in the database and otherwise downloads it. A finished download comes back
 * through taskComplete and the permission screen through onActivityResult, and both reach
 * setRingtoneToType, which maps selectedIndex back to an action. selectedIndex, item, filePath and
 * downloadFilePath are shared between these steps, so each must be set before a later call reads
 * it.
 */
package cn.i4.mobile.commonsdk.app.dialog.ringtone

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity
import cn.i4.mobile.commonsdk.app.activity.RingtoneCropActivity
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneDialogResource
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.ext.dismissLoadingExt
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.ext.showLoadingExt
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.original.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.RingtoneUtils
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.RingtoneDelegateMultiAdapter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 设置铃声的弹窗
 */
class RingDialogFragment(
    /**
     * 是否已在其他界面提供剪裁功能，为 true 时弹窗不显示剪裁项
     */
    private val isHaveCrop: Boolean = false,
    /**
     * 是否已在其他界面提供下载功能，为 true 时弹窗不显示下载项
     */
    private val isHaveDownload: Boolean = false
) : DialogFragment() {

    lateinit var inflate: View
    lateinit var recyclerView: RecyclerView
    lateinit var quitView: AppCompatTextView
    /**
     * List position of the last clicked item; it is read when the action runs and again when the
     * permission screen returns.
     */
    var selectedIndex = 0
    var item: RingtoneItem? = null
    /**
     * Empty means no local file was given, so a click goes through the database lookup and
     * download path for item.
     */
    var filePath = ""

    companion object {
        /**
         * Overwritten with the window's decor view height after each layout pass started by
         * initDialogStyle.
         */
        var DIALOG_HEIGHT = 1250

        /**
         * Request code for the write-settings screen; onActivityResult matches it to retry the
         * last action.
         */
        var PERMISSION_RESULT_CODE = 500
    }

    @Point(value = "点击设置来电铃声", pid = 43002.0)
    fun setCallRingtone(filePath: String) {
        // Each of the four set methods shows a success or failure toast from the boolean
        // RingtoneUtils.setRingtone returns, but only when write-settings permission is present;
        // otherwise isGivePermission has already shown its prompt and nothing is set.
        if (isGivePermission()) {
            ToastUtils.showShort( if (RingtoneUtils.setRingtone(RingtoneManager.TYPE_RINGTONE, filePath))
                    R.string.public_ringtone_call_set_success
                else
                    R.string.public_ringtone_call_set_fail
            )
        }
    }


    @Point(value = "点击设置短信铃声", pid = 43011.0)
    fun setSmsRingtone(filePath: String) {
        if (isGivePermission()) {
            ToastUtils.showShort( if (RingtoneUtils.setRingtone(10, filePath))
                    R.string.public_ringtone_sms_set_success
                else
                    R.string.public_ringtone_sms_set_fail
            )
        }
    }


    @Point(value = "点击设置系统闹钟铃声", pid = 43004.0)
    fun setClockRingtone(filePath: String) {
        if (isGivePermission()) {
            ToastUtils.showShort( if (RingtoneUtils.setRingtone(RingtoneManager.TYPE_ALARM, filePath))
                    R.string.public_ringtone_clock_set_success
                else
                    R.string.public_ringtone_clock_set_fail
            )
        }
    }

    @Point(value = "点击通知铃声", pid = 43003.0)
    fun setNotifyRingtone(filePath: String) {

        if (isGivePermission()) {
            ToastUtils.showShort( if (RingtoneUtils.setRingtone(RingtoneManager.TYPE_NOTIFICATION, filePath))
                    R.string.public_ringtone_notify_set_success
                else
                    R.string.public_ringtone_notify_set_fail
            )
        }
    }

    @Point(value = "点击下载铃声", pid = 43005.0)
    fun downloadSuccess(filePath: String) {
       ToastUtils.showShort(R.string.public_ringtone_download_success)
    }


    /**
     * 判断是否有修改系统设置的权限，如果没有权限则引起用户的注意
     */
    private fun isGivePermission(): Boolean {
        // Without permission and with a context, shows a prompt whose confirm button opens the
        // system write-settings page for this app, then returns false; that screen reports back to
        // onActivityResult under PERMISSION_RESULT_CODE. With a null context it falls through and
        // returns true.
        if (!RingtoneUtils.isReviseSystemPermission()) {
            context?.let {
                DialogShow.requestPermissionDialog(it)
                    .setContext(R.string.public_ring_system_set_permission).setOnRevealClickListener {
                        startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                    Uri.parse("package:" + Utils.getApp().packageName)
                                ), PERMISSION_RESULT_CODE
                            )

                    }.show()
                return false
            }
        }
        return true
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initDialogStyle does nothing when the dialog or its window is null.
        initDialogStyle()
        inflate = LayoutInflater.from(context).inflate(R.layout.public_ring_dialog_fragment, container, false)
        recyclerView = inflate.findViewById(R.id.public_ring_dialog_list)
        quitView = inflate.findViewById(R.id.public_ring_dialog_cancel)
        registerReplyListener()
        registerRecyclerViewAdapter()
        // Registration lets the download listener proxy pass Aria task callbacks for this fragment
        // to taskComplete and taskFail.
        Aria.download(this).register() //注册aria下载
        return inflate
    }

    //设置recyclerView的适配器及点击事件
    private fun registerRecyclerViewAdapter() {
        val ringDialogMultiAdapter = RingtoneDelegateMultiAdapter().apply {
            setList(initDataSource())
        }
        // Grid of 4 spans: positions 0 to 3 take one span each and share the first row, and every
        // later position spans all 4, so from position 4 on each item fills a full row.
        val layoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    //前四项每项占一格，其余项占满整行
                    return if (position > 3) 4 else 1
                }
            }

        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ringDialogMultiAdapter
        ringDialogMultiAdapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            // A file passed through showNew skips the lookup and the download.
            if (filePath != "") {
                setRingtoneToType(filePath)
            } else requestLaunchMain({
                item?.mp3Url?.let {
                    // Yields null when item or its mp3Url is null, which leads on to the network
                    // branch.
                    ComDatabase.getInstance().audioDao().findByAudioUrl(it)
                }
            }, {
                // A record whose file is gone from disk is treated the same as no record.
                if (it != null && FileUtils.isFileExists(it.audioPath)) { //文件存在本地
                    it.audioPath?.let {
                        setRingtoneToType(it)
                    }
                } else if (isNetwork) {
                    activity?.let {
                        requestStorage(it) {
                            if (item != null) {
                                // The loading dialog is dismissed at the start of
                                // setRingtoneToType, which taskComplete reaches once the download
                                // finishes.
                                showLoadingExt()
                                DownloadUtils.getInstance().startDownloadAudios(mutableListOf(item!!))
                            }
                        }
                    }
                }
            })
        }
    }

    var downloadFilePath = ""
    fun setRingtoneToType(filePath: String) {
        //先关闭加载弹窗
        dismissLoadingExt()
        // Kept so onActivityResult can repeat the same action on the same file after the
        // permission screen. Example: with isHaveCrop true, crop is absent, so position 5 is
        // download and becomes case 6. With only isHaveDownload true, position 5 is crop and stays
        // case 5.
        downloadFilePath = filePath
        // Cases follow list positions from initDataSource with both optional items shown, not array
        // slots. With both flags false, positions 4 to 6 hold array slots 5 to 7.
        when (if (isHaveCrop && selectedIndex >= 5) selectedIndex + 1 else selectedIndex) {
            //设置来电铃声
            0 -> {
                setCallRingtone(filePath)
            }
            //设置短信铃声
            1 -> {
                setSmsRingtone(filePath)
            }
            //设置系统闹钟铃声
            2 -> {
                setClockRingtone(filePath)
            }
            //设置通知铃声
            3 -> {
                setNotifyRingtone(filePath)
            }
            //设置联系人铃声
            4 -> {
                context?.let {
                    // The contact screen gets the file path under the key filePath.
                    Intent(it, RingtoneContactSetActivity::class.java).putExtra("filePath", filePath).let {
                        startActivityForResult(it, 100)
                    }
                }
            }
            //剪裁
            5 -> {
                context?.let {
                    Intent(it, RingtoneCropActivity::class.java).putExtra("filePath", filePath)
                        .putExtra("ringtoneInfo", item).let {
                            startActivityForResult(it, 100)
                        }
                }
            }
            //下载
            6 -> {
                downloadSuccess(filePath)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the write-settings return is handled. It reruns setRingtoneToType with the stored
        // path and selectedIndex, which checks permission again and prompts again if it is still
        // missing.
        if (requestCode == PERMISSION_RESULT_CODE) {
            setRingtoneToType(downloadFilePath)
        }
    }

    fun taskComplete(task: DownloadTask) {
        // Completions of other downloads, whose key differs from item's mp3Url, are ignored.
        if (item != null && task.key == item?.mp3Url) {
            setRingtoneToType(task.filePath)
        }
    }

    //下载失败时不做处理
    fun taskFail(task: DownloadTask) {
    }

    //注册监听事件
    private fun registerReplyListener() {
        quitView.setOnClickListener { dismiss() }
    }

    // 初始化数据源，资源文件的读取
    private fun initDataSource(): List<RingtoneDialogResource> {
        val dataList = mutableListOf<RingtoneDialogResource>()
        // Array slots map one to one onto the drawables in resource. Slot 4 is never added, so the
        // list has five to seven entries, depending on the two flags.
        val nameArray = context?.resources?.getStringArray(R.array.public_ring_dialog_content)
        nameArray?.let {
            dataList.apply {
                add(RingtoneDialogResource(resource[0], it[0]))
                add(RingtoneDialogResource(resource[1], it[1]))
                add(RingtoneDialogResource(resource[2], it[2]))
                add(RingtoneDialogResource(resource[3], it[3]))
                add(RingtoneDialogResource(resource[5], it[5]))
                if (!isHaveCrop) {
                    add(RingtoneDialogResource(resource[6], it[6]))
                }
                if (!isHaveDownload) {
                    add(RingtoneDialogResource(resource[7], it[7]))

                }
            }
        }
        return dataList
    }

    /**
     * Built anew on each access; the index order must match R.array.public_ring_dialog_content.
     */
    private val resource: List<Int>
        get() = mutableListOf(
            R.drawable.public_svg_ring_dialog_call,
            R.drawable.public_svg_ring_dialog_message,
            R.drawable.public_svg_ring_dialog_clock,
            R.drawable.public_svg_ring_dialog_notify,
            R.drawable.public_svg_ring_dialog_charge,
            R.drawable.public_svg_ring_dialog_contact,
            R.drawable.public_svg_ring_dialog_shear,
            R.drawable.public_svg_ring_dialog_download
        )

    private fun initDialogStyle(isLoad: Boolean = true) {
        // isLoad false clears the window animation. onStop passes false, and onResume restores the
        // animation after a 600 ms timer on the main thread.
        val window = dialog?.window
        window?.let {
            val windowLayoutParams = window.attributes
            windowLayoutParams.apply {
                //沉底铺满屏幕宽度
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                windowAnimations =
                    if (isLoad) R.style.public_DialogFragment_Bottom_Enter_Bottom_Exit
                    else 0
                gravity = Gravity.BOTTOM
            }.apply {
                it.attributes = this
                it.setBackgroundDrawableResource(R.color.public_color_transparent)
                it.decorView.setPadding(0, 0, 0, 0)
                // The height is read after the next layout pass, once the decor view has been
                // measured.
                it.decorView.post {
                    DIALOG_HEIGHT = it.decorView.height
                }
            }
        }

    }

    fun show(manager: FragmentManager, item: RingtoneItem): RingDialogFragment {
        //关闭已显示的同名弹窗
        val oldFragment = manager.findFragmentByTag(this::class.java.name)
        // Any visible dialog under the same class-name tag is dismissed first, so only one is
        // shown at a time.
        if (oldFragment != null && oldFragment.isVisible) {
            (oldFragment as RingDialogFragment).dismiss()
        }
        this.show(manager, this::class.java.name)
        // item is set after show is called; it is read only on an item click and in taskComplete.
        this.item = item
        return this
    }

    fun showNew(manager: FragmentManager, filePath: String): RingDialogFragment {
        //关闭已显示的同名弹窗
        val oldFragment = manager.findFragmentByTag(this::class.java.name)
        if (oldFragment != null && oldFragment.isVisible) {
            (oldFragment as RingDialogFragment).dismiss()
        }
        this.show(manager, this::class.java.name)
        // filePath must be non-empty for a click to use it directly instead of the download path.
        this.filePath = filePath
        return this
    }

    //当dialog消失的时候，调用
    override fun onStop() {
        super.onStop()
        initDialogStyle(false)
    }

    override fun onResume() {
        super.onResume()
        Observable.timer(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                initDialogStyle()
            }
    }
}
