/*
 * Formats a list as text and offers two helpers that always throw. joinToString takes its
 * separator, prefix, postfix and transform from the defaults bit mask, then appends each element
 * between the prefix and the postfix.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionTextKt {
    /**
     * Declared to return Void, but it never returns: every call throws NoSuchElementException with
     * the message.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Bit 1 sets separator to ", ", bit 2 gives an empty prefix (else "[\n\t"), bit 4 gives an
     * empty postfix (else "\n]"), and bit 32 drops transform. Example: defaults 39 on ["a", 'b',
     * 3] gives "a, b, 3"; defaults 0 with separator "; " and a null transform on [1, 2] gives
     * "[\n\t1; 2\n]".
     */
    public static String joinToString(List receiver, String separator, OneArgFunction transform, int defaults) {
        // A set bit in defaults selects the default value of the matching argument
        if ((defaults & 1) != 0) {
            separator = ", ";
        }

        String prefix;
        if ((defaults & 2) != 0) {
            prefix = "";
        } else {
            prefix = "[\n\t";
        }

        String postfix;
        if ((defaults & 4) == 0) {
            postfix = "\n]";
        } else {
            postfix = "";
        }

        if ((defaults & 32) != 0) {
            transform = null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = receiver.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = receiver.get(index);
            // count starts at 0, so a separator goes only before the second and later elements.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }

            if (transform != null) {
                builder.append((CharSequence) transform.transform(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append((CharSequence) element.toString());
            }
        }

        builder.append((CharSequence) postfix);
        return builder.toString();
    }
}
