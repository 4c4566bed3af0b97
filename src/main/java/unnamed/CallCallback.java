/* The callback of an asynchronous HTTP call (OkHttp's Callback). */
package unnamed;

import java.io.IOException;

public interface CallCallback {
    void onFailure(IOException failure);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
