/*
 * Holds immutable text-input settings for a field and compares, hashes and prints them by value.
 * DEFAULT is a ready-made instance with single line off, autocorrect on and empty hint locales.
 */
package unnamed;

public final class ImeOptions {
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleSource.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleSource hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleSource hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImeOptions)) {
                return false;
            }
            ImeOptions imeOptions = (ImeOptions) obj;
            // Compares the primitive fields first and the hint locales last through
            // CommonUtils.equal, so two distinct instances with the same settings are equal.
            return this.singleLine == imeOptions.singleLine && this.capitalization == imeOptions.capitalization && this.autoCorrect == imeOptions.autoCorrect && this.keyboardType == imeOptions.keyboardType && this.imeAction == imeOptions.imeAction && CommonUtils.equal(this.hintLocales, imeOptions.hintLocales);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds singleLine, capitalization, autoCorrect, keyboardType and imeAction in turn with
        // factor 31, then adds the hash of hintLocales.locales. A null hintLocales throws
        // NullPointerException here.
        return hintLocales.locales.hashCode() + JsonUtils.hashInt(this.imeAction, JsonUtils.hashInt(this.keyboardType, JsonUtils.hashBoolean(JsonUtils.hashInt(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961);
    }

    @Override
    public final String toString() {
        String capitalizationText = CommonUtils.capitalizationName(this.capitalization);
        String keyboardTypeText = ButtonComposable.keyboardTypeName(this.keyboardType);
        String imeActionText = ImeActions.imeActionName(this.imeAction);
        // Numeric fields are turned into names through the helpers above. platformImeOptions is
        // always printed as null because no such field is held.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + capitalizationText + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + keyboardTypeText + ", imeAction=" + imeActionText + ", platformImeOptions=null, hintLocales=" + hintLocales + ")";
    }
}
