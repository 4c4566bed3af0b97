/*
 * Holds three composable bodies in one class. The kind value selects the body, and first, second
 * and third are cast to that body's captured values. Each call receives a scope, the Composer and
 * changed flags, and calls skipRemaining when shouldRender declines. Kind 0 emits a padded row
 * with a range label and a button whose click callback is remembered. Kind 1 emits the label for a
 * create or copy button. Any other kind emits a full localized date, prefixed when it is the
 * selected date.
 */
package unnamed;
import kotlin.Unit;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class ComposableLambda implements ComposeFunction3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposableLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** rememberComposableLambda under this name (R8 merged it here): hands on to ComposeRuntime.composableLambda. */
    public static Group composableLambda(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        boolean needsRender = false;
        switch (kind) {
            case 0: {
                String start = (String) firstValue;
                String end = (String) secondValue;
                TwoArgFunction action = (TwoArgFunction) thirdValue;
                ItemScope scope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                scope.getClass();
                // The render decision gets bit 1 of changedFlags plus whether (changedFlags & 17)
                // differs from 16. For example, flags 16 pass false as the second argument and
                // flags 17 pass true.
                if (!composer.shouldRender(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.skipRemaining();
                    return unit;
                }
                Modifier padded = Widgets.padding(Modifier.Companion, 12.0f);
                VerticalAlignment alignment = VerticalAlignment.CenterVertically;
                MeasurePolicy measureRule = PointerFactory.rowPolicy(new SpacedArrangement(8.0f, new Logger((byte) 0)), alignment, composer, 54);
                int hashCode = Long.hashCode(composer.compoundKey);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier modifier = ComposeHelpers.materialize(composer, padded);
                ColorSchemes.DEFAULT.getClass();
                // The node is started first, then created when inserting or reused otherwise.
                // After that the measure policy, locals, key hash and modifier are set, and
                // endNode(true) closes it at the end. The setters must come after startNode so
                // they apply to this node.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ColorFactory.layoutNode);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, measureRule);
                NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
                Integer valueOf = Integer.valueOf(hashCode);
                NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, valueOf);
                NodeUpdater.finishUpdate(composer);
                NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, modifier);
                // Joins start and end with an en dash; for example, "Mon" and "Fri" become
                // "Mon–Fri".
                String label = start + "–" + end;
                Text.text(label, new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.read(LocalSettings.current)).bodyStyle, composer, 0, 0, 131068);
                // The non-short-circuit | makes all three changed() checks run. The callback is
                // rebuilt only when one of them reports a change or when nothing has been
                // remembered yet.
                boolean changed = composer.changed(action) | composer.changed(start) | composer.changed(end);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.EMPTY) {
                    remembered = new ActiveCheck(action, start, end, (byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                Widgets.button((NoArgFunction) remembered, null, false, null, null, null, ResourceUtils2.ACTION_CONTENT, composer, 805306368, 510);
                composer.endNode(true);
                return unit;
            }
            case 1: {
                CalendarEvent page = (CalendarEvent) firstValue;
                State movingEvent = (MutableState) secondValue;
                State copySource = (MutableState) thirdValue;
                RowScope target = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                target.getClass();
                if ((changedFlags & 17) != 16) {
                    needsRender = true;
                }
                if (!composer.shouldRender(changedFlags & 1, needsRender)) {
                    composer.skipRemaining();
                } else {
                    // Label priority: a moving event gives "Copy, confirm, then remove original".
                    // Failing that, a copy request gives "Create copy". Failing that, a page
                    // without recurrence gives the single-create label, and one with recurrence
                    // gives the series label.
                    Text.text(((CalendarEvent) movingEvent.getValue()) != null ? "Copy, confirm, then remove original" : ((EventCopyRequest) copySource.getValue()) != null ? "Create copy" : page.recurrence == null ? "Create on selected calendar" : "Create series on selected calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            default: {
                LocalDate date = (LocalDate) firstValue;
                State selectionActive = (MutableState) secondValue;
                State selectedDate = (MutableState) thirdValue;
                RowScope target = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                target.getClass();
                if ((changedFlags & 17) != 16) {
                    needsRender = true;
                }
                if (!composer.shouldRender(changedFlags & 1, needsRender)) {
                    composer.skipRemaining();
                } else {
                    String prefix = "";
                    // The prefix applies only when selectionActive is TRUE and selectedDate holds
                    // the same text as date.toString(), which is the ISO-8601 form.
                    if (((Boolean) selectionActive.getValue()).booleanValue() && ObjectUtils.areEqual((String) selectedDate.getValue(), date.toString())) {
                        prefix = "Selected: ";
                    }
                    date.getClass();
                    // FormatStyle.FULL produces a long, locale-dependent text that includes the
                    // day of the week.
                    String formatted = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL));
                    formatted.getClass();
                    Text.text(prefix.concat(formatted), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
        }
    }
}
