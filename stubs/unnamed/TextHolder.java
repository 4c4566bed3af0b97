/*
 * TextHolder: the side effect handed to a ScopeHolder by TaskAction kind 17.
 */
package unnamed;

public class TextHolder {
}
