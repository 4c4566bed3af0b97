/*
 * Helpers that R8 merged into one holder, as CalDavDiscovery calls them: okhttp's
 * RequestBody.create(text, mediaType) (the text encoded in the media type's charset, UTF-8 when it
 * names none), kotlin's until and kotlin's read-only copy of a list. Hands on to the one class of
 * each: ByteArrayBody, IndexRanges.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static okhttp3.RequestBody createBody(String text, MediaType mediaType) {
        Charset charset = mediaType == null ? StandardCharsets.UTF_8 : mediaType.charset(StandardCharsets.UTF_8);
        byte[] bytes = text.getBytes(charset);
        return new ByteArrayBody(mediaType, bytes.length, bytes, (byte) 5);
    }

    public static IndexRange until(int start, int end) {
        return IndexRanges.until(start, end);
    }

    public static List toReadOnly(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return Collections.unmodifiableList(new ArrayList(list));
        }
    }
}
