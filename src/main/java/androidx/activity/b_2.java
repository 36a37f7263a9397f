/*
 * Lifecycle observer that, when the activity reaches ON_CREATE, fetches the activity's
 * OnBackInvokedDispatcher through Api33Impl.a and hands it to an OnBackPressedDispatcher.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class b_2 implements LifecycleEventObserver {
    public final OnBackPressedDispatcher a;
    public final ComponentActivity b;

    public b_2(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
        this.b = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void e(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int t = ComponentActivity.t;
        // Every other lifecycle event is ignored, so this work happens only on ON_CREATE.
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher invokedDispatcher = ComponentActivity.Api33Impl.a(this.b);
            OnBackPressedDispatcher onBackPressedDispatcher = this.a;
            // The fetched dispatcher is stored in field e before d is called with the back
            // dispatcher's own g field, so that call runs after the assignment.
            onBackPressedDispatcher.e = invokedDispatcher;
            onBackPressedDispatcher.d(onBackPressedDispatcher.g);
        }
    }
}
