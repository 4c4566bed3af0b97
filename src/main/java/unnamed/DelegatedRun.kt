/*
 * Case 0 passes input straight to the owner's renderer. Any other case casts input to
 * CoroutineScope and runs a ChangedKeysCollector with fresh CollectorState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatedRun(
    private val caseId: Byte,
    private val owner: RenderHost,
    private val scope: RenderScope,
    private var input: Any?
) {
    suspend fun execute() {
        if (caseId.toInt() == 0) {
            owner.renderer.render(scope, input)
        } else {
            val state = CollectorState()
            owner.taskRunner.run(ChangedKeysCollector(state, input as CoroutineScope, owner, scope, 0))
        }
    }
}
