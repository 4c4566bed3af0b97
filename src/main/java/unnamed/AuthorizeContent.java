/*
 * The Home Assistant authorize screen content that HomeAssistantLoginActivity composes (kind 1 of a
 * byte-tagged content lambda; only kind 1 is used): a full-screen WebView that loads the authorize URL
 * with JavaScript and DOM storage on, and hands navigation to LoginRedirectClient, which ends the
 * activity with the callback URL (or an error) when the page returns to the redirect URI. Back goes
 * back in the page history; at its start the activity's default back (finish) applies.
 * Other names: none in the code.
 */
package unnamed;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.valnevel.ham.HomeAssistantLoginActivity;

public final class AuthorizeContent implements TwoArgFunction {
    public final HomeAssistantLoginActivity activity;
    public final String authorizeUrl;
    public final Uri redirectUri;
    public final Uri authorizeUri;
    public final byte kind;

    public AuthorizeContent(HomeAssistantLoginActivity activity, String authorizeUrl, Uri redirectUri, Uri authorizeUri, byte kind) {
        this.activity = activity;
        this.authorizeUrl = authorizeUrl;
        this.redirectUri = redirectUri;
        this.authorizeUri = authorizeUri;
        this.kind = kind;
    }

    /** Content of (composer, changed): creates the page once and keeps it for later passes. */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if (composer.changed(flags & 1, (flags & 3) != 2)) {
            Object page = composer.rememberedValue();
            if (page == Composer.EMPTY) {
                page = createPage();
                composer.updateRememberedValue(page);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The WebView on top of the activity's content, loading the authorize URL. */
    public WebView createPage() {
        final WebView webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new LoginRedirectClient(redirectUri, activity, authorizeUri));
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        activity.addContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(authorizeUrl);
        return webView;
    }
}
