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
import android.os.SystemClock;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.ScreenCleanup;
import cn.i4.mobile.TestHost;
import cn.i4.mobile.commonsdk.app.http.ContentServerProcess;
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

        box.setQuery("nature", true);
        Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.fm_result);
        TestHost.waitFor(() -> !result.isHidden());
        RecyclerView list = result.getChildFragmentManager().findFragmentById(R.id.fm_ringtone_result).getView()
                .findViewById(R.id.recycler_view);
        // the stand-in's ringtones tagged "nature": Falling Drop, Forest Walk, Spring Birds
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("nature", DatabaseHelper.querySearchHistory().get(0).getTitle());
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
}
