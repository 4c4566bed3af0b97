/*
 * Stand-in for androidx.lifecycle.MutableLiveData as WorkManager's OperationImpl uses it: the
 * operation's current state, posted from a worker thread and delivered to observers on the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StateLiveData {
    private volatile Object value;
    private final List<OneArgFunction> observers = new CopyOnWriteArrayList<>();

    public Object getValue() {
        return value;
    }

    /** Sets the value now and tells the observers on the main thread. */
    public void postValue(Object newValue) {
        value = newValue;
        if (observers.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OneArgFunction observer : observers) {
                observer.invoke(newValue);
            }
        });
    }

    public void observeForever(OneArgFunction observer) {
        observers.add(observer);
    }
}
