package unnamed

import android.content.Context
import java.util.regex.Pattern
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AddressSuggestionJob(
    private val viewModel: CalendarViewModel2,
    private val context: Context,
    private val addressState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
    private val currentState: MutableState<String>,
    private val suggestionsState: MutableState<List<Any>>,
    private val kind: Byte
) : TwoArgFunction {
    /**
     * The form in which the screenshot event form launches it as an effect (FocusAndComposeUtils:
     * restarted when the query, the lookup switch or the offline mode changes): the same states and
     * the launch's continuation, which is not kept. Other name: AddressLookupEffect.
     */
    constructor(
        viewModel: CalendarViewModel2, context: Context, addressState: MutableState<String>,
        enabledState: MutableState<Boolean>, currentState: MutableState<String>,
        suggestionsState: MutableState<List<Any>>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte
    ) : this(viewModel, context, addressState, enabledState, currentState, suggestionsState, kind)

    /** The effect's body: p1 is the effect's scope, p2 its continuation. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { invoke(p1 as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val text = addressState.value
        if (text.isBlank() || !enabledState.value || viewModel.isBusy.value) {
            return
        }
        // The text must start with one to six digits, then whitespace, then at least three
        // non-comma characters, a comma, and at least two more. "12 Main Street, Springfield"
        // matches.
        val pattern = Pattern.compile("^\\d{1,6}\\s+[^,]{3,},\\s*[^,]{2,}.*$")
        val trimmed = text.trim()
        if (!pattern.matcher(trimmed).matches()) {
            return
        }
        try {
            val list = withContext(Dispatchers.IO) {
                lookupAddressSuggestions(text, context)
            }
            // Results are dropped if the text changed or suggestions were disabled during the
            // lookup.
            if (enabledState.value && currentState.value == text) {
                suggestionsState.value = list
            }
        } catch (e: Exception) {
            if (currentState.value == text) {
                suggestionsState.value = emptyList()
            }
        }
    }
}
