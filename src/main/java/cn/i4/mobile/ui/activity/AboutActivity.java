/*
 * Shows the about screen with a version label, back, license and privacy buttons, and a hidden tap
 * gesture that flips the develop-build flag kept by SettingsMgr. onCreate wires the views to one
 * shared OnClick listener and builds a Runnable that resets both tap counters. onTouchEvent counts
 * taps on each half of the screen and posts that Runnable with a two-second delay. The license and
 * privacy buttons go through openNewPage, which starts LiscenseActivity with title and url extras.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.SettingsMgr;
import cn.i4.mobile.helper.UrlProvider;

public class AboutActivity extends BaseActivity
{
    Handler mHandler;
    Runnable mRunnable;

    private Button m_btnLiscense;
    private Button m_btnPrivacy;
    TextView mtvVersion;
    private int mLeftCount = 0;
    private int mRightCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("关于爱思");

        ImageButton btnBack = (ImageButton) findViewById(R.id.btn_back);
        m_btnLiscense = (Button)findViewById(R.id.btn_liscense);
        m_btnPrivacy = (Button)findViewById(R.id.btn_privacy);

        mtvVersion = (TextView)findViewById(R.id.tv_version);
        // The label suffix follows the develop-build flag, and onTouchEvent repeats this same
        // choice after toggling, so both places must change together.
        if(!SettingsMgr.isDevelopBuild())
            mtvVersion.setText("V1.06.019");
        else
            mtvVersion.setText("V1.06.019 测试版");

        OnClick onclick = new OnClick();
        btnBack.setOnClickListener(onclick);
        m_btnLiscense.setOnClickListener(onclick);
        m_btnPrivacy.setOnClickListener(onclick);
        mHandler = new Handler();
        // Clears both counters, so a gesture not finished within the delay starts over from zero.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                mLeftCount=0;
                mRightCount=0;
                EasyLog.d("mmz", "clear touch count.");
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 先点击右侧三次，再点击左侧三次，切换测试版标记
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float tx = event.getX();
            int screenWidth = this.getWindow().getDecorView().getWidth();
            // The reset is posted at any down event while the right counter is zero, which
            // includes the first tap of a sequence; later taps do not push the two-second window
            // back.
            if(mRightCount == 0) {
                mHandler.postDelayed(mRunnable, 2000);
            }

            // A tap strictly right of the integer midpoint counts as right; a tap exactly on the
            // midpoint counts as left.
            if(tx>screenWidth/2) {
                mRightCount++;
                // Any right tap wipes left progress, so the left taps have to follow the right
                // ones.
                mLeftCount=0;
                EasyLog.d("mmz","mRightCount="+mRightCount);
            }
            else {
                mLeftCount++;
                // Right progress survives a left tap only at exactly three; e.g. right, right,
                // left resets it to zero, and four right taps followed by lefts never toggle.
                if(mRightCount!=3) {
                    mRightCount=0;
                }
                EasyLog.d("mmz", "mLeftCount=" + mLeftCount);

                // Reached only on the third left tap after exactly three right taps; a fourth left
                // tap makes mLeftCount 4, so each finished gesture toggles once.
                if(mRightCount==3 && mLeftCount==3) {
                    SettingsMgr.setDevelopBuild(!SettingsMgr.isDevelopBuild());
                    if(!SettingsMgr.isDevelopBuild())
                        mtvVersion.setText("V1.06.019");
                    else
                        mtvVersion.setText("V1.06.019 测试版");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shared by all three buttons and dispatches on the clicked view's id.
     */
    private class OnClick implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_back:
                    finish();
                    break;
                case R.id.btn_liscense:
                    openNewPage("用户协议", UrlProvider.getLiscense());
                    break;
                case R.id.btn_privacy:
                    openNewPage("隐私政策",UrlProvider.getPrivacy());
                    break;
                default:
                    break;
            }
        }
    }

    private void openNewPage(String title,String url) {
        Intent intent = new Intent(AboutActivity.this, LiscenseActivity.class);

        intent.putExtra("title", title);
        intent.putExtra("url", url);

        startActivity(intent);
    }
}
