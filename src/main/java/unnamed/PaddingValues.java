package unnamed;

public interface PaddingValues
{
    /**
     * a and b depend on layout direction. c and d do not.
     */
    float a(final Scope layoutDirection);
    
    float c();
    
    float b(final Scope layoutDirection);
    
    float d();
}
