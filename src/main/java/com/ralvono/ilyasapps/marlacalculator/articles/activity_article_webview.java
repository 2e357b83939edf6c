package com.ralvono.ilyasapps.marlacalculator.articles;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralvono.ilyasapps.marlacalculator.R;

import app.calculator.ui.BaseActivity;

public class activity_article_webview extends BaseActivity {

    public WebView articleWebView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_webview);

        articleWebView = findViewById(R.id.webViewStory);

        // Enable JavaScript (if required)
        WebSettings webSettings = articleWebView.getSettings();
        // JavaScript stays enabled for every page this screen loads.
        webSettings.setJavaScriptEnabled(true);

        // Get the data passed through the Intent
        Intent intent = getIntent();
        String htmlPage = intent.getStringExtra("htmlPage");
        String title = intent.getStringExtra("title");


        // Load the local HTML page from assets folder
        if (htmlPage != null && !htmlPage.isEmpty()) {

            // Set the title in action bar
            if (title != null && !title.isEmpty()) {
                setTitle(title);
            }

            // Load the HTML page from assets (e.g., "label.html")
            articleWebView.loadUrl("file:///android_asset/" + htmlPage + ".html");
        }
        loadAd(this);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu has no entries.
        return true;
    }
}
