/*
 * Checks the server for a newer app build, shows its details, and downloads and installs the APK.
 * Either the caller passes an UpdateData through the intent, which is shown and downloaded right
 * away, or checkUpdate fetches JSON on a worker thread, parses it with parseJSONWithGSON and posts
 * updateUI to the UI thread. downloadUpdate needs storage write permission; it saves the APK into
 * the download directory while a LoadingDialog shows progress, then hands the file to
 * prepareInstallApk. On Android 8.0 and later that step first checks the unknown-sources
 * permission before installApk opens the package installer. m_updataData is the state shared
 * between the fetch thread and these UI steps.
 */
package cn.i4.mobile.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.customs.LoadingDialog;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.UpdateData;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.helper.ProgressResponseBody;
import cn.i4.mobile.helper.UrlProvider;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class CheckUpdateActivity extends BaseActivity {
    private LoadingPage m_pageLoading;
    private RelativeLayout m_pageContent;
    private Button m_btnUpdate;
    private UpdateData m_updataData;
    private LoadingDialog m_loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_update);

        boolean hasData = false;
        Intent intent = getIntent();
        // The updateData extra is read only when hasData is true; otherwise the data comes from
        // checkUpdate.
        hasData = intent.getBooleanExtra("hasData",false);
        if(hasData)
            m_updataData = (UpdateData)intent.getSerializableExtra("updateData");

        TextView title = (TextView)findViewById(R.id.tv_title);
        title.setText("检查更新");

        TextView m_tvVersion2 = (TextView)findViewById(R.id.tv_version2);
        m_tvVersion2.setText("1.06.019");

        ImageButton m_btnBack = (ImageButton)findViewById(R.id.btn_back);
        m_btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        m_pageLoading = (LoadingPage)findViewById(R.id.page_loading);
        m_pageContent = (RelativeLayout)findViewById(R.id.page_content);
        // The content stays hidden behind the loading page until updateUI has data to show.
        m_pageContent.setVisibility(View.INVISIBLE);
        m_pageLoading.setVisibility(View.VISIBLE);

        m_btnUpdate = (Button)m_pageContent.findViewById(R.id.btn_update);
        m_btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadUpdate();
            }
        });

        m_pageLoading.setLoadText("正在检查更新");
        m_pageLoading.showLoadingPage();
        // Retry runs checkUpdate again, which replaces m_updataData with the new fetch result.
        m_pageLoading.setOnRetryListener(new LoadingPage.OnRetryClickedListener() {
            @Override
            public void onClicked() {
                m_pageLoading.showLoadingPage();
                checkUpdate();
            }
        });
        // With supplied data the download begins right away, whether or not updateUI enabled the
        // Update button.
        if(hasData) {
            updateUI();
            downloadUpdate();
        }
        else {
            checkUpdate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void installApk(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        EasyLog.i("", "安装路径==" + filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0及以上,使用FileProvider获取Uri
            // The authority is the package name plus .fileprovider and has to match a FileProvider
            // declared for the app; the read-URI grant lets the installer open the content URI.
            Uri contentUri = FileProvider.getUriForFile(MyApplication.getContext(), getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }
        // The installer's result returns with code 10006 to onActivityResult, which only passes it
        // to the superclass.
        startActivityForResult(intent, 10006);
    }

    private void prepareInstallApk(String filePath){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls reports whether the user has allowed this app to install
            // unknown apps.
            if (getPackageManager().canRequestPackageInstalls()) {
                EasyLog.i("", "8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                installApk(filePath);
            } else {
                // The dialog cannot be dismissed without a choice: Cancel closes the activity,
                // Settings opens this app's unknown-sources page.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("我们的应用需要您授权\"安装未知来源应用\"的权限,请点击\"设置\"确认开启");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 10005);
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }
        }
        else {
            installApk(filePath);
        }
    }

    private void downloadUpdate()
    {
        boolean needRequestPermission = false;;
        //检查读写权限
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermission = true;;
            if(ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this,"请至权限中心打开本应用的内存读写权限",Toast.LENGTH_LONG).show();
            }
        }

        // Without the permission this call only issues the request with code 10002; no download
        // starts in this call.
        if(!needRequestPermission) {
            final String url = m_updataData.getUrl();
            // An empty URL or a missing download directory ends the call silently, before any
            // dialog is shown.
            if (url.length() == 0) {
                return;
            }

            String dirDownload = Common.getSubDir(Common.dir_download);
            if (!Common.isFileExist(dirDownload)) {
                return;
            }
            // The name embeds the server's version name, e.g. 1.07.001 gives i4Tools_1.07.001.apk;
            // dirDownload is joined directly, so without a trailing separator the path falls
            // outside the directory and the next check stops the download.
            final String filepath = dirDownload + "i4Tools_" + m_updataData.getVersonName() + ".apk";
            // The version name comes from the server, so a name with path segments such as ../
            // could point elsewhere; this check keeps the target inside the download directory.
            if (!isInsideDir(dirDownload, filepath)) {
                return;
            }
            // Any earlier file of the same name is removed so the download writes a fresh copy.
            if (Common.isFileExist(filepath)) {
                Common.deleteFile(filepath);
            }

            m_loadingDialog = new LoadingDialog(CheckUpdateActivity.this, R.style.LoadingDialog);
            m_loadingDialog.show();
            m_loadingDialog.setShowText("下载中...");

            ProgressResponseBody.ProgressListener progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // A zero or unknown length would divide by zero, so no progress is shown then;
                    // e.g. 512 of 2048 bytes gives 25.
                    if (contentLength <= 0) {
                        return;
                    }
                    final int percent = (int) (bytesRead * 100 / contentLength);
                    // The listener is called on the download thread, so the text change is posted
                    // to the UI thread.
                    runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            m_loadingDialog.setShowText("下载中..." + percent + "%");
                        }
                    });
                }
            };
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The download blocks, hence the separate thread; its boolean result picks
                    // between installing and a centered failure toast.
                    final boolean ret = HttpHelper.downloadWithProgress(url, filepath, progressListener);
                    runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            m_loadingDialog.dismiss();
                            if(ret) {
                                prepareInstallApk(filepath);
                            } else {
                                Toast toast = Toast.makeText(CheckUpdateActivity.this, "下载失败", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();

                            }
                        }
                    });
                }
            }).start();
        } else {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},10002);
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments, and appends a separator to the base so
     * a sibling such as /dl2/x does not pass as inside /dl; the directory itself fails too, and
     * any IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A null m_updataData, from a failed request or parse, switches to the loading page's error
     * state, whose retry runs checkUpdate again.
     */
    private void updateUI() {
        if(m_updataData != null)
        {
            TextView size = (TextView)m_pageContent.findViewById(R.id.tv_size);
            size.setText(Common.convertSize(m_updataData.getSize()));

            TextView validVersion = (TextView)m_pageContent.findViewById(R.id.tv_valid_version);
            // Versions are ordered as case-insensitive strings, character by character; e.g.
            // 1.07.001 compares greater than 1.06.019 at the fourth character, while an equal name
            // leaves the button disabled.
            if(m_updataData.getVersonName().compareToIgnoreCase("1.06.019")>0) {
                validVersion.setText("可更新至版本：" + m_updataData.getVersonName());
                m_btnUpdate.setEnabled(true);
                m_btnUpdate.setText("立即更新");
            } else {
                validVersion.setText("当前已经是最新版本！");
                m_btnUpdate.setEnabled(false);
                m_btnUpdate.setText("已是最新版本");
                size.setVisibility(View.INVISIBLE);
            }

            TextView time = (TextView)m_pageContent.findViewById(R.id.tv_time);
            // createTime is a long passed to the formatter together with a year.month.day pattern.
            time.setText(Common.convertTime(m_updataData.getCreateTime(),"yyyy.MM.dd"));

            TextView content = (TextView)m_pageContent.findViewById(R.id.tv_update_content);
            content.setText(m_updataData.getContent());

            m_pageContent.setVisibility(View.VISIBLE);
            m_pageLoading.setVisibility(View.INVISIBLE);
        }
        else {
            m_pageContent.setVisibility(View.INVISIBLE);
            m_pageLoading.setVisibility(View.VISIBLE);
            m_pageLoading.showErrorPage();
        }
    }

    private void checkUpdate() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The request runs on a background thread; only updateUI is posted back, because
                // views may be touched only on the UI thread.
                String jsonData = HttpHelper.get(UrlProvider.getCheckUpdate());
                m_updataData = parseJSONWithGSON(jsonData);
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        updateUI();
                    }
                });
            }
        }).start();
    }

    /**
     * Parsing uses org.json and expects every field under a data object. An empty response returns
     * null; each field is read with a required getter, so a missing or unconvertible key throws,
     * is caught, and also yields null.
     */
    private UpdateData parseJSONWithGSON(String data) {
        try {
            if(data.length()==0) {
                return null;
            }

            UpdateData updateData = new UpdateData();
            JSONObject jObj = new JSONObject(data);


            JSONObject jData = jObj.getJSONObject("data");
            updateData.setSize(jData.getLong("size"));
            updateData.setCreateTime(jData.getLong("createTime"));
            updateData.setVersionFlag(jData.getInt("versionFlag"));
            updateData.setId(jData.getInt("id"));
            updateData.setVersonName(jData.getString("versionName"));
            updateData.setVersionCode(jData.getInt("versionCode"));
            updateData.setUrl(jData.getString("url"));
            updateData.setUrlX(jData.getString("urlX"));
            updateData.setContent(jData.getString("content"));
            updateData.setStatus(jData.getInt("status"));
            return updateData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
