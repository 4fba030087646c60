/*
 * Shows the terms of use as a web page: onCreateView builds a bare WebView as the fragment's whole
 * view, and onViewCreated configures it, loads the page, and attaches the link and key handling.
 */
package com.rendaro.termsandconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.BaseFragment;
import unnamed.WebViewKeyListener;

public final class TermsAndConditionsFragment extends BaseFragment {
    public WebView webView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created in code with no layout, and the field keeps it for onViewCreated.
        WebView webView = new WebView(requireContext());
        this.webView = webView;
        return webView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overview mode with a wide viewport makes the page open zoomed out to fit the screen
        // width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        webView.loadUrl("https://vendor.example/terms-of-use.html");
        // With a WebViewClient set, links followed from the page load inside this view instead of
        // going to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setOnKeyListener(new WebViewKeyListener(this));
    }
}
