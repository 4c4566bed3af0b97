/*
 * Stand-in for activity-compose's rememberLauncherForActivityResult as ComposeHelpers names it (handed on
 * to ArrayUtil.rememberLauncher), with kotlin's listOf(element) merged into the same holder.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ComposeHelpersLauncher {
    private ComposeHelpersLauncher() {
    }

    public static PickerLauncher rememberLauncher(Object contract, OneArgFunction onResult, Composer composer, int changed) {
        return ArrayUtil.rememberLauncher(contract, onResult, composer, changed);
    }

    public static List singleList(Object element) {
        return Collections.singletonList(element);
    }
}
