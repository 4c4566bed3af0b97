/*
 * ical4j's configured-object lookup: the class named by the system property `name` (if set), created
 * through its no-argument constructor. Empty when the property is unset or the class cannot be made.
 */
package unnamed;

import java.util.Optional;

public final class ServiceLookup {
    private ServiceLookup() {
    }

    public static Optional find(String name) {
        String className = System.getProperty(name);
        if (className == null || className.isEmpty()) {
            return Optional.empty();
        }
        try {
            return Optional.of(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            return Optional.empty();
        }
    }
}
