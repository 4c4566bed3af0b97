/*
 * PendingKey: the key whose handlers (a) TaskAction kind 5 adds a HandlerWrapper to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PendingKey {
    public final List<Object> a = new ArrayList<>();
}
