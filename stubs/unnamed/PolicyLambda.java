/*
 * A byte-tagged measure policy of material3's dialog layouts. Kind 7: AlertDialogFlowRow's policy
 * (TaskComponents.TaskBox: the dialog buttons in a row at the end, wrapping to new rows, 8 dp apart
 * along the row and 12 dp between rows). Measuring is not rebuilt (the measure-policy setter has no work
 * here), so measure is never reached.
 */
package unnamed;

import java.util.List;

public final class PolicyLambda implements MeasurePolicy {
    public final byte kind;

    public PolicyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("layouts are not measured in this build");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PolicyLambda && ((PolicyLambda) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
