/*
 * Type 0 runs the first handler and any other value runs the second.
 */
package unnamed

suspend fun triggerCoroutine(session: Session, type: Byte) {
    val handlers = session.handlers
    when (type) {
        0.toByte() -> handlers.first.run()
        else -> handlers.second.run()
    }
}
