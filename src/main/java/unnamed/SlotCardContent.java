/*
 * Content of a Find Time slot card (kind 0): the slot's times and a button that hands them to onPick.
 */
package unnamed;

/**
 * Shows one slot's time range as text with a "Use this time" button under it; pressing the button
 * passes the start and end labels, in that order, to onPick.
 */
public final class SlotCardContent implements ComposableContent {
    public final String startLabel;
    public final String endLabel;
    public final TwoArgFunction onPick;
    public final byte kind;

    public SlotCardContent(String startLabel, String endLabel, TwoArgFunction onPick, byte kind) {
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The labels are joined with an en dash, so "09:00" and "09:30" show as "09:00 – 09:30".
        ScreenParts.text(startLabel + " \u2013 " + endLabel, c);
        ScreenParts.textButton("Use this time", new NoArgFunction() {
            @Override
            public Object invoke() {
                // The fields are final, so a card always hands back the times it was built with.
                onPick.invoke(startLabel, endLabel);
                return UnitValue.INSTANCE;
            }
        }, c);
        return UnitValue.INSTANCE;
    }
}
