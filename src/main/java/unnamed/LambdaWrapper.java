/*
 * Holds the arguments for one of two composable calls and runs it when invoked with a Composer2.
 * Each constructor fixes kind at 0 or 1 and stores its objects in the shared fields first, second,
 * arg1 to arg3 and content, whose real types differ by kind; invoke casts them back and calls
 * ObjectUtils.content for kind 0 or LayoutHelpers.content otherwise.
 */
package unnamed;

public final class LambdaWrapper implements Function2 {
    public final byte kind;
    public final Producer first;
    public final Modifier second;
    public final boolean flag;
    /**
     * Typed by kind: TextStyle2, CalibrationClient and CalibrationDetector for kind 0;
     * OverflowMode, ContentSpec and ComposeFunction3 for kind 1.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final ComposableLambda2 content;

    public LambdaWrapper(Producer callable, Modifier modifier, boolean isStale, TextStyle2 calibrationState, CalibrationClient latencyCalibrationClient, CalibrationDetector detector, ComposableLambda2 screenContent, int alpha) {
        this.kind = 0;
        this.first = callable;
        this.second = modifier;
        this.flag = isStale;
        this.arg1 = calibrationState;
        this.arg2 = latencyCalibrationClient;
        this.arg3 = detector;
        this.content = screenContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // The casts must match the constructor that set kind, or a ClassCastException follows.
        switch (b) {
            case 0: {
                TextStyle2 calibrationState = (TextStyle2) arg1;
                CalibrationClient client = (CalibrationClient) arg2;
                CalibrationDetector detector = (CalibrationDetector) arg3;
                Composer2 composer2 = (Composer2) object;
                ((Integer) object2).intValue();
                // Each branch passes a fixed value from BitFlags.update as its change flags rather
                // than one derived from the incoming int.
                ObjectUtils.content(first, second, flag, calibrationState, client, detector, content, composer2, BitFlags.update(100663345));
                return unit;
            }
            default: {
                OverflowMode overflow = (OverflowMode) arg1;
                ContentSpec contentSpec = (ContentSpec) arg2;
                ComposeFunction3 maxLines = (ComposeFunction3) arg3;
                Composer2 composer2 = (Composer2) object;
                ((Integer) object2).intValue();
                LayoutHelpers.content(flag, first, second, overflow, contentSpec, maxLines, content, composer2, BitFlags.update(1572865));
                return unit;
            }
        }
    }

    public LambdaWrapper(boolean isOuterScoped, Producer multiParagraphIntrinsics, Modifier constraints, OverflowMode overflow, ContentSpec content, ComposeFunction3 maxLines, ComposableLambda2 composable, int style) {
        super();
        // Unlike the kind 0 constructor, the flag is the first parameter here.
        this.kind = 1;
        this.flag = isOuterScoped;
        this.first = multiParagraphIntrinsics;
        this.second = constraints;
        this.arg1 = overflow;
        this.arg2 = content;
        this.arg3 = maxLines;
        this.content = composable;
    }
}
