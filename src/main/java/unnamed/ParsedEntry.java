/*
 * An entry read back from its stored id by the view model's entry parser: the id and the value it
 * names. (What the entries are is not visible in the code that uses them: only ActionSuspendLambda
 * kind 3, which nothing in the build starts, builds views of them.)
 */
package unnamed;

public final class ParsedEntry {
    public final String id;
    public final Object value;

    public ParsedEntry(String id, Object value) {
        this.id = id;
        this.value = value;
    }
}
