/*
 * Two-argument composable body that draws one button whose click action is a remembered
 * LocalCalendarAction built from the view model, label and state. The mode picks the action
 * variant and the button content. Mode 0 uses variant 3 with the first fixed content, and mode 1
 * uses variant 2 with the second. Any other mode, including the 2 set by the three-argument
 * constructor, uses variant 4 with content that renders the label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadStatusRow implements Function2 {
    /**
     * Branch selector for invoke; any value other than 0 or 1 takes the label-content branch.
     */
    public final byte mode;
    public final CalendarViewModel2 viewModel;
    public final String label;
    public final MutableState state;

    public ReadStatusRow(CalendarViewModel2 viewModel, String label, MutableState state, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.label = label;
        this.state = state;
    }

    /**
     * Shortcut constructor that always selects the label-content branch.
     */
    public ReadStatusRow(CalendarViewModel2 viewModel, MutableState state, String label) {
        this.mode = (byte) 2;
        this.label = label;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        boolean defaultValue = false;
        MutableState state = this.state;
        CalendarViewModel2 viewModel = this.viewModel;
        String label = this.label;
        switch (mode) {
            case 0:
                Composer2 composer = (Composer2) obj;
                int flags = ((Integer) obj2).intValue();
                // shouldExecute gets true unless the low two flag bits equal 2. For example, flags
                // 2 give false, which lets the composer skip, and skipToGroupEnd then keeps the
                // previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : defaultValue)) {
                    boolean interact = composer.changedInstance(viewModel) | composer.changed(label);
                    Object interaction = composer.rememberedValue();
                    // The action is rebuilt only when the view-model instance or the label
                    // changed, or when nothing is remembered yet (EMPTY). The state is captured
                    // but not compared.
                    if (interact || interaction == empty) {
                        interaction = new LocalCalendarAction(viewModel, label, state, (byte) 3);
                        composer.updateRememberedValue(interaction);
                    }
                    Sizing.button((Anchor) interaction, null, false, null, null, null, null, null, ComposeDefaults.firstButtonContent, composer, 805306368, 510);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer2 composer2 = (Composer2) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2 ? true : defaultValue)) {
                    boolean interact = composer2.changedInstance(viewModel) | composer2.changed(label);
                    Object interaction = composer2.rememberedValue();
                    if (interact || interaction == empty) {
                        interaction = new LocalCalendarAction(viewModel, label, state, (byte) 2);
                        composer2.updateRememberedValue(interaction);
                    }
                    Sizing.button((Anchor) interaction, null, false, null, null, null, null, null, ComposeDefaults.secondButtonContent, composer2, 805306368, 510);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                Composer2 composer3 = (Composer2) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2 ? true : defaultValue)) {
                    // Same skip and remember scheme as the other branches, with the label checked
                    // before the view model.
                    boolean interact = composer3.changed(label) | composer3.changedInstance(viewModel);
                    Object interaction = composer3.rememberedValue();
                    if (interact || interaction == empty) {
                        // This branch passes the label before the view model to the action
                        // constructor, unlike the other two branches.
                        interaction = new LocalCalendarAction(label, viewModel, state, (byte) 4);
                        composer3.updateRememberedValue(interaction);
                    }
                    // The button content is a composable lambda that renders the label, keyed by a
                    // fixed group number.
                    Sizing.button((Anchor) interaction, null, false, null, null, null, null, null, CoroutineLauncher.composableLambda(-904849168, new LabelContent(label, (byte) 1), composer3), composer3, 805306368, 510);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
        }
    }
}
