/*
 * A property or parameter constant whose value can't be changed (ical4j's ImmutableProperty /
 * ImmutableParameter): setValue throws UnsupportedOperationException. Other names of the same
 * thing in the code: ft0.
 */
package unnamed;

public interface ImmutableProperty {

    default void setValue(String value) {
        throw new UnsupportedOperationException("Cannot modify constant instances");
    }
}
