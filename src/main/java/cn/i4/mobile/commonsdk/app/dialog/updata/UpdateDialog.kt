/*
 * Shows an app-update prompt, downloads the new APK with Aria and then installs it. setViewInfos
 * stores the UpdateData and may reopen the dialog in progress view for a download Aria already
 * holds. The "now" button installs an existing file, resumes a known task or creates a new one.
 * Aria callbacks reach taskStart, running, taskComplete and taskFail through the listener proxy,
 * and each ignores tasks whose key differs from the update URL. Registration is dropped on
 * completion, failure and dismiss.
 */
package cn.i4.mobile.commonsdk.app.dialog.updata

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.UpdateData
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView

import java.io.File

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class UpdateDialog(context: Context) : CenterPopupView(context) {

    private var updateData: UpdateData? = null

    /**
     * Id of the download this dialog started or resumed; stays null until one exists, and is
     * checked against -1 before stopping.
     */
    private var taskId: Long? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_app_updata

    override fun onCreate() {
        // Aria is initialised here, ahead of the Aria.download calls in the click handlers.
        Aria.init(Utils.getApp());
        super.onCreate()
        SvgUtils.changeSvgColor(
            findViewById<AppCompatImageView>(R.id.update_data_dialog_del),
            R.drawable.public_svg_del,
            R.color.public_white
        )
        initEvent()
    }

    /**
     * true shows the progress bar and quit area and hides the "now" button; false reverses that.
     * The version block is shown in both cases.
     */
    private fun changeView(type: Boolean) {
        findViewById<ConstraintLayout>(R.id.update_data_dialog_version_ll).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.update_data_dialog_quit_cl).visibility =
            if (type) View.VISIBLE else View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (type) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.update_data_dialog_now).visibility =
            if (type) View.GONE else View.VISIBLE
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.update_data_dialog_now)?.clickNoRepeat {
            if (updateData != null) {
                Aria.download(this).register()
                // The download folder is created if absent; mkdir makes only the last directory
                // level.
                val dir = File(CommonUtils.downloadPath)
                if (!dir.exists()) {
                    dir.mkdir()
                }
                // For example, versionName 3.1 gives downloadPath + i4Tools_3.1.apk. installMyApp
                // builds the same path, so the two must stay in step.
                val path = "${CommonUtils.downloadPath}" + "i4Tools_" + updateData?.versionName + ".apk"
                if (!FileUtils.isFileExists(path)) {
                    changeView(true)
                    // An earlier entity for the same URL in state 2, 3 or 4 is resumed by its id,
                    // so a second download is not created.
                    val downloadEntity = Aria.download(this)
                        .getFirstDownloadEntity(updateData?.url)
                    if (downloadEntity != null && (downloadEntity.state == 2 || downloadEntity.state == 3 || downloadEntity.state == 4)) {
                        Aria.download(this)
                            .load(downloadEntity.id)
                            .resume()
                        taskId = downloadEntity.id
                    } else {
                        taskId =
                            Aria.download(this)
                                .load(updateData?.url)
                                .setFilePath(path)
                                .create()
                    }
                } else {
                    // An APK already present at the path is installed without downloading.
                    dismiss()
                    installMyApp()
                }
            } else {
                ToastUtils.showShort(R.string.public_no_download_information)
            }
        }
        findViewById<AppCompatImageView>(R.id.update_data_dialog_del).clickNoRepeat {
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.update_data_dialog_quit_cl).clickNoRepeat {
            // The stop call runs only when a task id was recorded; the dialog closes either way.
            if (taskId != null && taskId != -1L) {
                Aria.download(this)
                    .load(taskId!!)
                    .stop()
            }
            dismiss()
        }
    }

    fun setViewInfos(updateData: UpdateData) {
        this.updateData = updateData
        findViewById<TextView>(R.id.textView2).text =
            (context.getString(R.string.public_new_version_found) + "V" + updateData.versionName)
        findViewById<TextView>(R.id.update_data_dialog_new_version_info)?.text = updateData.content
        // If Aria already holds an entity for this URL in state 4, the dialog registers again and
        // opens in progress view so later callbacks update it.
        val downloadEntity = Aria.download(this)
            .getFirstDownloadEntity(updateData.url)
        if (downloadEntity != null) {
            if (downloadEntity.state == 4 ) {
                Aria.download(this).register()
                taskId = downloadEntity.id
                changeView(true)
            }
        }
    }

    fun taskStart(task: DownloadTask){
        // Callbacks for tasks with a different key are ignored.
        if (task.key == updateData?.url) {
            findViewById<ProgressBar>(R.id.progressBar).progress = 0
            findViewById<TextView>(R.id.update_data_dialog_progress_tv).text = "${0}%"
        }
    }

    fun running(task: DownloadTask){
        if (task.key == updateData?.url) {
            // The task's percent goes to both the bar and the label; for example, 42 shows 42%.
            val pro = task.percent
            findViewById<ProgressBar>(R.id.progressBar).progress = pro
            findViewById<TextView>(R.id.update_data_dialog_progress_tv).text = "${pro}%"
        }
    }

    fun taskComplete(task: DownloadTask){
        if (task.key == updateData?.url) {
            findViewById<ProgressBar>(R.id.progressBar).progress = 100
            findViewById<TextView>(R.id.update_data_dialog_progress_tv).text = "${100}%"
            // dismiss triggers onDismiss, which also unregisters and resets the view, before the
            // finished file is installed.
            dismiss()
            Aria.download(this).unRegister()
            installMyApp()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Unregistering here stops callbacks from reaching a closed dialog, and changeView(false)
        // resets the buttons for the next show.
        Aria.download(this).unRegister()
        changeView(false)
    }

    fun taskFail(task: DownloadTask){
        if (task.key == updateData?.url) {
            dismiss()
            Aria.download(this).unRegister()
            ToastUtils.showShort(R.string.public_download_failed)
        }
    }

    /**
     * 点击进行版本更新
     */
    @Point(pid = 44007.0, value = "点击进行版本更新")
    private fun installMyApp() {
        // Installs from the same path the download was saved to.
        AppUtils.installApp(CommonUtils.downloadPath + "i4Tools_" + updateData?.versionName + ".apk")
    }

}
