/*
 * A handle on a class's no-argument constructor, looked up once (reflection); newInstance() makes a
 * new object through it. Base of ClassConstructorHandle.
 */
package unnamed;

import java.lang.reflect.Constructor;

public abstract class ConstructorHandleBase {
    public final Class type;
    public final Constructor constructor;

    public ConstructorHandleBase(Class type) throws NoSuchMethodException {
        this.type = type;
        this.constructor = type.getDeclaredConstructor();
        this.constructor.setAccessible(true);
    }

    public Object newInstance() throws ReflectiveOperationException {
        return constructor.newInstance();
    }
}
