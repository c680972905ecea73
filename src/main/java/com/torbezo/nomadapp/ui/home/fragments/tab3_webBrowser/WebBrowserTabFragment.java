/*
 * Runs an in-app browser tab. Once views are bound, startUpInitializations configures the WebView
 * and loads the address from the navigation arguments or a default. MyWebViewClient keeps the
 * address bar, refresh spinner and arrow colors in step with each load. When a page finishes, two
 * injected scripts report a preview image and description back through JsInterface into
 * pageDescription and imageUrl. The save button packs these with the page title and URL into a
 * UrlModel for the add-link screen, and onDestroy tears the WebView down.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyKeyboardUtil;
import com.torbezo.nomadapp.utils.MyLogUtils;

import java.util.Objects;

public class WebBrowserTabFragment extends BaseFragment<WebBrowserTabFragmentMVP.View, WebBrowserTabFragmentMVP.Presenter<WebBrowserTabFragmentMVP.View>, HomeActivityMVP.View> implements WebBrowserTabFragmentMVP.View {

    @BindView(R.id.fragment_webBrowser_webView)
    WebView browser;
    @BindView(R.id.fragment_webBrowser_swipe)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.fragment_webBrowser_arrow_back)
    ImageView arrowBack;
    @BindView(R.id.fragment_webBrowser_arrow_next)
    ImageView arrowNext;
    @BindView(R.id.fragment_webBrowser_editAddresses)
    EditText editAddresses;
    @BindView(R.id.fragment_webBrowser_btn_save)
    MaterialButton btnSave;

    /**
     * Resolved color ints, passed straight to setColorFilter to show whether back or forward
     * navigation is possible.
     */
    @BindColor(R.color.nomad_orange)
    @ColorRes
    int arrowAvailableColor;

    @BindColor(R.color.nomad_grayish_orange)
    @ColorRes
    int arrowUnavailableColor;

    /**
     * Written by JsInterface callbacks, which WebView runs off the UI thread, and read on the UI
     * thread in onSaveBtnClicked; volatile makes the latest write visible there.
     */
    private volatile String pageDescription, imageUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start empty so that a save before any script has reported still builds a UrlModel from
        // non-null strings.
        pageDescription = "";
        imageUrl = "";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webbrowsertab, container, false);
        // The unbinder goes to the base class; the fields bound here are what
        // startUpInitializations and the client callbacks use.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so browser and swipeLayout are set when
        // initialization starts.
        startUpInitializations();
    }

    @Nullable
    @Override
    protected WebBrowserTabFragmentMVP.Presenter<WebBrowserTabFragmentMVP.View> createPresenter() {
        // The presenter comes from the application's component, so the application context must be
        // a MyApplication.
        return ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent()
                .getWebBrowserTabFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected WebBrowserTabFragmentMVP.View createView() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Releasing before super tears down the WebView first; browser is then null, so later
        // arrow clicks and loadUrl calls stop at their null checks.
        releaseWebView();
        super.onDestroy();
    }

    @OnClick(R.id.fragment_webBrowser_btn_save)
    void onSaveBtnClicked() {
        // Description and image hold whatever the scripts last reported, which before the current
        // page's scripts return may still be the previous page's values or the initial empty
        // strings.
        NavHostFragment.findNavController(this).navigate(
                WebBrowserTabFragmentDirections
                        .actionWebBrowserTabFragmentToAddLinkFragment(
                                new UrlModel(
                                        browser.getTitle(),
                                        browser.getUrl(),
                                        pageDescription,
                                        imageUrl))
                        .setLinkWasAdded(false));
    }

    @OnClick(R.id.fragment_webBrowser_arrow_back)
    void onBackArrowClicked() {
        if (browser != null)
            browser.goBack();
    }

    @OnClick(R.id.fragment_webBrowser_arrow_next)
    void onNextArrowClicked() {
        if (browser != null)
            browser.goForward();
    }

    @OnEditorAction(R.id.fragment_webBrowser_editAddresses)
    boolean onEditAddressesAction(int actionId) {
        // Only the Done action loads the typed address and consumes the event; returning false for
        // other actions leaves them to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (editAddresses != null)
                loadUrl(editAddresses.getText().toString());
            return true;
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void startUpInitializations() {
        swipeLayout.setColorSchemeResources(R.color.nomad_orange);
        // Refresh goes through loadUrl, so the current URL gets the same prefixing as typed input.
        // Before any page has loaded there is no URL, and the spinner is just stopped.
        swipeLayout.setOnRefreshListener(() -> {
            if (browser.getUrl() != null) loadUrl(browser.getUrl());
            else swipeLayout.setRefreshing(false);
        });
        browser.getSettings().setJavaScriptEnabled(true);
        browser.setWebChromeClient(new WebChromeClient());
        // Page scripts reach the JsInterface object as window.CC_FUND, the name the scripts
        // injected in onPageFinished call.
        browser.addJavascriptInterface(new JsInterface(), "CC_FUND");
        browser.setWebViewClient(new MyWebViewClient() {
            // The scripts are injected before super.onPageFinished. The image script returns the
            // og:image content if present, else the first img larger than 200 by 200 pixels, else
            // an empty string.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Extract a preview image and the page description via the JS interface
                browser.loadUrl("javascript:window.CC_FUND.getImageUrl( "
                        + "(function() {\n"
                        + "    \n"
                        + "    let ogImage = document.querySelector(\"meta[property='og:image']\");\n"
                        + "    if (ogImage != null)\n"
                        + "        return ogImage.getAttribute(\"content\");\n"
                        + "    else {\n"
                        + "        var allImages = document.getElementsByTagName('img');\n"
                        + "        for (let i = 0; i < allImages.length; i++) {\n"
                        + "            if (allImages[i].width > 200 && allImages[i].height > 200) {\n"
                        + "                return allImages[i].src;\n"
                        + "            }\n"
                        + "        }\n"
                        + "        return \"\";\n"
                        + "    }\n"
                        + "})() );"
                );
                // Returns the content of the first meta tag named description, or an empty string
                // when there is none.
                browser.loadUrl("javascript:window.CC_FUND.getDescription( "
                        + "(function() {var metas = document.getElementsByTagName('meta'); \n" +
                        "\n" +
                        "   for (var i=0; i<metas.length; i++) { \n" +
                        "      if (metas[i].getAttribute(\"name\") == \"description\") { \n" +
                        "         return metas[i].getAttribute(\"content\"); \n" +
                        "      } \n" +
                        "   } \n" +
                        "\n" +
                        "    return \"\";})() );"
                );
                // The base client then stops the spinner and recolors the arrows.
                super.onPageFinished(view, url);
            }
        });

        // StringUrl takes precedence over the UrlModel argument; with neither, or with no
        // arguments at all, the default address is used.
        if (getArguments() != null) {
            if (WebBrowserTabFragmentArgs.fromBundle(getArguments()).getStringUrl() != null) {
                loadUrl(WebBrowserTabFragmentArgs.fromBundle(getArguments()).getStringUrl());
            } else if (WebBrowserTabFragmentArgs.fromBundle(getArguments()).getUrl() != null) {
                loadUrl(Objects.requireNonNull(
                        WebBrowserTabFragmentArgs
                                .fromBundle(getArguments())
                                .getUrl())
                        .getUrl());
            } else
                loadUrl("www.google.com");
        } else {
            loadUrl("www.google.com");
        }
    }

    /**
     * Each method just stores the string a page script passed in; the fragment reads the values
     * only when saving.
     */
    private class JsInterface {

        @JavascriptInterface
        public void getDescription(String description) {
            pageDescription = description;
        }

        @JavascriptInterface
        public void getImageUrl(String picUrl) {
            imageUrl = picUrl;
        }
    }

    /**
     * Shared page-load callbacks; views may already be unbound, so each one is checked before use.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            MyLogUtils.printLogStatic("onPageStarted", false);

            if (getActivity() != null)
                MyKeyboardUtil.closeKeyboard(getActivity());

            if (swipeLayout != null)
                swipeLayout.setRefreshing(true);

            if (editAddresses != null)
                editAddresses.setText(getUrlForDisplay(view.getUrl()));

            if (arrowNext != null && arrowBack != null) {
                // Recoloring on both start and finish keeps the arrows matching the history after
                // each navigation.
                arrowBack.setColorFilter(view.canGoBack() ? arrowAvailableColor : arrowUnavailableColor);
                arrowNext.setColorFilter(view.canGoForward() ? arrowAvailableColor : arrowUnavailableColor);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            MyLogUtils.printLogStatic("onPageFinished", false);

            if (swipeLayout != null)
                swipeLayout.setRefreshing(false);
            if (arrowNext != null && arrowBack != null) {
                arrowBack.setColorFilter(view.canGoBack() ? arrowAvailableColor : arrowUnavailableColor);
                arrowNext.setColorFilter(view.canGoForward() ? arrowAvailableColor : arrowUnavailableColor);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            MyLogUtils.printLogStatic("shouldOverrideUrlLoading", false);
            // The default answer is false, so the WebView loads every link itself; the override
            // only logs.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    private void loadUrl(String url) {
        if (browser == null)
            return;

        if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
            url = "www." + url;

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        browser.loadUrl(url);
    }

    //getting a string and deletes the http:// or https:// from it
    private String getUrlForDisplay(String url) {
        return url.replaceFirst("^(http[s]?://)", "");
    }

    /**
     * Detaches child views, clears the tag and history, and destroys the WebView before nulling
     * the field, so no later code reuses the destroyed instance.
     */
    private void releaseWebView() {
        if (browser != null) {
            browser.removeAllViewsInLayout();
            browser.setTag(null);
            browser.clearHistory();
            browser.removeAllViews();
            browser.destroy();
            browser = null;
        }
    }
}
