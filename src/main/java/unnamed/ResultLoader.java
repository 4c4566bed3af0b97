/*
 * Produces one of three results for a LoaderHost, chosen by value. Values 0 and 1 run a producer
 * under owner.readObserver's read tracking for the "dataBuilder" or "positioner" invalidator and
 * return what the ResultCallback stored; any other value computes the position directly.
 */
package unnamed;

public final class ResultLoader implements Producer {
   public final byte value;
   public final LoaderHost owner;
   public final PageLayout key;

   public ResultLoader(LoaderHost owner, PageLayout key, byte value) {
      this.value = value;
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object build() {
      switch (this.value) {
         case 0:
            ActionModeInvalidator dataBuilder = this.owner.dataBuilderInvalidator;
            DispatchThunk thunk = new DispatchThunk(this.key, (byte)2);
            ValueHolder dataHolder = new ValueHolder();
            this.owner.readObserver.observeReads("dataBuilder", dataBuilder, new ResultCallback(dataHolder, thunk, (byte)2));
            Object dataResult = dataHolder.value;
            // The callback is expected to fill the holder during observeReads; a null left
            // afterwards is reported as an uninitialized result.
            if (dataResult == null) {
               RuntimeChecks.throwUninitialized("result");
               throw null;
            } else {
               return (DataResult)dataResult;
            }
         case 1:
            ActionModeInvalidator positioner = this.owner.positionerInvalidator;
            // Case 1 tracks reads made by a nested loader with value 2, so the default branch
            // below does the actual position work.
            ResultLoader loader = new ResultLoader(this.owner, this.key, (byte)2);
            ValueHolder positionHolder = new ValueHolder();
            this.owner.readObserver.observeReads("positioner", positioner, new ResultCallback(positionHolder, loader, (byte)2));
            Object positionResult = positionHolder.value;
            if (positionResult == null) {
               RuntimeChecks.throwUninitialized("result");
               throw null;
            } else {
               return (PositionerResult)positionResult;
            }
         default:
            Object current = this.owner.pageSource.get();
            // A page that is not attached gives PositionerResult.NONE; otherwise offset 0 of the
            // page is converted to a root offset and translated through the key's layout for that
            // page.
            PageRecord page = (PageRecord)(((PageRecord)current).isAttached() ? current : null);
            if (page == null) {
               return PositionerResult.NONE;
            } else {
               return this.key.layoutFor(page).translate(page.toRootOffset(0L));
            }
      }
   }
}
