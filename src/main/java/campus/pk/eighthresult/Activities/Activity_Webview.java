package campus.pk.eighthresult.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import campus.pk.eighthresult.R;

/**
 * Web screen; shows the "title" extra as its title and loads the "url" extra.
 */
public class Activity_Webview extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Without a "title" extra, getStringExtra gives null.
        setTitle(getIntent().getStringExtra("title"));

        WebView webView = (WebView) findViewById(R.id.webView);
        // The URL is loaded exactly as passed in.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
