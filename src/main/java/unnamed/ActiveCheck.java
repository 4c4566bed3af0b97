/*
 * Click action of a free-time slot row (kind 11 of a merged lambda group): hands the slot's start and
 * end labels to the screen's onPick callback. (Elsewhere, in left-out files, ActiveCheck names an
 * interface of ActiveSessionGate / ListNode, another thing.)
 */
package unnamed;

public final class ActiveCheck implements NoArgFunction {
    public final TwoArgFunction action;
    public final String start;
    public final String end;
    public final byte kind;

    public ActiveCheck(TwoArgFunction action, String start, String end, byte kind) {
        this.action = action;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Object run() {
        action.invoke(start, end);
        return kotlin.Unit.INSTANCE;
    }
}
