/*
 * Kotlin spellings UiHelpers.kt imports under its own names: GroupMemberEntry (a calendar group's
 * member, SavedGroupMember; imported as CalendarEntry), RecomposerKey (the element type of the shared
 * ordered set in ApiService.state, any object; imported as TrackedKey), and `use` on a
 * DatabaseStatement (it closes the statement after the block, as kotlin's AutoCloseable.use does).
 */
package unnamed

typealias GroupMemberEntry = SavedGroupMember

typealias RecomposerKey = Any

inline fun <R> DatabaseStatement.use(block: (DatabaseStatement) -> R): R {
    try {
        return block(this)
    } finally {
        close()
    }
}
