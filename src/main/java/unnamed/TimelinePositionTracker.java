/*
 * Forwards position moves to a StreamController for the current page record and remembers the last
 * position the controller accepted. Each call reads the record fresh from stateSource.
 * lastPosition is passed as the previous position to the next update, so it changes only when an
 * update succeeds or a scroll starts. isWithinBounds both gates moves and supplies results, based
 * on an optional offset source.
 */
package unnamed;

public final class TimelinePositionTracker implements TimelineCallback {
   public final Producer offsetSource;
   public final StreamController timelineController;
   public final Producer stateSource;
   /**
    * Starts at 0. The three move methods update it only when update returns true; dispatchScroll
    * sets it on every start.
    */
   public long lastPosition;

   public TimelinePositionTracker(CalendarUiStateProvider offsetSource, StreamController timelineController, Producer stateSource) {
      this.offsetSource = offsetSource;
      this.timelineController = timelineController;
      this.stateSource = stateSource;
      this.lastPosition = 0L;
   }

   @Override
   public final void release() {
      this.timelineController.flush();
   }

   @Override
   public final boolean moveTo(long position) {
      PageRecord record = (PageRecord)this.stateSource.invoke();
      // With no record, the move is skipped but still reported as true. A detached record or an
      // out-of-bounds offset returns false before any update.
      if (record != null) {
         if (!record.isAttached()) {
            return false;
         }

         if (!this.isWithinBounds()) {
            return false;
         }

         long previous = this.lastPosition;
         EasingSpec spec = EqualityPolicy.defaultEasing;
         // lastPosition advances only on success, so after a rejected update the next call still
         // passes the older position as previous.
         if (this.timelineController.update(record, position, previous, spec, false)) {
            this.lastPosition = position;
         }
      }

      return true;
   }

   @Override
   public final boolean dispatchScroll(long position, EasingSpec spec, int flags) {
      PageRecord record = (PageRecord)this.stateSource.invoke();
      if (record != null && record.isAttached()) {
         // start reports no success value, so the position is stored unconditionally and the
         // result comes from the bounds check alone.
         this.timelineController.start(record, position, spec, false);
         this.lastPosition = position;
         return this.isWithinBounds();
      } else {
         return false;
      }
   }

   @Override
   public final boolean moveWithSpec(long position, EasingSpec spec) {
      PageRecord record = (PageRecord)this.stateSource.invoke();
      if (record != null) {
         if (!record.isAttached()) {
            return false;
         }

         if (!this.isWithinBounds()) {
            return false;
         }

         long previous = this.lastPosition;
         if (this.timelineController.update(record, position, previous, spec, false)) {
            this.lastPosition = position;
         }
      }

      return true;
   }

   @Override
   public final boolean moveAndCheck(long position) {
      PageRecord record = (PageRecord)this.stateSource.invoke();
      if (record != null && record.isAttached()) {
         long previous = this.lastPosition;
         EasingSpec spec = EqualityPolicy.defaultEasing;
         if (this.timelineController.update(record, position, previous, spec, false)) {
            this.lastPosition = position;
         }

         // Here bounds are checked after the update, so the update still runs even when this
         // returns false.
         return this.isWithinBounds();
      } else {
         return false;
      }
   }

   public final boolean isWithinBounds() {
      // Without an offset source, every position counts as in bounds.
      if (this.offsetSource == null) {
         return true;
      } else {
         long offset = ((Number)this.offsetSource.invoke()).longValue();
         return BoundsChecker.contains(this.timelineController, offset);
      }
   }
}
