/*
 * ReactiveHandle: the holder of the sources it observes (a); TaskAction kind 9 removes one (j).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReactiveHandle {
    public final Sources a = new Sources();

    public static final class Sources {
        public final List<Object> list = new ArrayList<>();

        public void j(Object source) {
            list.remove(source);
        }
    }
}
