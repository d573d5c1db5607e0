package com.elmezo.common.base.baseview.ownlivedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * setValue sets this flag and the first observer that sees it clears it. Each value therefore
     * reaches one observer once, and re-observing after rotation delivers nothing.
     */
    private final AtomicBoolean pending=new AtomicBoolean(false);

    @MainThread
    public void call() {
        // Emits an event that carries no data, so observers receive null.
        setValue(null);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer)
    {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }

            }
        });
    }

    @MainThread
    @Override
    public void  setValue(@Nullable T value)
    {
        pending.set(true);
        super.setValue(value);
    }
}
