/*
 * Two composable bodies that share a pointer-position source and a state holding content. Mode 0
 * provides true for a composition local and composes a mode-1 copy inside it under a fixed group
 * key. Mode 1 emits one layout node. That node's modifier reports its placement to the pointer
 * source and draws it transparent until a position can be computed, and the node hosts the content
 * read from the state. Both modes skip their whole group when the composer says nothing needs to
 * run.
 */
package unnamed;

public final class BoxContent implements Function2 {
   public final byte mode;
   public final SystemGestureView pointerState;
   public final MutableValue tooltipState;

   public BoxContent(SystemGestureView pointerState, MutableValue tooltipState, byte mode) {
      this.mode = mode;
      this.pointerState = pointerState;
      this.tooltipState = tooltipState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      SystemGestureView pointerState = this.pointerState;
      MutableValue tooltipState = this.tooltipState;
      switch (this.mode) {
         case 0: {
            // Provides the local value and composes the content of mode 1 inside it
            Composer2 composer = (Composer2)first;
            int changed = (Integer)second;
            // The second flag is true unless the low two bits of changed equal 2. When
            // shouldExecute refuses, the group is skipped and earlier output is kept.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               LocalProviders.provide(CompositionLocals.localEnabled.provides(Boolean.TRUE), CoroutineLauncher.composableLambda(1022273628, new BoxContent(pointerState, tooltipState, (byte)1), composer), composer, 56);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            // Emits a layout node that stays invisible until the position can be calculated
            Composer2 composer = (Composer2)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object semanticsBlock = composer.rememberedValue();
               EmptyMarker empty = ComposerEmpty.EMPTY;
               // The remembered slot holds the EMPTY marker only before its first write, so the
               // semantics lambda is built once and reused on later recompositions.
               if (semanticsBlock == empty) {
                  semanticsBlock = new StaticLambda((byte)10);
                  composer.updateRememberedValue(semanticsBlock);
               }

               Function1 semantics = (Function1)semanticsBlock;
               Modifier modifier = FlowUtils.catchErrors(DefaultModifier.INSTANCE, semantics);
               boolean pointerChanged = composer.changed(pointerState);
               Object positionBlock = composer.rememberedValue();
               // The position callback is rebuilt whenever the pointer source differs from the one
               // last seen, so it never reports to an old source object.
               if (pointerChanged || positionBlock == empty) {
                  positionBlock = new PositionCallback(pointerState, (byte)0);
                  composer.updateRememberedValue(positionBlock);
               }

               Modifier positioned = ModifierUtils.onPositioned(modifier, (Function1)positionBlock);
               float alpha;
               if (pointerState.getCanCalculatePosition()) {
                  alpha = 1.0F;
               } else {
                  alpha = 0.0F;
               }

               // Only a hidden node gets a graphics layer; at alpha 1 the modifier chain is left
               // unchanged.
               if (alpha != 1.0F) {
                  positioned = DensityHelper.graphicsLayer(positioned, alpha, 0.0F, 0L, null, true, 0L, 0L, 1044475);
               }

               Function2 content = (Function2)tooltipState.getValue();
               Object policyValue = composer.rememberedValue();
               if (policyValue == empty) {
                  policyValue = StateHolder.DEFAULT;
                  composer.updateRememberedValue(policyValue);
               }

               TaskState measurePolicy = (TaskState)policyValue;
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocal2 locals = composer.currentCompositionLocals();
               Modifier materialized = ComposeHelpers.materialize(composer, positioned);
               // Steps must run in this order: start a reusable node, create it when inserting or
               // reuse it otherwise, set the policy, locals and key hash, finish those updates,
               // set the materialized modifier, compose the child content, then close the node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(ComposeEmpty.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(HomeAssistantUtils.KIND_EIGHTEEN, composer, measurePolicy);
               NodeUpdater.set(HomeAssistantUtils.KIND_SEVENTEEN, composer, locals);
               Integer hash = keyHash;
               NodeUpdater.set(HomeAssistantUtils.KIND_NINETEEN, composer, hash);
               NodeUpdater.finish(composer);
               NodeUpdater.set(HomeAssistantUtils.KIND_SIXTEEN, composer, materialized);
               // The content is read from the state on every run of this body, so a new value in
               // the state changes what is composed inside the node.
               content.invoke(composer, 0);
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
