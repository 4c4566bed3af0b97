/*
 * ActivityHost: the lifecycle owner of TaskAction kind 18 (an effect that observes it while it stays):
 * e holds its observers (a adds one, b removes one).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActivityHost {
    public final Observers e = new Observers();

    public static final class Observers {
        public final List<Object> list = new ArrayList<>();

        public void a(Object observer) {
            list.add(observer);
        }

        public void b(Object observer) {
            list.remove(observer);
        }
    }
}
