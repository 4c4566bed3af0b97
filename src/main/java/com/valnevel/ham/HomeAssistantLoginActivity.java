/*
 * Validates the authorize URL and redirect URI passed in the launching intent, then shows the
 * authorize content. It closes immediately when either extra is missing or fails the checks.
 */
package com.valnevel.ham;

import android.net.Uri;
import android.os.Bundle;

import unnamed.AppActivity;
import unnamed.AuthorizeContent;
import unnamed.CollectionHelpers;
import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import unnamed.ListUtils;
import unnamed.StringUtils;

/**
 * Shows the Home Assistant authorize page. Only an http(s) authorize URL with a host and a
 * redirect URI with a scheme, an authority and no path are accepted; otherwise the activity
 * closes.
 */
public final class HomeAssistantLoginActivity extends AppActivity {
    public static final int resultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String authorizeUrl = getIntent().getStringExtra("authorize_url");
        if (authorizeUrl == null) {
            finish();
            return;
        }
        Uri authorizeUri = Uri.parse(authorizeUrl);
        String redirectUriString = getIntent().getStringExtra("redirect_uri");
        Uri redirectUri = redirectUriString != null ? Uri.parse(redirectUriString) : null;
        if (redirectUri == null) {
            finish();
            return;
        }
        // Scheme comparison is against the exact lowercase strings "http" and "https"; a null
        // scheme fails it.
        boolean schemeMatches = CollectionHelpers.contains(ListUtils.listOf(new String[]{"http", "https"}), authorizeUri.getScheme());
        if (!schemeMatches || authorizeUri.getHost() == null || StringUtils.isBlank(authorizeUri.getHost())
                || redirectUri.getScheme() == null || StringUtils.isBlank(redirectUri.getScheme())
                || redirectUri.getAuthority() == null || StringUtils.isBlank(redirectUri.getAuthority())
                || (redirectUri.getPath() != null ? redirectUri.getPath() : "").length() > 0) {
            finish();
        } else {
            final Uri finalRedirectUri = redirectUri;
            final Uri finalAuthorizeUri = authorizeUri;
            // Both the raw authorize string and the parsed URIs are handed to the content so it
            // can load the page and recognise the redirect.
            ComposeHost.setContent(this, new ComposableLambda2(1107246443, true, new AuthorizeContent(this, authorizeUrl, finalRedirectUri, finalAuthorizeUri, (byte) 1)));
        }
    }

}
