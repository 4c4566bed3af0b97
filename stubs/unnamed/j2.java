/*
 * Stand-in for an obfuscated merged set-B holder: Compose's node setters (A SetMeasurePolicy, z
 * SetResolvedCompositionLocals, B SetCompositeKeyHash, y SetModifier; see ComposeKeys), the row
 * alignments p (Top) and q (CenterVertically), g (Alignment.TopStart), and r, the app's time-of-day parser (ApiService.parseTime).
 */
package unnamed;

import java.time.LocalTime;

public final class j2 {
    private j2() {
    }

    /** Alignment.TopStart (Geometry.kt's BoxWithConstraints default content alignment). */
    public static final AlignmentBias g = new AlignmentBias(-1.0F, -1.0F);

    public static final TwoArgFunction A = ComposeKeys.SET_MEASURE_POLICY;
    public static final TwoArgFunction z = ComposeKeys.SET_LOCALS;
    public static final TwoArgFunction B = ComposeKeys.SET_HASH;
    public static final TwoArgFunction y = ComposeKeys.SET_MODIFIER;
    public static final VerticalAlignment p = VerticalAlignment.Top;
    public static final VerticalAlignment q = VerticalAlignment.CenterVertically;

    /** Z: kotlinx's Job key, for a context's job (Geometry.kt). */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> Z = kotlinx.coroutines.Job.Key;

    /** a0: the Job key under EventSaveCoroutine.kt's name. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> a0 = Z;

    public static LocalTime r(String text) {
        return ApiService.parseTime(text);
    }

    /** w: the registration a failed frame clock gives (no handler). */
    public static final AwaiterRegistration w = new AwaiterRegistration();
}
