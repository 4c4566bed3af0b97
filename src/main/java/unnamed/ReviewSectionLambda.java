/*
 * Compose content for four confirm buttons, selected by $id. Each branch follows the same pattern:
 * when R allows the pass, it builds a TaskActionContinuation if a tracked input changed or the
 * slot holds the EmptyMarker, stores it with j0 and hands it to ButtonComposable.c with a fixed
 * ButtonContents label. The three constructors fill the untyped fields res and callerFlags with
 * different objects, and each branch casts them back. An id that does not match the constructor
 * used therefore throws ClassCastException. The enabled rules differ by branch.
 */
package unnamed;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ReviewSectionLambda implements TwoArgFunction {
    public final byte $id;
    public final Object res;
    public final Object callerFlags;
    public final CalendarViewModel2 state;
    public final MutableState username;
    public final MutableState url;
    public final MutableState startDate;

    /**
     * Constructor for id 2 and above. For id 2, res holds an AccountKind and callerFlags a
     * NoArgFunction; for any other id, res holds a NoArgFunction and callerFlags a MutableState.
     */
    public ReviewSectionLambda(CalendarViewModel2 state, Object res, MutableState username, MutableState url, MutableState startDate, Object callerFlags, byte b) {
        this.$id = b;
        this.state = state;
        this.res = res;
        this.username = username;
        this.url = url;
        this.startDate = startDate;
        this.callerFlags = callerFlags;
    }

    /**
     * Fixes $id to 0; res holds the list and callerFlags the r91 scope.
     */
    public ReviewSectionLambda(List list, r91 scope, CalendarViewModel2 state, MutableState username, MutableState url, MutableState startDate) {
        this.$id = 0;
        this.res = list;
        this.callerFlags = scope;
        this.state = state;
        this.username = username;
        this.url = url;
        this.startDate = startDate;
    }

    /**
     * Fixes $id to 1; res and callerFlags hold the two extra state holders that branch 1 passes to
     * its action.
     */
    public ReviewSectionLambda(CalendarViewModel2 state, MutableState username, MutableState url, MutableState startDate, MutableState res, MutableState callerFlags) {
        $id = 1;
        this.state = state;
        this.username = username;
        this.url = url;
        this.startDate = startDate;
        this.res = res;
        this.callerFlags = callerFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Unit composableUnit = UnitValue.a;
        EmptyMarker empty = Composer.a;
        switch ($id) {
            case 0: {
                List list = (List) res;
                r91 scope = (r91) callerFlags;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // R's second argument is false only when the low two bits equal 2, as with 2 or 6;
                // 1 and 3 give true.
                if (composer2.R(intValue & 1, (intValue & 3) != 2)) {
                    // The code uses | rather than ||, so every h call runs on each pass even after
                    // one returns true.
                    boolean changed = composer2.h(list) | composer2.h(scope);
                    CalendarViewModel2 xl = state;
                    boolean changed2 = changed | composer2.h(xl);
                    Object rememberedValue = composer2.O();
                    // username, url and startDate are not part of the change test here, so passing
                    // new holders for only those fields keeps the old action.
                    if (changed2 || rememberedValue == empty) {
                        TaskActionContinuation taskAction = new TaskActionContinuation(list, scope, xl, username, url, startDate, (byte) 1);
                        composer2.j0(taskAction);
                        rememberedValue = taskAction;
                    }
                    ButtonComposable.c((NoArgFunction) rememberedValue, null, false, null, null, null, null, null, ButtonContents.listButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.U();
                }
                return composableUnit;
            }
            case 1: {
                MutableState first = (MutableState) res;
                MutableState second = (MutableState) callerFlags;
                Composer composer24 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer24.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    CalendarViewModel2 xl3 = state;
                    boolean changed8 = composer24.h(xl3);
                    MutableState pe5 = username;
                    // Holders are tracked with f and the view model with h. startDate, first and
                    // second are not tracked.
                    boolean changed9 = changed8 | composer24.f(pe5);
                    MutableState pe6 = url;
                    boolean changed10 = changed9 | composer24.f(pe6);
                    Object rememberedValue4 = composer24.O();
                    if (changed10 || rememberedValue4 == empty) {
                        rememberedValue4 = new TaskActionContinuation(xl3, pe5, pe6, startDate, first, second, (byte) 4);
                        composer24.j0(rememberedValue4);
                    }
                    // The button is enabled when StringUtils.m0 returns false for username's text
                    // and url's Set is non-empty. A filled name with an empty set keeps it off.
                    ButtonComposable.c((NoArgFunction) rememberedValue4, null,
                            !StringUtils.m0((String) pe5.getValue()) && !((Collection) (Set) pe6.getValue()).isEmpty(), null,
                            null, null, null, null, ButtonContents.selectionButtonContent, composer24, 805306368, 506);
                } else {
                    composer24.U();
                }
                return composableUnit;
            }
            case 2: {
                AccountKind qz1 = (AccountKind) res;
                NoArgFunction onDone = (NoArgFunction) callerFlags;
                Composer composer22 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer22.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The button is enabled when url and startDate text both get false from
                    // StringUtils.m0, username does too unless the kind is ICLOUD, and connectBusy
                    // is false. ICLOUD with an empty username but filled url and startDate is
                    // enabled.
                    CalendarViewModel2 xl = state;
                    // The account kind joins the change test by its ordinal through d.
                    boolean changed2 = composer22.h(xl) | composer22.d(qz1.ordinal());
                    MutableState pe = username;
                    boolean changed3 = changed2 | composer22.f(pe);
                    MutableState pe2 = url;
                    boolean changed4 = changed3 | composer22.f(pe2);
                    MutableState pe3 = startDate;
                    boolean changed5 = composer22.f(pe3) | changed4 | composer22.f(onDone);
                    Object rememberedValue2 = composer22.O();
                    if (changed5 || rememberedValue2 == empty) {
                        // This is the only constructor call here that takes no id byte and the
                        // only one given the account kind.
                        TaskActionContinuation taskActionSection3 = new TaskActionContinuation(xl, qz1, pe, pe2, pe3, onDone);
                        composer22.j0(taskActionSection3);
                        rememberedValue2 = taskActionSection3;
                    }
                    // iCloud needs no value in the first field; the other providers do
                    ButtonComposable.c((NoArgFunction) rememberedValue2, null,
                            !StringUtils.m0((String) pe2.getValue()) && !StringUtils.m0((String) pe3.getValue())
                            && (qz1 == AccountKind.ICLOUD || !StringUtils.m0((String) pe.getValue())) && !(Boolean) xl.connectBusy.getValue(),
                            null, null, null, null, null, ButtonContents.accountButtonContent, composer22, 805306368, 506);
                } else {
                    composer22.U();
                }
                return composableUnit;
            }
            default: {
                // Here res holds the callback and callerFlags the holder, the reverse of branch
                // 2's order.
                NoArgFunction onDone = (NoArgFunction) res;
                MutableState pe4 = (MutableState) callerFlags;
                Composer composer23 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer23.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The button is enabled only when username and url text get false from
                    // StringUtils.m0, startDate and pe4 give the same m0 result, and saveBusy is
                    // false. A filled startDate with an empty pe4 keeps it off.
                    CalendarViewModel2 xl2 = state;
                    // Only the view model and onDone are tracked; the four holders are captured
                    // when the action is built.
                    boolean changed7 = composer23.h(xl2) | composer23.f(onDone);
                    Object rememberedValue3 = composer23.O();
                    if (changed7 || rememberedValue3 == empty) {
                        TaskActionContinuation taskActionSection32 = new TaskActionContinuation(xl2, username, url, startDate, pe4, onDone, (byte) 2);
                        composer23.j0(taskActionSection32);
                        rememberedValue3 = taskActionSection32;
                    }
                    // The last two fields must be either both filled in or both left blank
                    ButtonComposable.c((NoArgFunction) rememberedValue3, null,
                            !StringUtils.m0((String) username.getValue()) && !StringUtils.m0((String) url.getValue())
                            && StringUtils.m0((String) startDate.getValue()) == StringUtils.m0((String) pe4.getValue())
                            && !(Boolean) xl2.saveBusy.getValue(), null, null, null, null, null, ButtonContents.credentialsButtonContent, composer23, 805306368, 506);
                } else {
                    composer23.U();
                }
                return composableUnit;
            }
        }
    }
}
