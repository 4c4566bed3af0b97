/*
 * Stand-in for androidx.lifecycle's ViewModelProvider.Factory: create(class, extras). NewInstance is
 * the factory the owners here use (ComponentActivity's default and NewInstanceFactory): it calls the
 * class's constructor taking a Context (AndroidViewModel-style, given the application from the
 * extras) or its no-argument constructor.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;

public interface ModelFactory {
    Object create(ClassRef modelClass, CreationData extras);

    /** The Java-class form of create. */
    default Object createWithExtras(Class modelClass, CreationData extras) {
        return create(ClassRef.of(modelClass), extras);
    }

    /** create without extras. */
    default Object createDefault(Class modelClass) {
        return createWithExtras(modelClass, CreationData.EMPTY);
    }

    final class NewInstance implements ModelFactory {
        private final Context application;

        public NewInstance(Context application) {
            this.application = application;
        }

        @Override
        public Object create(ClassRef modelClass, CreationData extras) {
            Class<?> cls = modelClass.getJavaClass();
            Object app = extras != null ? extras.get(CreationData.APPLICATION) : null;
            if (app == null) {
                app = application;
            }
            try {
                for (Constructor<?> c : cls.getConstructors()) {
                    Class<?>[] types = c.getParameterTypes();
                    if (types.length == 1 && app != null && types[0].isInstance(app)) {
                        return c.newInstance(app);
                    }
                }
                return cls.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        }
    }
}
