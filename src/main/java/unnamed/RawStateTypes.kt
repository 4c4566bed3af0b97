/*
 * The raw state type of the decompiled .kt files: they declare `MutableState` without a type argument
 * (as Java's raw type), which Kotlin needs spelled out. Those files import AnyMutableState as
 * MutableState: the same interface, unnamed.MutableState, holding any value.
 */
package unnamed

typealias AnyMutableState = MutableState<Any?>

/** The raw read-only state type (`State` without a type argument), imported as State. */
typealias AnyState = State<Any?>

/** The raw ValueHolder (an object box without a type argument), imported as ValueHolder. */
typealias AnyValueHolder = ValueHolder<Any?>

/** A suspending action on one value (onEach's action), imported as UpdateCheckCoroutine by SuspendCallInvoker.kt. */
typealias SuspendValueAction = suspend (Any?) -> Unit

/**
 * A value of a type that the decompiled code names but nothing else tells (SuspendCallInvoker.kt's
 * ReminderRequest and UpdateEvent, handed on as they are to a ComposableUpdater).
 */
typealias UnknownValue = Any
