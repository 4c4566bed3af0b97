/*
 * The photo import screen's cleanup effect (kind 6): when the screen leaves, the camera files it made
 * (the captured files) are deleted.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ListenerKey implements OneArgFunction {
    public final List captured;
    public final byte kind;

    public ListenerKey(List captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (Runnable) () -> {
            for (Object file : new ArrayList<Object>(captured)) {
                ((File) file).delete();
            }
            captured.clear();
        };
    }
}
