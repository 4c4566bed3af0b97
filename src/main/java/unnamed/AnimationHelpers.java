/*
 * Animates a value inside a slot-based composer, keeping its state, target holder, listener state,
 * spec state and event channel in consecutive composer slots. Each slot is read with nextSlot and
 * filled on first use, so the number and order of nextSlot and remember calls must stay the same
 * on every recomposition. A side effect sends the target into the channel, and a launched effect
 * keyed on that channel drives the animation; the caller receives the current animated value, or
 * the initial value before any has been produced.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationHelpers {
    /**
     * Built with zero damping ratio and stiffness and no threshold, so specOf's mask decides which
     * defaults apply.
     */
    public static final DpSpec defaultDpSpec;

    public static final ValueState animateDp(float targetVal,
                                             DpSpec animationSpec,
                                             SlotComposer composer) {
        // Passes mask 8, which makes animateValue ignore the threshold argument.
        return animateValue(new DpValue(targetVal),
                ScaffoldFactory.dpConverter,
                animationSpec,
                null,
                "DpAnimation",
                composer, 0, 8);
    }

    public static final ValueState animateValue(
            Object targetValue,
            ValueConverter converter,
            MotionSpec animationSpec,
            Float visibilityThreshold,
            String label,
            SlotComposer composer,
            int changedFlags, int defaultMask) {

        // With bit 8 of defaultMask set, any caller-supplied threshold is discarded and the spec
        // is used unchanged.
        if ((defaultMask & 8) != 0) {
            visibilityThreshold = null;
        }

        Object stateSlot = composer.nextSlot();
        SlotMarker empty = DefaultHolder.defaultValue;
        // The composer returns DefaultHolder.defaultValue for a slot never written, so the state
        // is created only on first composition.
        if (stateSlot == empty) {
            stateSlot = NotificationHelper.createState(null);
            composer.updateValue(stateSlot);
        }

        ValueState resultState = (MutableState2) stateSlot;

        Object targetSlot = composer.nextSlot();
        if (targetSlot == empty) {
            targetSlot = new AnimationValues(targetValue, converter, visibilityThreshold);
            composer.updateValue(targetSlot);
        }

        AnimationValues target = (AnimationValues) targetSlot;
        MutableState2 listenerState = NotificationHelper.rememberState(null, composer);
        // Carry the visibility threshold into a spring spec that lacks it.
        if (visibilityThreshold != null && animationSpec instanceof DpSpec) {
            DpSpec springSpec = (DpSpec) animationSpec;
            // A replacement spec is built only when the thresholds differ, keeping damping and
            // stiffness so the remembered spec state changes only when needed.
            if (!EqualityUtils.areEqual(springSpec.visibilityThreshold, visibilityThreshold)) {
                float dampingRatio = springSpec.dampingRatio;
                float stiffness = springSpec.stiffness;
                animationSpec = new DpSpec(dampingRatio, stiffness, visibilityThreshold);
            }
        }

        MutableState2 specState = NotificationHelper.rememberState(animationSpec, composer);
        Object channelSlot = composer.nextSlot();
        if (channelSlot == empty) {
            channelSlot = CommonUtils.createChannel(-1, 6, null);
            composer.updateValue(channelSlot);
        }

        EventChannel channel = (EventChannel) channelSlot;
        // Uses | rather than || so both changed checks always run, since each one reads composer
        // bookkeeping.
        boolean sendChanged = composer.changed(channel) | composer.changed(targetValue);
        Object sendSlot = composer.nextSlot();
        if (sendChanged || sendSlot == empty) {
            sendSlot = new ComposableWrapper3(channel, targetValue, (byte) 3);
            composer.updateValue(sendSlot);
        }

        // The send wrapper is rebuilt only when the channel or target changes, so an unchanged
        // target is not sent again.
        LayoutHelpers.sideEffect((ComposableFunction) sendSlot, composer);

        boolean effectChanged = composer.changed(channel) | composer.changed(target)
                | composer.changedState(specState) | composer.changedState(listenerState);
        Object effectSlot = composer.nextSlot();
        if (effectChanged || effectSlot == empty) {
            ReminderSyncTask effect = new ReminderSyncTask(channel, target, specState, listenerState, null);
            composer.updateValue(effect);
            effectSlot = effect;
        }

        // Keyed on the channel, so the driving effect lasts as long as the channel slot does.
        LayoutHelpers.launchedEffect((SuspendFunction2) effectSlot, composer, channel);

        ValueState result = (ValueState) resultState.getValue();
        // The result state stays null until the effect writes a value, so target.initial is
        // returned until then.
        return result == null ? target.initial : result;
    }

    static {
        defaultDpSpec = ButtonComposable.specOf(0.0F, 0.0F, null, 7);
        Map values = Defaults.values;
        ButtonComposable.specOf(0.0F, 0.0F, new DpValue(0.4F), 3);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }
}
