/*
 * Stand-in for a Compose foundation text-selection owner as a tap on its selection reads it: the
 * selected content (a pair of the selected AnnotatedText and its packed TextRange, or null when
 * nothing is selected) and the handler that receives it (null: none). Kotlin interfaces, so that
 * Kotlin callers can pass the continuation themselves.
 */
package unnamed

import kotlin.coroutines.Continuation

interface SelectionOwner {
    /** Receives the selected text and its packed range; returns Unit or COROUTINE_SUSPENDED. */
    interface Handler {
        fun onSelected(text: AnnotatedText?, range: Long, continuation: Continuation<Any?>): Any?
    }

    fun selectedContent(): Pair<Any?, Any?>?

    val handler: Handler?
}
