/*
 * Draws task cards and dialog content by calling a Composer directly. Each function opens a
 * restart group, packs per-argument change flags into int masks (a pair of bits per parameter,
 * spaced three apart), runs its body or skips to the group end, and hands the returned scope an
 * object holding its arguments. TaskDetails wraps its texts and actions in a remembered lambda and
 * passes it to TaskFooter, which looks up a TaskRenderer through DefaultStyle and renders an
 * AlertDialogScope. TaskCard draws a surface the same way, and TaskBox emits one layout node
 * around its content.
 */
package unnamed;

public abstract class TaskComponents {
    /**
     * Applies 24 on each of the four sides.
     */
    public static final FixedInsets DefaultPadding = new FixedInsets(24f, 24f, 24f, 24f);
    public static final FixedInsets SmallPadding;
    public static final FixedInsets LargePadding;
    public static final ButtonStyle DefaultStyle;

    static {
        Sizing.dp(16f);
        SmallPadding = Sizing.dp(16f);
        LargePadding = Sizing.dp(24f);
        StyleBuilder builder = new StyleBuilder((byte) 2);
        // TaskFooter uses this as the key passed to composer.consume, and casts the value found to
        // TaskRenderer.
        DefaultStyle = new ButtonStyle(builder, (byte) 0);
    }

    /**
     * Asks the composer about every argument whatever the caller's bits are, and ORs the answers
     * onto changed. For example, modifier adds 32 if it changed or 16 if not, and containerColor
     * adds 1048576 or 524288. titleColor and textColor go into $dirty1 instead.
     */
    public static final void TaskCard(Group content, Modifier modifier, TwoArgFunction title, TwoArgFunction text, Shape padding, long containerColor, long buttonColor, long iconColor, long titleColor, long textColor, Composer composer, int changed) {
        composer.startRestartGroup(1378716401);
        int $dirty = changed | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(title) ? 2048 : 1024) | (composer.changedInstance(text) ? 16384 : 8192) | (composer.changed(padding) ? 131072 : 65536) | (composer.changedLong(containerColor) ? 1048576 : 524288) | (composer.changedFloat(0.0f) ? 8388608 : 4194304) | (composer.changedLong(buttonColor) ? 67108864 : 33554432) | (composer.changedLong(iconColor) ? 536870912 : 268435456);
        int $dirty1 = (composer.changedLong(textColor) ? 32 : 16) | (composer.changedLong(titleColor) ? 4 : 2);
        Modifier resolvedModifier;
        // The mask keeps bit 0 and the low bit of each pair (2, 16, 128 and so on). The second
        // argument is false only when all those bits are set and bit 0 is clear, meaning every
        // checked argument reported unchanged; $dirty1 is tested the same way with mask 19 against
        // 18.
        if (composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 19) != 18)) {
            Group surfaceContent = ComposableLambdas.remember(-652798794, new CardContentLambda(title, text, iconColor, titleColor, textColor, buttonColor, content), composer);
            int shifted = $dirty >> 12;
            Modifier baseModifier = modifier;
            // Moves padding's pair from 65536/131072 down to 16/32, containerColor's pair from
            // 524288/1048576 to 128/256, and the bits at 4194304/8388608 to 8192/16384. These are
            // the slots those values fill in Surfaces.render's parameter order.
            Surfaces.render(baseModifier, padding, containerColor, 0L, 0.0f, 0.0f, surfaceContent, composer, shifted & 896 | (shifted & 112 | 12582912) | $dirty >> 9 & 57344, 104);
            resolvedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The scope is null when there is nothing to restart; otherwise it gets the same arguments
        // and the caller's original changed value.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.value = new TaskCardRestarter(content, resolvedModifier, title, text, padding, containerColor, buttonColor, iconColor, titleColor, textColor, changed);
        }
    }

    public static final void TaskBox(Group content, Composer composer, int changed) {
        composer.startRestartGroup(-917637668);
        // Decides from the caller's bits alone, because this function asks the composer about none
        // of its arguments.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // The measure policy is built once and stored in the slot; later passes reuse the
            // remembered value.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.EMPTY) {
                remembered = new PolicyLambda((byte) 7);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy policy = (MeasurePolicy) remembered;
            int keyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier modifier = ModifierTools.materialize(composer, NoOpModifier.INSTANCE);
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CREATE);
            } else {
                composer.useNode();
            }
            TaskScaffold.setNodeProperty(NodeSetters.POLICY, composer, policy);
            TaskScaffold.setNodeProperty(NodeSetters.LOCALS, composer, locals);
            TwoArgFunction setKeyHash = NodeSetters.KEY_HASH;
            // The key hash is only written when the node is new or the hash changed.
            if (composer.inserting || !EffectUtils.isEqual(composer.rememberedValue(), keyHash)) {
                CanvasUtils.setCompositeHash(keyHash, composer, keyHash, setKeyHash);
            }
            TaskScaffold.setNodeProperty(NodeSetters.MODIFIER, composer, modifier);
            // content runs between startReusableNode and endNode, inside the node set up above.
            content.invoke(composer, 6);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.value = new ContentRestarter(content, changed, (byte) 0);
        }
    }

    public static final void TaskDetails(NoArgFunction anchor, TwoArgFunction primaryAction, Modifier modifier, TwoArgFunction secondaryAction, TwoArgFunction title, TwoArgFunction description, Shape padding, long containerColor, long iconColor, long titleColor, long textColor, InheritConfig config, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-867616355);
        int $dirty = changed;
        // A parameter's slot that the caller already filled is kept, and the composer is not
        // asked. For example, with (changed & 384) zero, modifier adds 256 if it changed or 128 if
        // not.
        if ((changed & 6) == 0) {
            $dirty |= (composer.changedInstance(anchor) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(primaryAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            $dirty |= composer.changedInstance(title) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= composer.changedInstance(description) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            $dirty |= composer.changed(padding) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            $dirty |= composer.changedLong(containerColor) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            $dirty |= composer.changedLong(iconColor) ? 536870912 : 268435456;
        }
        int $dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            $dirty1 |= composer.changedLong(titleColor) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            $dirty1 |= composer.changedLong(textColor) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            $dirty1 |= composer.changedFloat(0.0f) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            $dirty1 |= composer.changed(config) ? 2048 : 1024;
        }
        // Both masks use the same rule as TaskCard. 1171 keeps bit 0 and the low bits 2, 16, 128
        // and 1024 of $dirty1's four slots.
        if (composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 1171) != 1170)) {
            // Re-packs the flags for TaskFooter. The anchor bits stay at 14, modifier's bits shift
            // from 384 to 48, and config's bits shift from 3072 in $dirty1 to 384. 3072 fills the
            // content slot, so TaskFooter does not ask whether content changed.
            TaskFooter(anchor, modifier, config, ComposableLambdas.remember(527420759, new DetailsContentLambda(title, description, padding, containerColor, iconColor, titleColor, textColor, secondaryAction, primaryAction), composer), composer, $dirty & 14 | 3072 | $dirty >> 3 & 112 | $dirty1 >> 3 & 896);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.value = new CompositionLambda(anchor, primaryAction, modifier, secondaryAction, title, description, padding, containerColor, iconColor, titleColor, textColor, config, changed, changed1);
        }
    }

    public static final void TaskFooter(NoArgFunction anchor, Modifier modifier, InheritConfig config, Group content, Composer composer, int changed) {
        composer.startRestartGroup(24925658);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= (composer.changedInstance(anchor) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(config) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // With 3072 passed in, bit 1024 is set, so the content slot counts as unchanged in the
        // 1171-against-1170 test.
        if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            TaskRenderer renderer = (TaskRenderer) composer.consume(DefaultStyle);
            // Each call fills a new AlertDialogScope with the four arguments before passing it to
            // the renderer.
            AlertDialogScope params = new AlertDialogScope();
            params.anchor = anchor;
            params.modifier = modifier;
            params.config = config;
            params.content = content;
            renderer.render(params, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.value = new DeferredInvoker(anchor, modifier, config, content, changed, (byte) 0);
        }
    }
}
