/*
 * Watches the login WebView's navigations to finish Home Assistant sign-in. A main-frame URL with
 * the redirect URI's scheme always ends the activity. If authority and path match and there is no
 * fragment, the URL goes back as callback_url with result -1; otherwise auth_error is returned
 * with result 0. Plain http navigations to anywhere but the base host and port are blocked, and
 * other schemes load normally.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnevel.ham.HomeAssistantLoginActivity;

public final class LoginRedirectClient extends WebViewClient {
    public final HomeAssistantLoginActivity activity;
    public final Uri baseUri;
    public final Uri redirectUri;

    /**
     * The redirect URI comes first and the base URI last.
     */
    public LoginRedirectClient(Uri redirectUri, HomeAssistantLoginActivity homeAssistantLoginActivity, Uri uri) {
        this.redirectUri = redirectUri;
        this.activity = homeAssistantLoginActivity;
        this.baseUri = uri;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Only the main frame is intercepted, so a subframe on the redirect scheme falls through
        // to the HTTP check below.
        if (webResourceRequest.isForMainFrame() && ObjectUtils.areEqual(webResourceRequest.getUrl().getScheme(), this.redirectUri.getScheme())) {
            boolean authority = ObjectUtils.areEqual(webResourceRequest.getUrl().getAuthority(), this.redirectUri.getAuthority());
            HomeAssistantLoginActivity homeAssistantLoginActivity = this.activity;
            // Any mismatch, such as a different path or any fragment, is reported as an error
            // instead of loading.
            if (!authority || !ObjectUtils.areEqual(webResourceRequest.getUrl().getPath(), this.redirectUri.getPath()) || webResourceRequest.getUrl().getFragment() != null) {
                homeAssistantLoginActivity.setResult(0, new Intent().putExtra("auth_error", "Home Assistant returned to an unexpected address"));
            } else {
                homeAssistantLoginActivity.setResult(-1, new Intent().putExtra("callback_url", webResourceRequest.getUrl().toString()));
            }
            // Both outcomes end the activity, and returning true keeps the WebView from loading
            // the redirect.
            homeAssistantLoginActivity.finish();
            return true;
        }
        // Plain HTTP navigation is only allowed back to the configured HTTP server.
        if (!ObjectUtils.areEqual(webResourceRequest.getUrl().getScheme(), "http") || (ObjectUtils.areEqual(this.baseUri.getScheme(), "http") && ObjectUtils.areEqual(webResourceRequest.getUrl().getHost(), this.baseUri.getHost()) && webResourceRequest.getUrl().getPort() == this.baseUri.getPort())) {
            // Returning false lets the WebView load. A base on port 8123 allows the same host on
            // 8123 but blocks that host with no port, since a missing port reads as -1.
            return false;
        }
        // Returning true cancels this http load.
        return true;
    }
}
