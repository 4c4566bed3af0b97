/*
 * Boxes a value that is either a success or a kotlin Result.Failure. a extracts the failure's
 * exception, or returns null for any other value. equals, hashCode and toString all go through the
 * boxed value, and a null value hashes to 0.
 */
package unnamed;

import java.io.Serializable;

public final class gz1 implements Serializable {
    public final Object e;

    public gz1(Object obj) {
        this.e = obj;
    }

    public static final Throwable a(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) obj).exception;
        }
        return null;
    }

    public final boolean equals(Object o) {
        if (o instanceof gz1) {
            Object other = ((gz1) o).e;
            if (EffectUtils.t(this.e, other)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.e;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.e;
        if (obj instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) obj).toString();
        }
        // Any non-failure value, including null, prints as Success(value).
        return "Success(" + obj + ')';
    }
}
