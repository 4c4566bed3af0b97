/*
 * lc: build A's name of Logger, the R8-merged holder of the app's outlined throw helpers (o, i ...,
 * all Failures') that also carries the byte-kind spacedBy alignment lambda (new lc(kind)). It only
 * names Logger, so that "lc." calls and new lc(kind) resolve there. Its own two members are the
 * outlined throws that follow a call that never returns: m(), kotlin's NoWhenBranchMatchedException
 * for a when over an enum with no matching branch, and p(), kotlin's KotlinNothingValueException.
 * Other names of the same thing: Logger, Failures.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class lc extends Logger {
    public lc(byte kind) {
        super(kind);
    }

    /** A when matched no branch. */
    public static NoWhenBranchMatchedException m() {
        return noWhenBranchMatched();
    }

    /** A call typed Nothing returned. */
    public static KotlinNothingValueException p() {
        throw new KotlinNothingValueException();
    }
}
