package cn.i4.mobile.commonsdk.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.i4.mobile.commonsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app web page (agreement and privacy pages from the settings screen): the title bar shows
 * the given title and the page loads the given address.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTitleAndLoadsTheAddress() {
        String url = "http://127.0.0.1:9/agreement.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "用户协议").putExtra("url", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.public_toolbar_title)).getText().toString());
        WebView web = activity.findViewById(R.id.agent_web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
