/*
 * EventChannel: a kotlinx Channel (kotlinx.coroutines.channels.Channel) of any element, as the
 * Kotlin files name it (a type alias; the Java files name kotlinx's Channel directly). It is made
 * by CommonUtils.createChannel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

typealias EventChannel = Channel<Any?>
