/*
 * Flow collectors the .kt files pass to collect: DISCARD drops every value (kotlinx's NopCollector,
 * what a terminal flow.collect() uses).
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class Collectors {
    public static final FlowCollector<Object> DISCARD = (value, continuation) -> kotlin.Unit.INSTANCE;

    private Collectors() {
    }
}
