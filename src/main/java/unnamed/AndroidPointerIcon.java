/*
 * Value type wrapping a pointer icon type code, compared and hashed by that code alone.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIcon {
    public final short type;

    public AndroidPointerIcon(int type) {
        // Narrowed to short, so codes outside the short range wrap, and equality and hashCode use
        // the narrowed value.
        this.type = (short) type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!AndroidPointerIcon.class.equals(cls)) {
            return false;
        }
        if (this.type == ((AndroidPointerIcon) obj).type) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.type;
    }

    public final String toString() {
        return FormatUtils.format(this.type, "AndroidPointerIcon(type=", ")");
    }
}
