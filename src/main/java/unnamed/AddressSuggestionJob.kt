package unnamed

import android.content.Context
import java.util.regex.Pattern
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressSuggestionJob(
    private val viewModel: CalendarViewModel2,
    private val context: Context,
    private val addressState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
    private val currentState: MutableState<String>,
    private val suggestionsState: MutableState<List<Any>>,
    private val kind: Byte
) {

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
