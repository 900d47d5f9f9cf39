/*
 * Hosts an X5 web view that opens a fixed start page and offers reload, back and home buttons. The
 * title text view is handed to the web view before the first load. initBtn must run after
 * setContentView, because it looks the buttons up in that layout.
 */
package com.android.chinesepeople.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.X5.X5WebView;

public class RefreshActivity extends Activity{

    X5WebView webView;
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_layout);
        webView = (X5WebView)findViewById(R.id.web_filechooser);
        title = (TextView)findViewById(R.id.refreshText);
        webView.setTitle(title);
        webView.loadUrl("http://app.html5.qq.com/navi/index");
        initBtn();
    }

    /**
     * Refresh reloads the page and then calls setDayOrNight with false. Back steps back through
     * the web history, and home loads the same start page as onCreate.
     */
    private void initBtn() {
        ((Button)findViewById(R.id.bt_filechooser_flush)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
                webView.setDayOrNight(false);
            }
        });
        ((Button)findViewById(R.id.bt_filechooser_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goBack();
            }
        });
        ((Button)findViewById(R.id.bt_filechooser_home)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl("http://app.html5.qq.com/navi/index");
            }
        });
    }
}
