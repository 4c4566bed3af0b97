/*
 * Stand-in for androidx.navigationevent's NavigationEventDispatcherOwner (obfuscated name): a() is
 * its dispatcher, here a BackPressedDispatcher too.
 */
package unnamed;

public interface tj1 {
    Object a();
}
