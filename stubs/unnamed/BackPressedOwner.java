/*
 * Stand-in for androidx.activity's OnBackPressedDispatcherOwner: something (an activity, a view-tree
 * owner) that has a back dispatcher.
 */
package unnamed;

public interface BackPressedOwner {
    BackPressedDispatcher backDispatcher();
}
