/*
 * The event editor's state initialisers (kinds 10-25), each handed to rememberSaveable (d11.F): a new
 * MutableState with the field's starting value. Text fields start empty, the panel toggles, all-day and
 * "restored" start false, repeat starts as no Frequency (null), and endSuggested starts true (an
 * untouched end time follows the start time). Other names: none (ColorFactory is another thing that
 * set-B files also call cx0).
 */
package unnamed;

public final class cx0 implements NoArgFunction {
    public final byte kind;

    public cx0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10: // optionsExpanded
            case 15: // allDay
            case 21: // locationExpanded
            case 23: // restored
            case 24: // moreOptions
            case 25: // descriptionExpanded
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 17: // repeat: a Frequency, none at first
                return StateFactory.mutableStateOf(null);
            case 22: // endSuggested
                return StateFactory.mutableStateOf(Boolean.TRUE);
            default: // 11 title, 12 description, 13 place, 14 address, 16 lastDay, 18 occurrences, 19 start, 20 end
                return StateFactory.mutableStateOf("");
        }
    }
}
