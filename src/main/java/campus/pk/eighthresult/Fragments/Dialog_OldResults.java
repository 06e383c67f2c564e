/*
 * Shows one result entry in a dialog with no title bar: logo, heading, expected date, an optional
 * HTML note and an optional button for the result's online link. All values come from the
 * fragment's arguments bundle. onCreateView wires the views and listeners, then setViews fills
 * them and renders the note through webViewData. onStart sizes the dialog window to wrap its
 * content.
 */
package campus.pk.eighthresult.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import campus.pk.eighthresult.Activities.Activity_Webview;
import campus.pk.eighthresult.R;

import com.squareup.picasso.Picasso;

public class Dialog_OldResults extends DialogFragment {

    ImageView mIV_logo, mIV_cross;

    TextView mTV_heading, mTV_ExpectedDate, mTV_details;
    Button mBTN_checkOnlineResult;
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.result_old_dialog, container, false);

        // requestFeature is only accepted before the window's content is set, which is why the
        // title bar is removed here while the view is still being built.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mIV_logo = (ImageView) view.findViewById(R.id.iv_logo);
        mTV_heading = (TextView) view.findViewById(R.id.txt1);
        mBTN_checkOnlineResult = (Button) view.findViewById(R.id.btandroid);

        // The arguments must hold a non-null onlineLink string because equals is called on it. An
        // empty link leaves the button with whatever visibility the layout gives it.
        if (!getArguments().getString("onlineLink").equals("")) {
            mBTN_checkOnlineResult.setVisibility(View.VISIBLE);
        }

        mTV_ExpectedDate = (TextView) view.findViewById(R.id.txt2);
        mIV_cross = (ImageView) view.findViewById(R.id.cross);
        webView = (WebView) view.findViewById(R.id.webViews);

        mIV_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBTN_checkOnlineResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button passes the arguments' name as the page title and the link as the url
                // to the in-app web screen, then closes this dialog.
                Intent webIntent = new Intent(getActivity(), Activity_Webview.class);
                webIntent.putExtra("title", getArguments().getString("name"));
                webIntent.putExtra("url", getArguments().getString("onlineLink"));
                startActivity(webIntent);
                dismiss();
            }
        });
        setViews();
        return view;
    }

    void setViews() {
        String note = getArguments().getString("note");
        // An empty note hides the WebView, and any other text is loaded as HTML. A null note would
        // throw here.
        if (note.equals("")) {
            webView.setVisibility(View.GONE);
        } else {
            webViewData(note);
        }

        mTV_ExpectedDate.setText(getArguments().getString("expectedDate"));
        mTV_heading.setText(getArguments().getString("heading"));

        // Spaces in the image address are percent-encoded before loading, so "a b.png" becomes
        // "a%20b.png". Picasso then loads the image into the logo asynchronously.
        String image = getArguments().getString("image").replaceAll(" ", "%20");
        Picasso.with(getActivity()).load(image).into(mIV_logo);
    }

    public void webViewData(String htmlData) {
        // Settings are applied before loadData, so the note renders with JavaScript and zoom
        // already available.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        CookieManager.getInstance().setAcceptCookie(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setAllowFileAccess(true);
        // A link that starts a download is handed to whatever app handles ACTION_VIEW for its URL,
        // instead of being downloaded inside the dialog.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            // Links inside the note open in an external app instead of the WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                // Returning true tells the WebView not to load the URL itself.
                return true;
            }
        });

        webView.requestFocus();
        // The note text is treated as an HTML document encoded in UTF-8.
        webView.loadData(htmlData, "text/html", "UTF-8");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is used without a dialog, so sizing is skipped in
        // that case. Otherwise the window is sized to wrap its content and its background is made
        // transparent again.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
