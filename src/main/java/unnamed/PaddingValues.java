package unnamed;

public interface PaddingValues
{
    /**
     * a and b depend on layout direction. c and d do not.
     */
    default float a(final LayoutDirection layoutDirection) { return getLeft(layoutDirection); }
    
    default float c() { return getTop(); }
    
    default float b(final LayoutDirection layoutDirection) { return getRight(layoutDirection); }
    
    default float d() { return getBottom(); }

    // Other names of the same four paddings (Compose's calculateLeftPadding ... and the getters the
    // implementers write). Each ring hands on to the next, so an implementer overrides one name of each.
    default float getLeft(LayoutDirection layoutDirection) { return calculateLeftPadding(layoutDirection); }

    default float calculateLeftPadding(LayoutDirection layoutDirection) { return a(layoutDirection); }

    default float getTop() { return calculateTopPadding(); }

    default float calculateTopPadding() { return c(); }

    default float getRight(LayoutDirection layoutDirection) { return calculateRightPadding(layoutDirection); }

    default float calculateRightPadding(LayoutDirection layoutDirection) { return b(layoutDirection); }

    default float getBottom() { return calculateBottomPadding(); }

    default float calculateBottomPadding() { return d(); }
}
