/*
 * Shows a list of wallpapers passed in the intent as a horizontally snapping full-screen pager,
 * with buttons to go back or to apply the image in view as the lock-screen or home wallpaper. A
 * tap resolves the current image to a local file: a path already under the wallpaper directory is
 * used as is, an earlier cached copy is reused, and otherwise the large image is downloaded on a
 * worker thread first. setWallpaper then checks permissions, decodes the file to validate it and
 * size the crop, and hands the stream to WallpaperManager.
 */
package cn.i4.mobile.ui.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.utils.WallpaperAdaptation;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.WallpaperViewerAdapter;
import cn.i4.mobile.customs.I4ImageButton;
import cn.i4.mobile.customs.LoadingDialog;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.LogIds;
import cn.i4.mobile.manager.ResourceManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class WallpaperViewerActivity extends BaseActivity {
    WallpaperViewerAdapter m_adapter;
    List<WallpaperItem> m_listData;
    private RecyclerView m_recyclerView;
    /**
     * Starting page taken from the intent's "index" extra; only read during onCreate.
     */
    private int m_imagIndex = 0;
    /**
     * Created fresh for each download and dismissed on the UI thread once the download ends.
     */
    private LoadingDialog m_loadingDialog;
    private String TAG = "WallpaperViewerActivity:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_viewer);

        Bundle bundle = getIntent().getExtras();
        // The intent is expected to carry the serializable item list under "data" and the starting
        // position under "index".
        m_listData = (List<WallpaperItem>) bundle.getSerializable("data");
        m_imagIndex = bundle.getInt("index");

        m_recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        m_recyclerView.setLayoutManager(layoutmanager);

        m_adapter = new WallpaperViewerAdapter(m_listData);
        m_recyclerView.setAdapter(m_adapter);
        // Scrolls so the image that was tapped to open the viewer is the first one shown.
        m_recyclerView.scrollToPosition(m_imagIndex);
        m_adapter.notifyDataSetChanged();

        I4ImageButton lockWallpaper = (I4ImageButton) findViewById(R.id.setwallpaper_lock);
        I4ImageButton normalWallpaper = (I4ImageButton) findViewById(R.id.setwallpaper);
        lockWallpaper.setImgResource(R.drawable.ic_wallpaper_lock);
        lockWallpaper.setText("设为锁屏");

        normalWallpaper.setImgResource(R.drawable.ic_wallpaper_photo);
        normalWallpaper.setText("设为壁纸");
        // 按页吸附滚动
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snapping settles each swipe on one page; handleSetWallpaper reads the current image from
        // the first attached child.
        snapHelper.attachToRecyclerView(m_recyclerView);
        FloatingActionButton btBack = (FloatingActionButton) findViewById(R.id.backId);
        // One listener serves all three buttons and dispatches on view id.
        OnClick onClick = new OnClick();
        btBack.setOnClickListener(onClick);
        lockWallpaper.setOnClickListener(onClick);
        normalWallpaper.setOnClickListener(onClick);
    }

    /**
     * Maps the back button to finish and the two wallpaper buttons to handleSetWallpaper with true
     * for lock screen and false for home; other ids do nothing.
     */
    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.backId:
                    finish();
                    break;
                case R.id.setwallpaper_lock:
                    handleSetWallpaper(true);
                    break;
                case R.id.setwallpaper:
                    handleSetWallpaper(false);
                    break;
            }
        }
    }

    /**
     * @param path: 图片路径
     * @param lock  : 是否为锁屏壁纸
     */
    private void setWallpaper(String path, boolean lock) {


        // Without SET_WALLPAPER the method requests it with code 10004 and returns, so nothing is
        // set on this tap; the rationale toast appears only when the system says one is due.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SET_WALLPAPER) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SET_WALLPAPER)) {
                Toast.makeText(this, "请至权限中心打开本应用的设置壁纸权限", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SET_WALLPAPER}, 10004);
            return;
        }
        // A false result from the storage-read check ends the call with no message.
        boolean hasPer = Common.requestStorageReadPermission();
        if (!hasPer) {
            return;
        }
        WallpaperManager wpm = WallpaperManager.getInstance(this);
        FileInputStream inStream = null;
        try {
            // Decoding first both rejects files that are not readable images and gives the width
            // and height for the full-image crop rectangle.
            Bitmap bit = BitmapFactory.decodeFile(path);
            if (bit == null) {
                Toast.makeText(this, "壁纸设置失败", Toast.LENGTH_SHORT).show();
                return;
            }
            inStream = new FileInputStream(path);
            String msg = "";
            if (lock) {
                // For devices matched by this check, lock-screen setting is delegated and the
                // method returns before the success toast and click log; the finally block still
                // closes the stream.
                if(WallpaperAdaptation.isRedmiNote4XMobile()){
                    WallpaperAdaptation.setXiaoMiWallpaper(this,path);
                    return;
                }
                // From API 24 the flag picks the target: FLAG_LOCK changes only the lock screen,
                // and the Rect covers the whole bitmap, e.g. 1080x1920 gives (0,0,1080,1920).
                // Older versions have no lock-only target, so the plain setStream call is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // setStream returns the new wallpaper's id, which is only logged.
                    int isFlag = wpm.setStream(inStream, new Rect(0, 0, bit.getWidth(), bit.getHeight()), false, WallpaperManager.FLAG_LOCK);
                    Logger.d("setStream  FLAG_LOCK>>>" + isFlag);
                } else {
                    wpm.setStream(inStream);
                }
                msg = "锁屏壁纸设置成功";
                EasyLog.sendEasyClickedLog(LogIds.ANDROID_WALLPAPER_CLICK_LOCK);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Same call as the lock branch but with FLAG_SYSTEM, so only the home-screen
                    // wallpaper changes.
                    int isFlag = wpm.setStream(inStream, new Rect(0, 0, bit.getWidth(), bit.getHeight()), false, WallpaperManager.FLAG_SYSTEM);
                    Logger.d("setStream FLAG_SYSTEM>>>" + isFlag);
                } else {
                    wpm.setStream(inStream);
                }
                msg = "壁纸设置成功";
                EasyLog.sendEasyClickedLog(LogIds.ANDROID_WALLPAPER_CLICK_NORMAL);
            }

            // The message is centred; it is reached only when setStream did not throw.
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also covers the early return in the device-specific branch.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void handleSetWallpaper(final boolean setLockWallpaper) {
        // Takes the adapter position of the first attached child, e.g. after swiping to the third
        // image it reports 2 and m_listData.get(2) is used.
        int id = ((RecyclerView.LayoutParams) m_recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
        // 当前显示的图片
        final WallpaperItem item = m_listData.get(id);

        String itemMaxUrl = item.getMaxUrl();
        // A URL that already begins with the local wallpaper directory is a local file and is
        // applied without downloading.
        if (itemMaxUrl.startsWith(Common.getSubDir(Common.dir_wallpaper))) {
            setWallpaper(itemMaxUrl, setLockWallpaper);
            return;
        }
        // The cached file keeps the URL's extension, e.g. ".../img/001.png" gives ".png"; with no
        // dot in the file name ".jpg" is used.
        String suffix = ".jpg";
        int pos = itemMaxUrl.lastIndexOf(".");
        if (pos != -1 && pos > itemMaxUrl.lastIndexOf("/")) {
            suffix = itemMaxUrl.substring(pos);
        }

        final String path = Common.getSubDir(Common.dir_wallpaper);
        // If the wallpaper directory does not exist the tap is dropped silently.
        if (!Common.isFileExist(path)) {
            return;
        }
        // The cache name is directory + item name + suffix, e.g. name "sea" with ".png" gives path
        // + "sea.png"; an existing file is reused without a download.
        final String filepath = path + item.getName() + suffix;
        if (Common.isFileExist(filepath)) {
            setWallpaper(filepath, setLockWallpaper);
            return;
        }

        // Shown before the thread starts and dismissed only from the UI callback below.
        m_loadingDialog = new LoadingDialog(this, R.style.LoadingDialog);
        m_loadingDialog.show();
        m_loadingDialog.setShowText("下载中...");
        //请求网络
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // The download blocks, so it runs off the main thread; the folder is rescanned
                // whether or not it succeeded.
                final boolean bret = HttpHelper.download(item.getMaxUrl(), filepath);
                ResourceManager.scanFolder(path);
                //切换主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bret) { // 成功
                            // The text changes and the dialog closes at once, before setWallpaper
                            // runs.
                            m_loadingDialog.setShowText("设置中...");
                            m_loadingDialog.dismiss();
                            setWallpaper(filepath, setLockWallpaper);
                        } else { // 失败
                            m_loadingDialog.dismiss();
                            Toast toast = Toast.makeText(WallpaperViewerActivity.this, "下载失败，请重试！", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                });
            }
        });
        t.start();
    }
}
