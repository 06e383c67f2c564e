/*
 * Starts Activity_Webview with "title" and "url" extras, the same keys the online-result button
 * test expects. It then checks that the screen title matches the title extra and that the URL
 * extra is what the WebView loaded.
 */
package campus.pk.eighthresult.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import campus.pk.eighthresult.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Activity_WebviewTest {

    @Test
    public void showsTitleAndLoadsUrl() {
        Intent intent = new Intent().putExtra("title", "Lahore Board").putExtra("url", "https://example.com/result");
        // setup() runs onCreate with this intent, so the title is set and loadUrl has been called
        // before the assertions.
        Activity_Webview activity = Robolectric.buildActivity(Activity_Webview.class, intent).setup().get();

        assertEquals("Lahore Board", activity.getTitle().toString());
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The shadow records the last URL passed to loadUrl, so no network access is needed.
        assertEquals("https://example.com/result", shadowOf(webView).getLastLoadedUrl());
    }
}
