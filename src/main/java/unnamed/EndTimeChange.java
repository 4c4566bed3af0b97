/*
 * The end-time field's onValueChange (kind 2, OneArgFunction): stores the typed end, which is then no
 * longer the suggested one.
 */
package unnamed;

public final class EndTimeChange implements OneArgFunction {
    public final MutableState endTime;
    public final MutableState endSuggested;
    public final byte kind;

    public EndTimeChange(MutableState endTime, MutableState endSuggested, byte kind) {
        this.endTime = endTime;
        this.endSuggested = endSuggested;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        endTime.setValue(text);
        endSuggested.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
