/*
 * The receiver of SuspendCallInvoker's kinds above 5: told of each collected value (the update
 * event) together with the target the collector was built with. Only SuspendCallInvoker.kt names
 * it; the types of target and event are not known from the code (it calls them ReminderRequest and
 * UpdateEvent).
 */
package unnamed

fun interface ComposableUpdater {
    fun update(target: Any?, event: Any?)
}
