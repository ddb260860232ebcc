/*
 * Shows a titled web page, taking title and url from intent extras and loading the url in a
 * WebView with JavaScript enabled; the back button finishes.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;

public class LiscenseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liscense);
        Intent intent = getIntent();
        String strTitle = intent.getStringExtra("title");
        String strUrl = intent.getStringExtra("url");

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(strTitle);

        WebView webView = (WebView) findViewById(R.id.web_content);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(strUrl);

        ImageButton btnBack = (ImageButton) findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
