/*
 * Composable content for a button, with two forms picked by constructor argument order. Kind 0
 * shows a close-style button whose click handler is remembered and rebuilt only when busyState or
 * content change. Kind 1 shows a submit-style button that runs content and is enabled only while
 * busy is false. Both skip their body when the composer reports nothing to do.
 */
package unnamed;
import kotlin.Unit;

public final class ComposeContentLambda implements TwoArgFunction {
   public final byte kind;
   public final MutableState busyState;
   public final NoArgFunction content;

   public ComposeContentLambda(NoArgFunction content, MutableState busyState) {
      kind = 1;
      this.content = content;
      this.busyState = busyState;
   }

   public ComposeContentLambda(MutableState busyState, NoArgFunction content) {
      kind = 0;
      this.busyState = busyState;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObj, Object flagsObj) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState busy = busyState;
      switch(kind) {
         case 0:
            Composer composer = (Composer)composerObj;
            int flags = ((Integer)flagsObj).intValue();
            // shouldRun gets bit 0 of the flags and whether the low two bits differ from 2; on
            // false the group is skipped with skipToGroupEnd.
            if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
               boolean invalid = composer.changed(busy);
               NoArgFunction content = this.content;
               invalid |= composer.changed(content);
               Object onClick = composer.rememberedValue();
               // The handler is recreated when either input changed or the slot is still EMPTY on
               // first composition; otherwise the remembered one is reused, so its identity stays
               // stable.
               if (invalid || onClick == Composer.EMPTY) {
                  onClick = new SyncTrigger(content, busy, (byte) 2);
                  composer.updateRememberedValue(onClick);
               }

               ButtonComposable.button((NoArgFunction)(FunctionReference)onClick, null, false, null, null, null, ComposeDefaults.closeButtonContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         default:
            Composer m = (Composer)composerObj;
            int changed = ((Integer)flagsObj).intValue();
            if (m.shouldRun(changed & 1, (changed & 3) != 2)) {
               // The button is disabled while a busy operation is in progress, so content cannot
               // run twice at once.
               boolean enabled = !((Boolean)busy.getValue()).booleanValue();
               TwoArgFunction style = ComposeDefaults.submitButtonContent;
               ButtonComposable.button(content, null, enabled, null, null, null, style, m, 805306368, 506);
            } else {
               m.skipToGroupEnd();
            }
      }

      return unit;
   }
}
