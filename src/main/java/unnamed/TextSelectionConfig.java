/*
 * A text field's text classification settings (BackgroundWorkCoroutine kind 5, TextSelectionSuggester.kt):
 * the context, the kind of widget, and the classifier session that kind 5 opens for it.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class TextSelectionConfig {
    public final Context context;
    public final TextFieldKind kind;
    public TextClassifier classifier;

    public TextSelectionConfig(Context context, TextFieldKind kind) {
        this.context = context;
        this.kind = kind;
    }
}
