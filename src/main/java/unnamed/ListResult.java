/*
 * ListResult: the list one of TaskAction's read kinds returns (11: the DAV children found, 27: the event
 * records of a queued change, empty when it could not be read).
 */
package unnamed;

import java.util.List;

public final class ListResult {
    public final List a;
    public final byte kind;

    public ListResult(List a, byte kind) {
        this.a = a;
        this.kind = kind;
    }
}
