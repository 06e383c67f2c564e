/*
 * Robolectric tests that drive Activity_OldResults through the static Archives list. Each test
 * empties the list, adds entries with archive(), then starts the screen with start() or
 * startAndTap() and inspects the list rows or the dialog opened by a tap. Together they cover row
 * text, the dialog's text, note, image and close button, the online-result button, links and
 * downloads in the note, and how empty fields hide views.
 */
package campus.pk.eighthresult.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import campus.pk.eighthresult.DataStructures.BoardDs;
import campus.pk.eighthresult.DataStructures.ResultDetailDs;
import campus.pk.eighthresult.DataStructures.StaticData;
import campus.pk.eighthresult.R;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_OldResultsTest {

    private Activity_OldResults activity;

    @Before
    public void clearArchives() {
        // Archives is static and lasts for the whole test run, so leftover entries would add rows
        // and shift every tapped position.
        StaticData.webData_resultsDetail.Archives.clear();
    }

    /** Puts one archived result in StaticData, as the screen before the launcher would. */
    private static void archive(String heading, String onlineLink, String note, String image) throws Exception {
        ResultDetailDs result = new ResultDetailDs();
        result.Heading = heading;
        result.ExpectedDate = "15 March";
        result.OnlineLink = onlineLink;
        result.Note = note;
        result.ClassImage = image;
        // BoardDs is filled by field name, as the payload's mapper does.
        Field name = BoardDs.class.getDeclaredField("Name");
        name.setAccessible(true);
        // The tapped screen passes this name as the dialog's "name" argument, and the web screen
        // test below expects it back as the "title" extra.
        name.set(result.BoardInfo, "Lahore Board");
        StaticData.webData_resultsDetail.Archives.add(result);
    }

    private ListView start() {
        // setup() runs onCreate, start and resume, so the adapter is set and the rows are laid out
        // before any child view is read.
        activity = Robolectric.buildActivity(Activity_OldResults.class).setup().get();
        return (ListView) activity.findViewById(R.id.lv_old_results);
    }

    private Dialog startAndTap(int position) {
        ListView list = start();
        // The position is passed as both the item position and the id, and getChildAt works only
        // because the activity has already laid out the rows.
        list.performItemClick(list.getChildAt(position), position, position);
        // Showing the dialog is a fragment transaction posted to the main looper, so the looper is
        // idled before getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsEachArchivedResult() throws Exception {
        archive("Class 8 2025", "", "", "class 8.png");
        archive("Class 8 2024", "", "", "class 8.png");

        ListView list = start();
        // Two archives give a count of 2. Row 1 is the second archive, whose heading appears in
        // tv_board_name and whose date "15 March" comes from archive().
        assertEquals(2, list.getCount());
        View row = list.getChildAt(1);
        assertEquals("Class 8 2024", ((TextView) row.findViewById(R.id.tv_board_name)).getText().toString());
        assertEquals("15 March", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void dialogShowsResultImageAndNoteAndCrossCloses() throws Exception {
        // The class image is served on loopback only under its escaped name.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort() when the image URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getRawPath keeps percent escapes, so the URL's "class 8.png" returns 200 only if the
            // loader sends the space as %20. Any other request gets a 404 and no image.
            boolean found = exchange.getRequestURI().getRawPath().equals("/class%208.png");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        archive("Class 8 2025", "", "<p>Held in March</p>",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/class 8.png");
        Dialog dialog = startAndTap(0);
        assertEquals("Class 8 2025", ((TextView) dialog.findViewById(R.id.txt1)).getText().toString());
        assertEquals("15 March", ((TextView) dialog.findViewById(R.id.txt2)).getText().toString());
        WebView webView = (WebView) dialog.findViewById(R.id.webViews);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The note reaches the WebView unchanged, as raw HTML data.
        assertEquals("<p>Held in March</p>", shadowOf(webView).getLastLoadData().data);

        ImageView logo = (ImageView) dialog.findViewById(R.id.iv_logo);
        // The image arrives from a background request and is posted back to the main thread. The
        // loop waits up to 500 steps of 10 ms (about 5 s) and advances the looper each step,
        // stopping once a drawable is set.
        for (int i = 0; i < 500 && logo.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // The server is stopped before the assertion, so a missing image does not leave it
        // running.
        server.stop(0);
        assertNotNull(logo.getDrawable());

        dialog.findViewById(R.id.cross).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkOnlineResultOpensWebScreenAndClosesDialog() throws Exception {
        archive("Class 8 2025", "https://example.com/result", "", "class 8.png");

        Dialog dialog = startAndTap(0);
        View button = dialog.findViewById(R.id.btandroid);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();

        // getNextStartedActivity hands back started intents in order and removes each one. Here
        // the title comes from the board name and the URL from OnlineLink.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Webview.class.getName(), started.getComponent().getClassName());
        assertEquals("Lahore Board", started.getStringExtra("title"));
        assertEquals("https://example.com/result", started.getStringExtra("url"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void linksAndDownloadsInNoteOpenOutside() throws Exception {
        archive("Class 8 2025", "", "<a href='https://example.com/a'>a</a>", "class 8.png");

        WebView webView = (WebView) startAndTap(0).findViewById(R.id.webViews);
        // Returning true tells the WebView not to load the link itself. An ACTION_VIEW intent for
        // the link is expected to have been started instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/a"));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/a", link.getDataString());

        // The arguments are URL, user agent, content disposition, MIME type and content length.
        // The download should also become an ACTION_VIEW intent for its URL.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/f.pdf", "", "", "application/pdf", 1);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.com/f.pdf", download.getDataString());
    }

    @Test
    public void emptyLinkHidesButtonAndEmptyNoteHidesWebView() throws Exception {
        // Empty strings for both link and note should set the button and the note view to GONE.
        archive("Class 8 2025", "", "", "class 8.png");

        Dialog dialog = startAndTap(0);
        assertEquals(View.GONE, dialog.findViewById(R.id.btandroid).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.webViews).getVisibility());
    }
}
