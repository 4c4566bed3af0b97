/*
 * Checks that ComposeHost renders composables into a plain Robolectric activity and recomposes
 * them when state changes. One test hosts SaveTimeLabel through a ComposableLambda2, the way the
 * screens reach it, and finds its text in the tree. The other builds a restartable counter by hand
 * with Composer's restart-group calls. It then writes the counter's SnapshotMutableState and idles
 * the main looper, and checks that the old text was replaced rather than added next to the new.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.LayoutNode;
import unnamed.MutableState;
import unnamed.RecomposeScope;
import unnamed.SaveTimeLabel;
import unnamed.SnapshotMutableState;
import unnamed.Text;

/** The Compose stand-in hosts the app's composables in an activity and recomposes on state writes. */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {

    @Test
    public void composesFirstCommitLabelInActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The label is a button's row content, reached as the screens reach it: through a
        // composable lambda.
        ComposableLambda2 label = new ComposableLambda2(1, true, new SaveTimeLabel(false, true, true));
        // The hosted function forwards composer and changed to the lambda, passing null as its
        // first argument.
        ComposeHost.setContent(activity, (Function2<Composer, Integer, Object>) (composer, changed) ->
                label.invoke(null, composer, changed));
        LayoutNode root = ComposeHost.root(activity);
        assertNotNull(root.printTree(), root.find("Move event"));
    }

    @Test
    public void stateWriteRecomposesWhatReadsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState<Integer> count = new SnapshotMutableState<>(0);
        // A restartable composable that shows the count and, as a button, adds one to it.
        Function2<Composer, Integer, Object>[] counter = new Function2[1];
        // A one-element array lets the lambda refer to itself, so it can hand itself to its
        // restart scope below.
        counter[0] = (composer, changed) -> {
            composer.startRestartGroup(42);
            // Runs the body when shouldExecute allows it, and otherwise skips to the group end so
            // the group stays balanced.
            if (composer.shouldExecute(changed & 1, changed != 0)) {
                Text.text("Count " + count.getValue(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            // endRestartGroup returns a scope only when one is needed; storing the lambda as its
            // block is what lets a later state write rerun this group.
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = counter[0];
            }
            return Unit.INSTANCE;
        };
        ComposeHost.setContent(activity, counter[0]);
        LayoutNode root = ComposeHost.root(activity);
        assertNotNull(root.find("Count 0"));

        // Reading count.getValue() inside the group is what ties this write to the counter.
        count.setValue(1);
        // The rerun is queued on the main looper, so it is idled before the tree is checked.
        ShadowLooper.idleMainLooper();
        assertNull(root.printTree(), root.find("Count 0"));
        assertNotNull(root.printTree(), root.find("Count 1"));
        // Still one child: the recomposition replaced the text node instead of appending a second
        // one.
        assertEquals(1, root.children.size());
    }
}
