/*
 * Named property holding a ho2 duration: the TemporalAmount constructor names it DURATION and
 * wraps the amount, r renders it with toString, and setValue replaces it by parsing through ho2.a.
 */
package unnamed;

import java.time.temporal.TemporalAmount;

public final class DurationProperty extends rz1 {
    public ho2 duration;

    /**
     * Leaves duration null until setValue runs.
     */
    public DurationProperty(String name, ar1 options) {
        super(name, options);
    }

    public DurationProperty(TemporalAmount amount) {
        super("DURATION");
        this.duration = new ho2(amount);
    }

    @Override
    public final String r() {
        return this.duration.toString();
    }

    @Override
    public final void setValue(String value) {
        this.duration = ho2.a(value);
    }
}
