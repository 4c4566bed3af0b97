/*
 * Composes a container whose expanded height must be finite. When the state parameter calls for
 * execution, it builds a modifier chain on state.modifier: a background drawn from an animated
 * container color, semantics and a pointer input handler. It then emits a box node with that
 * modifier and passes the size, a layout spec, the colors, the content lambdas and expandedHeight
 * to RenderTreeBuilder.render. Cached objects sit in the composer's remembered slots and are made
 * once, or again when their key changes. At the end it registers a restart block built from state
 * and $changed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ExpandedHeightContent {

    public static final ExpandedHeightContent INSTANCE = new ExpandedHeightContent();

    public final void Content(ExpandedHeightState state, UiComposer composer, int $changed) {
        final float expandedHeight = state.expandedHeight;
        composer.startRestartGroup(2137486921);
        // The low bits of dirty are 4 if the composer reports that state changed, else 2. With
        // $changed 0 and an unchanged state, dirty is 2, so the second argument is false.
        int dirty = $changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            ColorScheme colors = state.colors;
            // Rejects NaN and both infinities. With the sign bit cleared, infinity has bits
            // 0x7f800000, which fails the less-than test. For example, Float.POSITIVE_INFINITY
            // goes to the error branch.
            if (!Float.isNaN(expandedHeight) && (Float.floatToRawIntBits(expandedHeight) & Integer.MAX_VALUE) < 0x7f800000) {
                boolean changed$iv = composer.changed(colors) | composer.changed(null);
                Object empty$iv = composer.rememberedValue();
                Object it$iv = ComposeSentinel.EMPTY;
                // Rebuilt when colors changes or the slot still holds the EMPTY sentinel;
                // otherwise the remembered derived state is reused.
                if (changed$iv || empty$iv == it$iv) {
                    empty$iv = StateFactory.derived(new ContainerColorLambda(state, (byte) 0));
                    composer.updateRememberedValue(empty$iv);
                }
                final StateHandle shapeState = (StateHandle) empty$iv;
                // Animates toward the current derived color with the spec taken from
                // EffectTokens.DefaultEffects.
                final StateHandle elevationState = ColorAnimations.animate(
                        ((ColorValue) shapeState.getValue()).value,
                        MatcherUtils.animationSpec(EffectTokens.DefaultEffects, composer),
                        composer);
                final ComposableLambda2 decorationContent = CoroutineLauncher.composableLambda(-1658896622, new StateContentLambda(state, (byte) 2), composer);
                composer.startReplaceGroup(690108113);
                composer.end(false);
                UiModifier it2 = state.modifier.then(DefaultModifier.INSTANCE);
                boolean changed$iv2 = composer.changed(elevationState);
                Object empty$iv2 = composer.rememberedValue();
                if (changed$iv2 || empty$iv2 == it$iv) {
                    // Rebuilt only when elevationState changes, so drawBehind always draws from
                    // the current animated state.
                    empty$iv2 = new ColorDrawLambda(elevationState, (byte) 0);
                    composer.updateRememberedValue(empty$iv2);
                }
                UiModifier it3 = DensityHelper.drawBehind(it2, (Mapper) empty$iv2);
                Object empty$iv3 = composer.rememberedValue();
                // Has no key, so it is created on the first composition and reused after that.
                if (empty$iv3 == it$iv) {
                    empty$iv3 = new PropertyLambda((byte) 26);
                    composer.updateRememberedValue(empty$iv3);
                }
                UiModifier it4 = FlowUtils.semantics(it3, (Mapper) empty$iv3);
                Object empty$iv4 = composer.rememberedValue();
                if (empty$iv4 == it$iv) {
                    empty$iv4 = PointerHandler.NOOP;
                    composer.updateRememberedValue(empty$iv4);
                }
                final PointerInputEventHandler handler = (PointerInputEventHandler) empty$iv4;
                UiModifier it5 = PointerInput.pointerInput(it4, UnitValue.INSTANCE, handler);

                LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(ComposeNodes.TOP_START, false);

                int keyHash$iv = ComposeState.currentKeyHash(composer);
                ComposeLocals compositionLocalMap$iv = composer.currentLocals();

                final UiModifier mod = ComposeHelpers.materialize(composer, it5);

                // Emit the container node and apply its policy, locals, key hash and modifier
                ColorSchemes.COMPANION.getClass();
                composer.startNode();
                // A new node is created only while inserting; otherwise the existing node is
                // reused and its properties are set below.
                if (composer.inserting) {
                    composer.createNode(ComposeEmpty.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                TaskScaffold.set(ComposeNodes.SET_MEASURE_POLICY, composer, boxPolicy);
                TaskScaffold.set(ComposeNodes.SET_LOCALS, composer, compositionLocalMap$iv);
                DialogActionLambda block$iv = ComposeNodes.SET_KEY_HASH;
                // The key hash is written when inserting, or when it differs from the remembered
                // value.
                if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash$iv))) {
                    ResourceUtils2.updateKeyHash(keyHash$iv, composer, keyHash$iv, block$iv);
                }
                TaskScaffold.set(ComposeNodes.SET_MODIFIER, composer, mod);


                final UiModifier sizeMod = ComposeState.sizeModifier(SizeConverter.convert(state.insets));

                ButtonStyle buttonStyle1 = RenderTreeBuilder.DEFAULT_STYLE;

                // Bits 1 to 3 of dirty equal 4 only when state was reported changed. For example,
                // dirty 4 gives true and dirty 2 gives false, so HeightLayoutSpec is recreated
                // only for a changed state.
                boolean changed = (dirty & 14) == 4;
                Object new$iv = composer.rememberedValue();
                if (changed || new$iv == it$iv) {
                    new$iv = new HeightLayoutSpec();
                    composer.updateRememberedValue(new$iv);
                }
                LayoutSpec measurePolicy = (LayoutSpec) new$iv;

                long j = colors.containerColor;
                long j2 = colors.scrolledColor;
                long j3 = colors.iconColor;
                long j4 = colors.titleColor;

                final ComposableLambda2 contentLambda = state.content;

                ColorSpec initialColor = state.primarySpec;
                ColorSpec targetColor = state.secondarySpec;
                BiMapper animationSpec = state.action;

                float textStyle = state.expandedHeight;

                Object new$iv2 = composer.rememberedValue();
                if (new$iv2 == it$iv) {
                    new$iv2 = new ColorFactory((byte) 18);
                    composer.updateRememberedValue(new$iv2);
                }
                Producer itemAnimator = (Producer) new$iv2;

                // Note the argument order: titleColor (j4) is passed before iconColor (j3).
                RenderTreeBuilder.render(
                        sizeMod,
                        measurePolicy,
                        j,
                        j2,
                        j4,
                        j3,
                        contentLambda,
                        initialColor,
                        targetColor,
                        itemAnimator,
                        animationSpec,
                        decorationContent,
                        textStyle,
                        composer,
                        0);
                composer.end(true);
            } else {
                // Logs the error and returns without rendering any content.
                Logger.error("The expandedHeight is expected to be specified and finite");
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope update leaves no scope to restart, so no block is set.
        ScopeUpdate ScopeUpdate = composer.endRestartGroup();
        if (ScopeUpdate == null) {
            return;
        }
        // The block holds $changed, this and state, the inputs that a later restart of Content
        // needs.
        ScopeUpdate.block = new RecomposeLambda((byte) 7, $changed, this, state);
    }
}
