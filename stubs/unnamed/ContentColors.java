/*
 * Stand-in for material3's LocalContentColor: the colour (a ColorValue) that text and icons take when
 * they are given none. Black unless a surface provides another.
 */
package unnamed;

public final class ContentColors {
    public static final ButtonStyle LOCAL_COLOR = new ButtonStyle(
            (kotlin.jvm.functions.Function0<Object>) () -> new ColorValue(0xFF000000L << 32), (byte) 1);

    private ContentColors() {
    }
}
