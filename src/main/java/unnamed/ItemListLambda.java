/*
 * Item content lambda for a list: given a scope, an index, a composer and change flags, it looks
 * up the item at that index. It then emits a full-width container whose content is a
 * SettingsContent built from the item, the contract and six shared MutableState holders, passed in
 * constructor order.
 */
package unnamed;

import java.util.List;

public final class ItemListLambda implements Function4 {
    public final List items;
    public final MutableState firstState;
    public final ModalResultContract contract;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    public ItemListLambda(List list, MutableState mutableState, ModalResultContract contract, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.items = list;
        this.firstState = mutableState;
        this.contract = contract;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        TodoScope scope = (TodoScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer2 composer2 = (Composer2) composerArg;
        int changed = ((Number) flagsArg).intValue();
        // The bits for scope (mask 6) and index (mask 48) are filled in only when the caller left
        // them at zero. The code adds 4 or 32 if the scope or index changed, and 2 or 16
        // otherwise.
        int flags2 = (changed & 6) == 0 ? (changed | (composer2.changed(scope) ? 4 : 2)) : changed;
        if ((changed & 48) == 0) {
            flags2 |= composer2.changedInt(index) ? 32 : 16;
        }
        // Example: changed 0 with scope and index unchanged gives 2|16 = 18, and 18 & 147 is not
        // 146, so the second argument is true. With changed 128 it gives 146, which equals 146, so
        // it is false.
        if (composer2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
            // List.get throws for an index outside the list, so the index must lie within the
            // list's own range.
            ItemState q = (ItemState) this.items.get(index);
            composer2.startReplaceGroup(-1065607759);
            Parameters fillWidth = SizeModifiers.fillMaxWidth;
            MutableState dstart = this.fifthState;
            MutableState mutableState = this.sixthState;
            MutableState snapshotMutableState = this.firstState;
            ModalResultContract pr = this.contract;
            MutableState end = this.secondState;
            MutableState mutableState2 = this.thirdState;
            MutableState mutableState3 = this.fourthState;
            EffectUtils.container(fillWidth, null, null, null, ComposableLambdas.lambda(2136157307, new SettingsContent(q, snapshotMutableState, pr, end, mutableState2, mutableState3, dstart, mutableState), composer2), composer2, 196614);
            composer2.endGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
