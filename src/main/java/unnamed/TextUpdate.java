/*
 * The event editor's field updates (a OneArgFunction each, onValueChange / onCheckedChange): the new
 * value goes into the field's state. Kinds 15 title, 17 last day, 19 place, 20 and 21 address (typed,
 * or taken from the address helper row), 22 description keep the text; 16 all-day keeps the Boolean;
 * 18 occurrences and 11 minutes keep only the digits typed (at most 3).
 */
package unnamed;

public final class TextUpdate implements OneArgFunction {
    public final MutableState state;
    public final byte kind;

    public TextUpdate(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 18 || kind == 11) {
            StringBuilder digits = new StringBuilder();
            for (char c : String.valueOf(value).toCharArray()) {
                if (Character.isDigit(c) && digits.length() < 3) {
                    digits.append(c);
                }
            }
            state.setValue(digits.toString());
        } else {
            state.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
