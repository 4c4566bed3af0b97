/*
 * Set-B type of the receiver of ActionRouter kind 1, a function reference to its y0(). Nothing in the
 * program builds one; the member's meaning is not known.
 */
package unnamed;

public interface xo2 {
    Object y0();
}
