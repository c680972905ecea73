/*
 * Shows one URL, taken from the navigation arguments, in a WebView that does not follow links,
 * with a button that navigates back up. The fragment serves as its own MVP view and supplies no
 * presenter. The ButterKnife unbinder is handed to the base class through setUnbinder.
 */
package com.torbezo.nomadapp.ui.common.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.util.Objects;

public class SimpleWebViewFragment extends BaseFragment<SimpleWebViewFragmentMVP.View, BaseFragmentMVP.Presenter<SimpleWebViewFragmentMVP.View>, BaseActivityMVP.View> implements SimpleWebViewFragmentMVP.View {

    @BindView(R.id.fragment_webView)
    WebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simplewebview, container, false);
        // Binding must happen before webView is touched below, because the field stays null until
        // bind fills it.
        setUnbinder(ButterKnife.bind(this, view));

        // links inside the page are not followed
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app has handled the navigation, so tapping
                // a link keeps the current page.
                return true;
            }
        });
        // requireNonNull throws at once if the fragment was opened without arguments; fromBundle
        // then reads the url argument from them.
        SimpleWebViewFragmentArgs args = SimpleWebViewFragmentArgs.fromBundle(Objects.requireNonNull(getArguments()));
        String urlToLoad = args.getUrl();
        webView.loadUrl(urlToLoad);

        return view;
    }

    @OnClick(R.id.fragment_webView_btn)
    void onCloseClicked() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    @Nullable
    protected BaseFragmentMVP.Presenter<SimpleWebViewFragmentMVP.View> createPresenter() {
        return null;
    }

    @Override
    @Nullable
    protected SimpleWebViewFragmentMVP.View createView() {
        return this;
    }
}
