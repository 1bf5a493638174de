/*
 * A MutableLiveData that hands each value to observers once. setValue raises the shared mPending
 * flag, and a wrapped observer delivers only if it clears the flag first. With several observers,
 * just one receives a given value. call() fires an event with no payload.
 */
package co.zalnenix.sdk.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> implements Serializable {

    public final AtomicBoolean mPending = new AtomicBoolean(false);

    public void call() {
        setValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // Deliver each value only once
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before super.setValue dispatches synchronously, so it is up when the
        // wrappers run. postValue also ends up in this override, on the main thread.
        mPending.set(true);
        super.setValue(t);
    }
}
