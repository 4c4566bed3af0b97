/*
 * Set-B holder whose z is the focus target that ActionRouter kind 3 invalidates (xg0.Y0). Nothing in the
 * program builds one.
 */
package unnamed;

public class ch0 {
    public xg0 z;
}
