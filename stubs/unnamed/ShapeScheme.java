/*
 * Stand-in for material3's Shapes: the theme's five corner shapes (baseline 4, 8, 12, 16 and 28 dp).
 */
package unnamed;

public final class ShapeScheme {
    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;
    /** The shape the app's navigation buttons take (= small; CalendarScreens names it sizeClass). */
    public CornerShape sizeClass;

    public ShapeScheme(CornerShape extraSmall, CornerShape small, CornerShape medium, CornerShape large,
            CornerShape extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.sizeClass = small;
    }

    public static ShapeScheme baseline() {
        return new ShapeScheme(new CornerShape(4.0F), new CornerShape(8.0F), new CornerShape(12.0F),
                new CornerShape(16.0F), new CornerShape(28.0F));
    }
}
