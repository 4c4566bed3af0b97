/*
 * ActivityHost2: the semantics receiver of a day cell (TaskAction kind 23): the descriptions that
 * accessibility reads for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActivityHost2 {
    public final List<String> descriptions = new ArrayList<>();
}
