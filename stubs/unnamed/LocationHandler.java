/*
 * Stand-in for Compose UI's UriHandler (LocalUriHandler's value): openUri(uri) opens the address in
 * the app that handles it. Platform is AndroidUriHandler: an ACTION_VIEW intent started from the
 * host's context; an address no app handles throws IllegalArgumentException, as on Android.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public interface LocationHandler {
    void openUri(String uri);

    final class Platform implements LocationHandler {
        private final Context context;

        public Platform(Context context) {
            this.context = context;
        }

        @Override
        public void openUri(String uri) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                if (!(context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                throw new IllegalArgumentException("Can't open " + uri + ".", e);
            }
        }
    }
}
