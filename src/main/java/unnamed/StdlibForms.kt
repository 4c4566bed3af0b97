/*
 * kotlin-stdlib forms under the set-A names BackupImportJob.kt uses: p52(exception) builds kotlin's
 * failure box (kotlin.Result.Failure, which Kotlin code can't name; Outcome.isFailure tests for it),
 * and sv2 is a kotlin.Triple read through e / f / g (first / second / third); AnyTriple is its raw
 * type, imported there as sv2.
 */
package unnamed

typealias AnyTriple = Triple<*, *, *>

fun p52(exception: Throwable): Any = g21.m(exception)

val Triple<*, *, *>.e: Any? get() = first
val Triple<*, *, *>.f: Any? get() = second
val Triple<*, *, *>.g: Any? get() = third
