/*
 * The raw state type of the decompiled .kt files: they declare `MutableState` without a type argument
 * (as Java's raw type), which Kotlin needs spelled out. Those files import AnyMutableState as
 * MutableState: the same interface, unnamed.MutableState, holding any value.
 */
package unnamed

typealias AnyMutableState = MutableState<Any?>

/** The raw read-only state type (`State` without a type argument), imported as State. */
typealias AnyState = State<Any?>
