/*
 * Suspend lambda with three bodies picked by a mode byte: reload a state and publish it to two
 * holders, update a stored token through the calendar repository, or remove one pending change by
 * id from a persisted queue. create builds a fresh instance for the given continuation and runs
 * its body at once. The removal holds a static lock across the read and the write, so concurrent
 * removals cannot overwrite each other's queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class PendingChangeRemover extends SuspendLambda implements BooleanHandler {
   /**
    * Chooses the body in create and invokeSuspend, and fixes how owner and argument are cast: 0
    * means a ReloadableState, 1 a CalendarViewModel with TokenData, and any other value a
    * CalendarViewModel with a UUID.
    */
   public final byte mode;
   public final Object owner;
   public final Object argument;

   public PendingChangeRemover(Object owner, Object token, Continuation continuation, byte mode) {
      // The continuation goes to SuspendLambda together with 1.
      super(1, continuation);
      this.mode = mode;
      this.owner = owner;
      this.argument = token;
   }

   @Override
   public final Object create(Object completionArg) {
      // The copy keeps this instance's mode, owner and argument, so only the continuation differs.
      Continuation continuation = (Continuation) completionArg;
      // Runs the body on a fresh instance bound to the given continuation.
      switch (this.mode) {
         case 0:
            // Mode 0 passes the argument uncast, since load takes it as an Object.
            new PendingChangeRemover((ReloadableState) owner, argument, continuation, (byte)0).invokeSuspend(Unit.a);
            return Unit.a;

         case 1:
            new PendingChangeRemover((CalendarViewModel)owner, (TokenData)argument, continuation, (byte)1).invokeSuspend(Unit.a);
            return Unit.a;

         default:
            new PendingChangeRemover((CalendarViewModel)owner, (UUID)argument, continuation, (byte)2).invokeSuspend(Unit.a);
            return Unit.a;
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      switch (this.mode) {
         case 0:
            ResultKt.I(obj);
            ReloadableState self = (ReloadableState) this.owner;
            // prepare runs before load, and the loaded value is then written to the owner's state
            // and then to current, so both hold the same object.
            self.prepare();
            Object reloadedState = self.load(this.argument);
            self.owner.state.setValue(reloadedState);
            self.current.setValue(reloadedState);
            return Unit.a;

         case 1:
            ResultKt.I(obj);
            ((CalendarViewModel)this.owner).calendarRepository.updateToken((TokenData)this.argument);
            return Unit.a;

         default:
            ResultKt.I(obj);
            // Mode 2 uses the view model's conflict store together with the id to remove.
            PendingChangeStore store = ((CalendarViewModel)this.owner).conflictStore;
            UUID targetId = (UUID)this.argument;
            // getClass throws NullPointerException on a null store before the lock is taken.
            store.getClass();
            // The lock is static, so every PendingChangeStore instance shares it and the
            // read-check-write below is atomic relative to other holders of the lock.
            synchronized (PendingChangeStore.haLock) {
               List entries = store.readQueue();
               boolean foundTarget = false;
               // An empty queue leaves foundTarget false, so removing from an empty queue throws.
               if (!entries.isEmpty()) {
                  Iterator iterator = entries.iterator();
                  while (iterator.hasNext()) {
                     if (Intrinsics.f(((EventRow) iterator.next()).id, targetId)) {
                        foundTarget = true;
                        break;
                     }
                  }
               }

               // An id not found in the queue is reported as an exception rather than ignored, and
               // the stored queue stays untouched.
               if (!foundTarget) {
                  throw new IllegalArgumentException("Pending Home Assistant change is missing");
               }

               // A new list is built without every entry whose id matches, so duplicates of the id
               // are removed too; a queue [a, b, a] minus a becomes [b].
               ArrayList updatedQueue = new ArrayList();
               for (Object queueItem : entries) {
                  if (!Intrinsics.f(((EventRow) queueItem).id, targetId)) {
                     updatedQueue.add(queueItem);
                  }
               }

               // The filtered list replaces the stored queue while the lock is still held.
               store.writeQueue(updatedQueue);
               return Unit.a;
            }
      }
   }
}
