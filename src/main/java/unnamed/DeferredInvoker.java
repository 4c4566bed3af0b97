/*
 * Builds a deferred two-argument callback that receives a composer and a changed-bits Integer. It
 * captures up to four objects and a flags int; when invoked, the kind byte picks one of four
 * composable targets. Each branch casts the captured slots to that target's types, derives new
 * changed bits from flags, makes the call and returns Unit. The first constructor fixes kind to 1;
 * the second takes any kind.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;

public final class DeferredInvoker implements TwoArgFunction {
    /**
     * 0 calls TaskFooter, 1 calls the scoped lambda, 2 calls renderSwitch, and any other value
     * falls to busyCalendarSection.
     */
    public final byte kind;
    /**
     * The slot's meaning depends on kind: a ComposableLambda2 for kinds 0 and 1, a OneArgFunction
     * otherwise.
     */
    public final FunctionBase owner;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Raw changed bits. Each branch passes them through BitFlags.updateChangedFlags before
     * forwarding them.
     */
    public final int flags;

    public DeferredInvoker(
            ComposableLambda2 owner,
            ContentScope first,
            Object second,
            Object third,
            int flags
    ) {
        // Kind is fixed to 1 here, so this constructor only feeds the invokeWithScope branch.
        this.kind = 1;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind_local = this.kind;
        Object second_local = this.second;
        Object third_local = this.third;
        Unit arg4 = Unit.INSTANCE;
        int flags_local = this.flags;
        FunctionBase owner_local = this.owner;
        Object first_local = this.first;

        switch (kind_local) {
            default:
                // The casts must match how the slots were filled at construction; a mismatch
                // throws ClassCastException only at invoke time, not when the object is built.
                ArrayList items = (ArrayList) first_local;
                CalendarViewModel2 vm = (CalendarViewModel2) second_local;
                OneArgFunction callback1 = (OneArgFunction) third_local;
                OneArgFunction callback2 = (OneArgFunction) owner_local;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set before the update. Flags 6 is passed in as 6|1 = 7.
                int changed = BitFlags.updateChangedFlags(flags_local | 1);

                CalendarScreens.busyCalendarSection(
                        items, vm, callback1, callback2, composer, changed);

                return arg4;

            case 1:
                ComposableLambda2 lambda = (ComposableLambda2) owner_local;
                ContentScope scope = (ContentScope) first_local;
                Composer composer1 = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike the other branches, bit 0 is ORed after the update, so the result always
                // has bit 0 set whatever updateChangedFlags returns.
                int changed1 = BitFlags.updateChangedFlags(flags_local) | 1;

                lambda.invokeWithScope(scope, second_local, third_local, composer1, changed1);

                return arg4;

            case 2:
                Boolean flag = (Boolean) first_local;
                Lifecycled content = (Lifecycled) third_local;
                OneArgFunction stateRef = (OneArgFunction) owner_local;
                Composer composer2 = (Composer) p1;
                Integer changedFlag = (Integer) p2;
                // The cast and getClass only check that p2 is a non-null Integer; its value is
                // never read.
                changedFlag.getClass();
                int changed2 = BitFlags.updateChangedFlags(flags_local | 1);

                ComposeHelpers.renderSwitch(flag, second_local, content, stateRef, composer2, changed2);

                return arg4;

            case 0:
                NoArgFunction callback = (NoArgFunction) first_local;
                Modifier modifier = (Modifier) second_local;
                InheritConfig inherit = (InheritConfig) third_local;
                ComposableLambda2 contentLambda = (ComposableLambda2) owner_local;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int changed3 = BitFlags.updateChangedFlags(flags_local | 1);

                TaskComponents.TaskFooter(
                        callback, modifier, inherit, contentLambda, composer3, changed3);

                return arg4;
        }
    }

    /**
     * The caller must place each object in the slot the chosen kind will cast it from.
     */
    public DeferredInvoker(
            Object first,
            Object second,
            Object third,
            FunctionBase owner,
            int flags,
            byte kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
        this.flags = flags;
    }
}
