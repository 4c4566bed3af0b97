/*
 * Stand-in for the pair of CornerRadius defaults held in ComposeDefaults.cornerRadii.
 */
package unnamed;

public final class CornerRadiusPair {
    public final CornerRadius first;
    public final CornerRadius second;

    public CornerRadiusPair(CornerRadius first, CornerRadius second) {
        this.first = first;
        this.second = second;
    }
}
