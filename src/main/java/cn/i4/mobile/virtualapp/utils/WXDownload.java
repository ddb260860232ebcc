/*
 * Downloads an installer package and reports its local path. downloadWxInstall stores the activity
 * and asks for confirmation; on confirm, getWxDownloadUrl fetches a fixed web page on a background
 * thread and extracts a link, and downloadWXPackage starts an Aria task for it. running shows
 * progress, and taskComplete passes the file path of the matching task to the action from
 * setOnDownloadUrlAction and requests a media scan. The shared instance keeps the activity, URL
 * and action between these calls.
 */
package cn.i4.mobile.virtualapp.utils;

import android.media.MediaScannerConnection;

import androidx.appcompat.app.AppCompatActivity;

import cn.i4.mobile.commonsdk.app.app.BaseActivity;
import cn.i4.mobile.commonsdk.app.http.ContentServerInterceptor;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.DialogShow;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.virtualapp.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WXDownload {

    AppCompatActivity context;
    String downloadUrl;

    OnDownloadUrlAction onDownloadUrlAction;

    public static WXDownload instance = null;

    /**
     * Initializes Aria with the application and registers this object for its download events.
     */
    public WXDownload() {
        Aria.init(Utils.getApp());
        Aria.download(this).register();
    }

    /**
     * Creates the shared instance lazily, checking again inside the lock so that two first calls
     * do not both construct it.
     */
    public static WXDownload getInstance() {
        if (null == instance) {
            synchronized (ARouter.class) {
                if (null == instance) {
                    instance = new WXDownload();
                }
            }
        }
        return instance;
    }

    @CheckNet
    public void downloadWxInstall(AppCompatActivity context) {
        // Kept for show and the media scan in later callbacks, both of which need this set first.
        this.context = context;
        DialogShow.requestPermissionDialog(context)
            .setTitle(R.string.v_app_marker_package_download)
            .setContext(R.string.v_app_marker_wx_download)
            .setRevealText(R.string.public_download)
            .setOnRevealClickListener(dialog -> {
                // This callback runs on the thread started by getWxDownloadUrl, which is why show
                // posts to the UI thread.
                getWxDownloadUrl(downloadUrl -> {
                    show("下载中");
                    this.downloadUrl = downloadUrl;
                    downloadWXPackage();
                    LogUtils.d("下载地址 >>> " + downloadUrl);
                });
            })
            .show();
    }

    private void downloadWXPackage() {
        // mkdir creates only the last directory level, so the parent folder must already exist.
        String filePath = CommonUtils.INSTANCE.getDownloadPath();
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdir();
        }

        filePath = filePath + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);

        File filePathFile = new File(filePath);
        if (filePathFile.exists()) {
            FileUtils.delete(filePathFile);
        }

        Aria.download(this)
            .load(downloadUrl)
            .setFilePath(filePath)
            .create();
    }

    public void taskFail(DownloadTask task) {
    }

    public void running(DownloadTask task) {
        if (task == null) {
            return;
        }
        // Only the task keyed by the current URL updates the message.
        if (task.getKey().equals(downloadUrl)) {
            int percent = task.getPercent();    //任务进度百分比
            show("下载中" + percent + "%");
            LogUtils.d("下载进度 >>  " + percent);
        }
    }

    private void show(String msg) {
        // Loading text appears only when the stored activity is a BaseActivity.
        context.runOnUiThread(() -> {
            LogUtils.d("当前线程名:" + Thread.currentThread().getName());
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showLoading(msg, false, false);
            }
        });
    }

    public void taskComplete(DownloadTask task) {
        if (task == null) {
            return;
        }
        if (task.getKey().equals(downloadUrl)) {
            // With no action set, the file still gets scanned, but no path is passed on.
            if (onDownloadUrlAction != null) {
                show("分身创建中");
                onDownloadUrlAction.onDownloadUrl(task.getFilePath());
            }

            LogUtils.d("下载完成 ");
            MediaScannerConnection.scanFile(context, new String[]{task.getFilePath()}, null, null);
        }
    }

    private void getWxDownloadUrl(OnDownloadUrlAction onDownloadUrlAction) {
        new Thread() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ContentServerInterceptor()).build();
                Request request = new Request.Builder()
                    .url("https://weixin.qq.com/cgi-bin/readtemplate?uin=&stype=&promote=&fr=&lang=zh_CN&ADTAG=&check=false&t=weixin_download_method&sys=android&loc=weixin,android,web,0")
                    .get().build();
                try {
                    Response response = client.newCall(request).execute();
                    String html = response.body().string();
                    Pattern pattern = Pattern.compile(".apk\",\"https://([^\"]*)");
                    Matcher matcher = pattern.matcher(html);
                    if (matcher.find()) {
                        String group = matcher.group(1);
                        if (onDownloadUrlAction != null) {
                            onDownloadUrlAction.onDownloadUrl("https://" + group);
                        }
                    } else {
                        System.out.println("NO MATCH");
                        ToastUtils.showShort("获取下载地址失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("获取下载地址失败");
                }
            }
        }.start();
    }

    public interface OnDownloadUrlAction {
        void onDownloadUrl(String downloadUrl);
    }

    public void setOnDownloadUrlAction(OnDownloadUrlAction onDownloadUrlAction) {
        this.onDownloadUrlAction = onDownloadUrlAction;
    }
}
