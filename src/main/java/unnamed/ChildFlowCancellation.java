/*
 * kotlinx.coroutines' ChildCancelledException (flow internals): the cause with which transformLatest
 * cancels the block it started for the previous value when a newer value arrives
 * (ChangedKeysCollector's kind 0).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChildFlowCancellation extends CancellationException {
    public ChildFlowCancellation(String message) {
        super(message);
    }
}
