/*
 * Runs one of four unrelated callbacks, chosen by the kind byte fixed at construction, on the
 * payload object and four Object arguments that each branch casts to its own types. Kind 0
 * resolves a Typeface, kind 1 binds stored arguments onto an SQLiteQuery and returns a cursor over
 * it, and kind 2 runs a content block under the composer's skip check. Any other kind clamps a
 * packed position into measured bounds before handing it to the payload. Passing the wrong
 * argument types for a kind fails with ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class TypedLambda implements rg0 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch of s.
     */
    public final byte kind;
    public final Object payload;

    public TypedLambda(Object target, byte kind) {
        this.kind = kind;
        this.payload = target;
    }

    @Override
    public final Object s(Object first, Object second, Object third, Object fourth) {
        byte kind = this.kind;
        vp2 unit = vp2.a;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                x7 factory = (x7) payload;
                lf2 key = (lf2) first;
                cf0 style = (cf0) second;
                af0 weight = (af0) third;
                bf0 fontStyle = (bf0) fourth;

                me0 resolver = factory.e;
                ro2 result = ((ne0) resolver).b(key, style, weight.a, fontStyle.a);
                if (result instanceof ro2) {
                    return (Typeface) result.e;
                }
                // Results that may still change are tracked in a linked holder list.
                fc holder = new fc(result, factory.j);
                factory.j = holder;
                return (Typeface) holder.c;
            }
            case 1: {
                na2 binder = (na2) payload;
                SQLiteDatabase db = (SQLiteDatabase) first;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                String editTable = (String) third;
                SQLiteQuery query = (SQLiteQuery) fourth;

                pe2 program = new uf0(Objects.requireNonNull(query));
                qe2 args = (qe2) binder.f;
                int count = args.h.length;
                // Starts at 1 because SQLite bind positions are 1-based, so slot 0 of each array
                // is never read. The code in args.h picks the parallel array: 1 reads i, 2 reads
                // j, 3 reads k, 4 reads l, and 5 calls a with no value; any other code binds
                // nothing. Example: h = {0, 3, 1} binds k[1] at position 1 and i[2] at position 2.
                for (int i = 1; i < count; ++i) {
                    switch (args.h[i]) {
                        case 1:
                            program.e(i, args.i[i]);
                            break;
                        case 2:
                            program.r(i, args.j[i]);
                            break;
                        case 3: {
                            String value = args.k[i];
                            // This bind call takes the value before the index, unlike the other
                            // four.
                            program.G(value, i);
                            break;
                        }
                        case 4: {
                            byte[] value = args.l[i];
                            program.g(i, value);
                            break;
                        }
                        case 5:
                            program.a(i);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }
            case 2: {
                qg0 content = (qg0) payload;
                qx0 scope = (qx0) first;
                ((Integer) second).intValue();
                ih0 composer = (ih0) third;
                int flags = ((Integer) fourth).intValue();

                // When neither bit 2 nor bit 4 is set, composer.f(scope) supplies one: 4 if it
                // returns true, else 2, so flags 0 becomes 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                // Skippable only when bits 0x80 and 2 are set and bit 1 is clear: 130 & 0x83 gives
                // 130 and counts, while 131 gives 131 and does not.
                boolean skippable = (flags & 0x83) == 130;
                if (!composer.R(flags & 1, !skippable)) {
                    composer.U();
                    return unit;
                }
                // Only the bits valued 2, 4 and 8 are passed on to the content.
                content.f(scope, composer, flags & 14);
                return unit;
            }
            default: {
                v62 owner = (v62) payload;
                boolean savePending = ((Boolean) first).booleanValue();
                gw0 record = (gw0) second;
                uh1 boxed = (uh1) third;
                r52 spec = (r52) fourth;

                // Width sits in the upper 32 bits and height in the lower 32 as ints, while
                // boxed.a holds raw float bits with x above y.
                long packed = record.M();
                float measuredWidth = (float) ((int) (packed >> 32));
                float measuredHeight = (float) ((int) (packed & 4294967295L));

                long pos = boxed.a;
                float posX = Float.intBitsToFloat((int) (pos >> 32));
                // Y is read only when x is already in range; a NaN coordinate fails both
                // comparisons and counts as outside.
                boolean insideBounds = 0.0f <= posX && posX <= measuredWidth;

                float posY;
                if (insideBounds) {
                    posY = Float.intBitsToFloat((int) (pos & 4294967295L));
                    insideBounds = 0.0f <= posY && posY <= measuredHeight;
                }
                long clamped = boxed.a;
                // Each out-of-range coordinate is pinned to the nearest edge and repacked in the
                // same layout; with width 100 and height 50, (-5, 60) becomes (0, 50).
                if (!insideBounds) {
                    float clampedX;
                    float clampedY;
                    int rawX = (int) (clamped >> 32);
                    if (Float.intBitsToFloat(rawX) < 0.0f) {
                        clampedX = 0.0f;
                    } else {
                        clampedX = Float.intBitsToFloat(rawX) > measuredWidth ? measuredWidth : Float.intBitsToFloat(rawX);
                    }
                    int rawY = (int) (clamped & 4294967295L);
                    if (Float.intBitsToFloat(rawY) < 0.0f) {
                        clampedY = 0.0f;
                    } else {
                        clampedY = Float.intBitsToFloat(rawY) > measuredHeight ? measuredHeight : Float.intBitsToFloat(rawY);
                    }
                    clamped = ((long) Float.floatToRawIntBits(clampedX)) << 32 | (Float.floatToRawIntBits(clampedY) & 4294967295L);
                }

                long resolved = owner.b(record, clamped);
                long mask = 0x7fffffff7fffffffL;
                long unspecified = 9205357640488583168L;
                // The mask clears the sign bit of both halves, so values that differ only in sign
                // compare equal. The update calls run only when the resolved position differs from
                // the unspecified constant.
                if ((resolved & mask) != unspecified) {
                    owner.n(savePending);
                    owner.v = null;
                    owner.s(resolved, unspecified, false, spec);
                    vd0.a(owner.l);
                    owner.p(false);
                    owner.w = true;
                }
                return unit;
            }
        }
    }
}
