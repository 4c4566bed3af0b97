/*
 * Stand-in for androidx.compose.runtime's State, MutableState and mutableStateOf, which the .kt files
 * import (no reachable registry serves Android Compose). The state object is unnamed.SnapshotMutableState:
 * a write recomposes what read it. The Java files' names for these (unnamed.State, unnamed.MutableState,
 * pe1, ni1, MutableValue ...) extend these interfaces.
 */
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

fun <T> mutableStateOf(value: T): MutableState<T> = unnamed.SnapshotMutableState<T>(value, null)
