/*
 * LoadingHolder: TaskAction kind 15's holder: a collects the routes it is given (b) and b is its loading
 * flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LoadingHolder {
    public final Routes a = new Routes();
    public final MutableState b = new SnapshotMutableState<>(Boolean.FALSE);

    public static final class Routes {
        public final List<Object> list = new ArrayList<>();

        public void b(Object route) {
            list.add(route);
        }
    }
}
