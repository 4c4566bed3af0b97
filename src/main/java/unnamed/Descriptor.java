/*
 * Abstract serializable pair in which each subclass provides a label and a value as text.
 */
package unnamed;

import java.io.Serializable;

public abstract class Descriptor implements Serializable {
    public abstract String getLabel();

    public abstract String getValue();
}
