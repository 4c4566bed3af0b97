/*
 * Supplies a list in one of two ways, chosen by kind. For kind 0 the source is the list itself.
 * For any other kind the source is a producer that is called on each get.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ListProvider extends ByteTagged implements NoArgFunction {
    public final byte kind;
    public final Object source;

    public ListProvider(Object obj, byte b) {
        super(0);
        kind = b;
        source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (List) this.source;
            default:
                List list;
                try {
                    // The wrapped producer may throw this without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The list is fetched again on every call, and none of the results is kept.
                    list = (List) ((NoArgFunction) this.source).get();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer that fails TLS verification yields the shared empty list instead of
                    // an exception, so callers cannot tell it apart from a genuinely empty result.
                    list = EmptyListHolder.EMPTY;
                }
                return list;
        }
    }
}
