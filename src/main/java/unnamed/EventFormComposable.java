/*
 * Draws the form's submit button and keeps its click action across recompositions. It records
 * whether the scope, several state holders, the tags and the event id have changed, and builds a
 * new EventFormSubmitAction only when one has or when no action is stored yet. The button is
 * enabled only while the name is not blank and the item list has fewer than 20 entries.
 */
package unnamed;

import java.util.List;

public final class EventFormComposable implements TwoArgFunction {

   /**
    * Holds the dependencies the click action captures; only nameState and itemsState are also read
    * here for the enabled flag.
    */
   public final EventTemplateStore scope;
   public final MutableState titleState;
   public final MutableState descState;
   public final MutableState dateState;
   public final MutableState timeState;
   public final MutableState locationState;
   public final MutableState nameState;
   public final MutableState itemsState;
   public final MutableState flagState;
   public final MutableState enabledState;
   public final RepeatSpec tags;
   public final String eventId;

   public EventFormComposable(EventTemplateStore scope, MutableState titleState, MutableState descState, MutableState dateState, MutableState timeState, MutableState locationState, MutableState nameState, MutableState itemsState, MutableState flagState, MutableState enabledState, RepeatSpec tags, String eventId) {
      this.scope = scope;
      this.titleState = titleState;
      this.descState = descState;
      this.eventId = eventId;
      this.dateState = dateState;
      this.timeState = timeState;
      this.locationState = locationState;
      this.tags = tags;
      this.nameState = nameState;
      this.itemsState = itemsState;
      this.flagState = flagState;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      Composer composer = (Composer)a;
      int changed = (Integer)b;
      // The changed bits from the caller decide whether this body runs or the group is skipped
      // through U().
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         // Every check result is OR-ed in, so one changed input is enough to rebuild the action.
         boolean shouldResetOnClose = composer.f(UnitValue.INSTANCE);
         shouldResetOnClose |= composer.h(this.scope);
         shouldResetOnClose |= composer.f(this.titleState);
         shouldResetOnClose |= composer.f(this.descState);
         shouldResetOnClose |= composer.f(this.eventId);
         shouldResetOnClose |= composer.f(this.dateState);
         shouldResetOnClose |= composer.f(this.timeState);
         shouldResetOnClose |= composer.f(this.locationState);
         shouldResetOnClose |= composer.f(this.tags);
         // O() yields the value stored from an earlier pass, which is reused when no input
         // changed.
         Object onClick = composer.O();
         // Composer.defaultValue in the slot means nothing was stored yet, so the first
         // composition always builds the action.
         if (shouldResetOnClose || onClick == Composer.defaultValue) {
            onClick = new TemplateFormAction(this.scope, this.nameState, this.titleState, this.descState, this.dateState, this.timeState, this.locationState, this.itemsState, this.flagState, this.enabledState, this.tags, this.eventId);
            composer.i0(onClick);
         }

         // Enabled needs a non-blank name and fewer than 20 items, so with 20 items the button is
         // disabled even when a name is set.
         ButtonComposable.Button((NoArgFunction)onClick, null, !StringUtils.isBlank((String)this.nameState.getValue()) && ((List)this.itemsState.getValue()).size() < 20, null, null, null, null, null, EventEditorSingletons.saveLabel, composer, 805306368, 506);
      } else {
         composer.U();
      }

      return UnitValue.a;
   }
}
