/*
 * joinToString transform of the token request: a Map.Entry to "key=value", both URL-encoded in UTF-8
 * (application/x-www-form-urlencoded). The kind byte (4) is the merged-lambda id.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class EntryEncoder implements OneArgFunction {
    public final byte kind;

    public EntryEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        try {
            return URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8") + "="
                    + URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
