package cn.i4.mobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.app.AppOpsManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.MainService;
import cn.i4.mobile.R;
import cn.i4.mobile.ScreenCleanup;
import cn.i4.mobile.customs.FlowLayout;
import cn.i4.mobile.TestHost;
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragmentTest;
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess;
import cn.i4.mobile.commonservice.pc.httpservice.http.PcHttpServerTest;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.helper.HttpClientHandleTest;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.transferdata.TransferUnConnectFragment;
import cn.i4.mobile.zxing.activity.CaptureActivity;
import cn.i4.mobile.dataclass.UpdateData;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.DatabaseHelper;
import cn.i4.mobile.helper.SettingsMgr;

/** The older screens, each started by intent as the host starts it, against the content-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    @ClassRule
    public static final ContentServerProcess server = new ContentServerProcess();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Environment.getExternalStorageDirectory().mkdirs();
    }

    @After
    public void closeScreens() {
        ScreenCleanup.closeAll();
    }

    private static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent intent(Class<?> type) {
        return new Intent(app, type);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void searchInRingtoneModeListsTheMatchesAndStoresOnlyARealQuery() {
        DatabaseHelper.clearSearchHistory();
        SearchActivity search = start(SearchActivity.class, intent(SearchActivity.class).putExtra("mode", MainActivity.MODE_RINGTONE));
        SearchView box = search.findViewById(R.id.searchviewId);

        box.setQuery("", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DatabaseHelper.querySearchHistory().size());

        // typing lists the suggestions; the keyboard's search key then loads the results
        box.setQuery("nature", false);
        Fragment suggestions = search.getSupportFragmentManager().findFragmentById(R.id.fm_list);
        TestHost.waitFor(() -> !suggestions.isHidden());
        assertEquals(3, ((ListView) suggestions.getView().findViewById(R.id.lv_list)).getAdapter().getCount());
        TextView field = box.findViewById(box.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.fm_result);
        TestHost.waitFor(() -> !result.isHidden());
        RecyclerView list = result.getChildFragmentManager().findFragmentById(R.id.fm_ringtone_result).getView()
                .findViewById(R.id.recycler_view);
        // the stand-in's ringtones tagged "nature": Falling Drop, Forest Walk, Spring Birds
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("nature", DatabaseHelper.querySearchHistory().get(0).getTitle());
    }

    @Test
    public void searchHistoryTagsKeepTheirHeightInAScrollingParentAndTheCallersTag() {
        DatabaseHelper.clearSearchHistory();
        DatabaseHelper.addSearchHistory("nature");
        SearchActivity search = start(SearchActivity.class, intent(SearchActivity.class).putExtra("mode", MainActivity.MODE_RINGTONE));
        FlowLayout flow = search.findViewById(R.id.flow_layout);

        // a scrolling parent measures its child with an unspecified height
        flow.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // the one tag with its top and bottom margins of 5
        assertEquals(flow.getChildAt(0).getMeasuredHeight() + 10, flow.getMeasuredHeight());

        View tag = flow.getChildAt(0);
        tag.setTag("nature");
        flow.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nature", tag.getTag());
        assertTrue(tag.getWidth() > 0);
    }

    @Test
    public void feedbackWithAnEmptyTextIsRefusedAndAFilledOneIsTaken() {
        FeedbackActivity feedback = start(FeedbackActivity.class, intent(FeedbackActivity.class));
        Button submit = feedback.findViewById(R.id.btn_op);
        ((EditText) feedback.findViewById(R.id.edit_contact)).setText("someone@example.com");
        assertFalse(submit.isEnabled());
        submit.performClick();
        TestHost.waitFor(() -> "提交失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ((EditText) feedback.findViewById(R.id.edit_describe)).setText("The list does not refresh.");
        assertTrue(submit.isEnabled());
        submit.performClick();
        TestHost.waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static void tap(android.app.Activity a, boolean right) {
        float x = right ? a.getWindow().getDecorView().getWidth() - 5 : 5;
        long now = SystemClock.uptimeMillis();
        a.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100, 0));
    }

    @Test
    public void updateCheckOffersTheStandInsVersionAndTheAboutGestureSwitchesToTheBetaChannel() {
        SettingsMgr.setDevelopBuild(false);
        CheckUpdateActivity check = start(CheckUpdateActivity.class, intent(CheckUpdateActivity.class));
        TestHost.waitFor(() -> check.findViewById(R.id.page_content).getVisibility() == View.VISIBLE);
        assertEquals("可更新至版本：2.0.0", text(check, R.id.tv_valid_version));
        assertTrue(check.findViewById(R.id.btn_update).isEnabled());

        // three taps on the right half, then three on the left: the develop build checks the beta channel
        AboutActivity about = start(AboutActivity.class, intent(AboutActivity.class));
        for (int i = 0; i < 3; i++) tap(about, true);
        for (int i = 0; i < 3; i++) tap(about, false);
        assertTrue(SettingsMgr.isDevelopBuild());
        assertEquals("V1.06.019 测试版", text(about, R.id.tv_version));
        CheckUpdateActivity beta = start(CheckUpdateActivity.class, intent(CheckUpdateActivity.class));
        TestHost.waitFor(() -> beta.findViewById(R.id.page_content).getVisibility() == View.VISIBLE);
        assertEquals("可更新至版本：2.1.0", text(beta, R.id.tv_valid_version));
        SettingsMgr.setDevelopBuild(false);
    }

    @Test
    public void newVersionDialogHandsItsUpdateToTheCheckWhichDownloadsAndOpensTheInstaller() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateData update = new UpdateData();
        update.setVersonName("2.0.0");
        update.setUrl("https://res.store.example/media/app/app-2.0.0.apk");
        update.setContent("New version");
        NewVersionActivity dialog = start(NewVersionActivity.class,
                intent(NewVersionActivity.class).putExtra("updateData", update));
        dialog.findViewById(R.id.btnUpdate).performClick();
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(CheckUpdateActivity.class.getName(), next.getComponent().getClassName());

        CheckUpdateActivity check = start(CheckUpdateActivity.class, next);
        File apk = new File(Common.getSubDir(Common.dir_download), "i4Tools_2.0.0.apk");
        TestHost.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent install = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void consentAgreedClearsTheFirstStartAndTheLicenceOpensInTheWebPage() {
        SettingsMgr.setFirstStartApp(true);
        LiscenseTipActivity tip = start(LiscenseTipActivity.class, intent(LiscenseTipActivity.class));
        tip.findViewById(R.id.tv_yes).performClick();
        assertFalse(SettingsMgr.isFirstStartApp());
        assertTrue(tip.isFinishing());

        AboutActivity about = start(AboutActivity.class, intent(AboutActivity.class));
        about.findViewById(R.id.btn_liscense).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        LiscenseActivity licence = start(LiscenseActivity.class, page);
        assertEquals("https://image.store.example/pages/agreement_c/index.html",
                shadowOf((android.webkit.WebView) licence.findViewById(R.id.web_content)).getLastLoadedUrl());
    }

    @Test
    public void topicAndCategoryListsLoadTheirItems() {
        RingtoneSubjectContentActivity topic = start(RingtoneSubjectContentActivity.class, intent(RingtoneSubjectContentActivity.class)
                .putExtra("id", 202).putExtra("name", "Short Alerts").putExtra("type", 20008));
        RecyclerView rings = topic.findViewById(R.id.recycler_view);
        TestHost.waitFor(() -> rings.getAdapter() != null && rings.getAdapter().getItemCount() > 0);
        assertEquals("Short Alerts", text(topic, R.id.tv_title));

        WallpaperSubjectContentActivity category = start(WallpaperSubjectContentActivity.class, intent(WallpaperSubjectContentActivity.class)
                .putExtra("id", 11).putExtra("name", "Landscape").putExtra("type", 0));
        RecyclerView papers = category.findViewById(R.id.recycler_view);
        TestHost.waitFor(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() > 0);
        assertNotNull(papers.getLayoutManager());
    }

    @Test
    public void viewerSavesAndSetsTheWallpaperWhichMyDownloadsListsAndDeletes() {
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER);
        Robolectric.setupContentProvider(RingDialogFragmentTest.LegacyMediaStore.class, MediaStore.AUTHORITY);
        WallpaperItem meadow = new WallpaperItem();
        meadow.setName("GreenMeadow");
        meadow.setMaxUrl("https://res.store.example/media/paper/paper-02.png");
        ArrayList<WallpaperItem> data = new ArrayList<>();
        data.add(meadow);
        WallpaperViewerActivity viewer = start(WallpaperViewerActivity.class,
                intent(WallpaperViewerActivity.class).putExtra("data", data).putExtra("index", 0));

        viewer.findViewById(R.id.setwallpaper).performClick();
        TestHost.waitFor(() -> "壁纸设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        File saved = new File(Common.getSubDir(Common.dir_wallpaper), "GreenMeadow.png");
        assertTrue(saved.isFile());
        viewer.findViewById(R.id.setwallpaper_lock).performClick();
        assertEquals("锁屏壁纸设置成功", String.valueOf(ShadowToast.getTextOfLatestToast()));

        MyDownloadActivity downloads = start(MyDownloadActivity.class, intent(MyDownloadActivity.class));
        downloads.findViewById(R.id.btn_op).performClick();
        Button selectAll = downloads.findViewById(R.id.btnSelectAll);
        Button delete = downloads.findViewById(R.id.btnDelete);
        TestHost.waitFor(() -> {
            selectAll.performClick();
            if (delete.getText().toString().equals("删除（1）")) return true;
            if (selectAll.getText().toString().equals("取消全选")) selectAll.performClick();
            return false;
        });
        delete.performClick();
        assertFalse(saved.exists());
    }

    @Test
    public void ringtoneSettingDownloadsTheSoundAndMakesItTheNotificationTone() {
        Robolectric.setupContentProvider(RingDialogFragmentTest.LegacyMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        RingtoneItem birds = new RingtoneItem();
        birds.setName("Spring Birds");
        birds.setMp3Url("https://res.store.example/media/ring/ring-11.wav");
        RingtoneSettingActivity sheet = start(RingtoneSettingActivity.class,
                intent(RingtoneSettingActivity.class).putExtra("item", birds));
        ListView choices = sheet.findViewById(R.id.list_view);
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);

        TestHost.waitFor(sheet::isFinishing);
        File saved = new File(Common.getSubDir(Common.dir_ringtone), "SpringBirds.wav");
        assertTrue(saved.length() > 0);
        Uri tone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION);
        try (Cursor row = app.getContentResolver().query(tone, null, "_id=?", new String[]{tone.getLastPathSegment()}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(saved.getAbsolutePath(), row.getString(row.getColumnIndexOrThrow("_data")));
        }
    }

    @Test
    public void transferScanOpensTheConnectDialogAndThePcsSessionShowsTheDataPage() throws Exception {
        HttpClientHandleTest.stopTheMainPcServer();
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        MyApplication.setConnectState("", "");
        try {
            TransferDataActivity transfer = start(TransferDataActivity.class, intent(TransferDataActivity.class));
            // not connected: the page offers the QR scanner
            assertTrue(transfer.getSupportFragmentManager().getFragments().get(0) instanceof TransferUnConnectFragment);
            ((ViewGroup) transfer.findViewById(R.id.framelayout_transferdata)).getChildAt(0).performClick();
            Intent scanner = shadowOf(transfer).getNextStartedActivityForResult().intent;
            assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());

            String code = Base64.encodeToString("{\"ip\":\"127.0.0.1\",\"port\":\"9\",\"ver\":\"1\"}"
                    .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            shadowOf(transfer).receiveResult(scanner, android.app.Activity.RESULT_OK,
                    new Intent().putExtra("type", 1).putExtra("qr_scan_result", code));
            Intent dialogIntent = shadowOf(transfer).getNextStartedActivityForResult().intent;
            assertEquals(ConnectDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());
            assertEquals("9", dialogIntent.getBundleExtra("Extra").getString("port"));

            ActivityController<ConnectDialogActivity> dialog = Robolectric.buildActivity(ConnectDialogActivity.class, dialogIntent).setup();
            assertEquals(View.VISIBLE, dialog.get().findViewById(R.id.layout_connecting).getVisibility());
            // the PC answers by asking for the phone's device info: the link is up
            new URL("http://127.0.0.1:10022/deviceinfo").openStream().close();
            TestHost.waitFor(() -> dialog.get().findViewById(R.id.layout_connected).getVisibility() == View.VISIBLE);
            assertTrue(MyApplication.isConnected());
            assertTrue(transfer.getSupportFragmentManager().getFragments().get(1).isVisible());
            // the PC starts an export session: the data page shows
            Robolectric.setupContentProvider(PcHttpServerTest.ContactsStore.class, ContactsContract.AUTHORITY);
            new URL("http://127.0.0.1:10022/start?types=0&devicetype=android&method=1").openStream().close();
            TestHost.waitFor(() -> transfer.getSupportFragmentManager().getFragments().get(2).isVisible());
            dialog.destroy();
            MainService.getMainServiceInstance().stopConnect("127.0.0.1", "9");
        } finally {
            service.destroy();
        }
    }

    @Test
    public void myDownloadsListsASoundWhoseLengthCannotBeRead() throws Exception {
        File tone = new File(Common.getSubDir(Common.dir_ringtone), "Chime.mp3");
        java.nio.file.Files.write(tone.toPath(), new byte[]{1, 2, 3});
        MyDownloadActivity downloads = start(MyDownloadActivity.class, intent(MyDownloadActivity.class));
        Fragment rings = downloads.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = rings.getView().findViewById(R.id.recycler_view);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void myDownloadsDeleteModeReachesTheShownPagesAfterRecreation() {
        ActivityController<MyDownloadActivity> downloads =
                Robolectric.buildActivity(MyDownloadActivity.class, intent(MyDownloadActivity.class)).setup();
        downloads.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        downloads.get().findViewById(R.id.btn_op).performClick();
        assertEquals(View.VISIBLE, downloads.get().findViewById(R.id.layoutBottom).getVisibility());
    }

    @Test
    public void connectDialogLeftWhileConnectingReportsACancelAndLeavesALaterConnectionAlone() {
        android.os.Bundle extra = new android.os.Bundle();
        extra.putString("tabIndex", "0");
        extra.putString("ip", "127.0.0.1");
        extra.putString("port", "9");
        ActivityController<ConnectDialogActivity> dialog = Robolectric.buildActivity(ConnectDialogActivity.class,
                intent(ConnectDialogActivity.class).putExtra("Extra", extra)).setup();
        dialog.get().onBackPressed();
        assertEquals(ConnectDialogActivity.Result_Cancel, shadowOf(dialog.get()).getResultCode());
        dialog.pause().stop().destroy();
        MyApplication.setConnectState("127.0.0.1", "9");
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7));
            assertTrue(MyApplication.isConnected());
        } finally {
            MyApplication.setConnectState("", "");
        }
    }

    @Test
    public void transferDataTakesAConnectionWhileInTheBackground() {
        MyApplication.setConnectState("", "");
        ActivityController<TransferDataActivity> transfer =
                Robolectric.buildActivity(TransferDataActivity.class, intent(TransferDataActivity.class)).setup();
        transfer.pause().stop().saveInstanceState(new android.os.Bundle());
        transfer.get().OnConnectChanged("127.0.0.1", "9", true, cn.i4.mobile.manager.ConnectManager.ConnectError.CE_NoError);
        transfer.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(transfer.get().getSupportFragmentManager().getFragments().get(1).isVisible());
    }
}
