/*
 * Runs one of four actions on a shared host, chosen by a mode byte fixed at construction: run a
 * producer on the host view's thread, invalidate the host's action mode, invalidate its content
 * rectangle, or clear the toolbar state and return a disposer for the host. The first three return
 * Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements Function1 {
   public final byte mode;
   public final LoaderHost host;

   public ActionModeInvalidator(LoaderHost host, byte mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final Object invoke(Object argument) {
      LoaderHost host = this.host;
      switch (this.mode) {
         case 0: {
            // Runs the action on the view's thread, posting it when called from elsewhere
            Producer action = (Producer)argument;
            View view = host.view;
            Handler handler = view.getHandler();
            // Compares the view handler's looper with the current thread's looper to tell whether
            // the caller is already on the view's thread. With no handler, null is compared, so
            // the action runs inline only on a thread without a looper.
            if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
               action.invoke();
            } else {
               Handler viewHandler = view.getHandler();
               // A view without a handler, as when it is not attached, gets nothing posted, so the
               // action is dropped.
               if (viewHandler != null) {
                  viewHandler.post(new ProducerRunnable(action, (byte)2));
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ActionMode actionMode = host.actionMode;
            if (actionMode != null) {
               actionMode.invalidate();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            ActionMode actionMode = host.actionMode;
            if (actionMode != null) {
               actionMode.invalidateContentRect();
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any mode other than 0, 1 and 2 lands here. Toolbar state is cleared at once, and a
            // mode-3 host disposer is the result.
            DisposableScope scope = (DisposableScope)argument;
            host.toolbarState.clear();
            return new HostDisposer(host, (byte)3);
         }
      }
   }
}
