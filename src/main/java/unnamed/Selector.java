/*
 * Abstract matcher that tests or selects results from a SelectorTarget.
 */
package unnamed;

public abstract class Selector {
    public abstract SelectorResult[] select(SelectorTarget target);

    public abstract boolean matches(SelectorTarget target);
}
