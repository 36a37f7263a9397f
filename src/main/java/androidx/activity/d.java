/*
 * Lifecycle observer with two behaviours chosen by the kind passed in: kind 0 tears down activity
 * state on ON_DESTROY, and any other kind cancels pending input events on ON_STOP. For each kind,
 * events other than the one it waits for do nothing.
 */
package androidx.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class d implements LifecycleEventObserver {
    public final int a;
    public final ComponentActivity b;

    public d(ComponentActivity componentActivity, int kind) {
        this.a = kind;
        this.b = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void e(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.a) {
            case 0: {
                ComponentActivity componentActivity = this.b;
                int t = ComponentActivity.t;
                // Kind 0 acts only on ON_DESTROY.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    componentActivity.b.b = null;
                    // h().a() is skipped when the destroy is part of a configuration change, and
                    // runs otherwise.
                    if (!componentActivity.isChangingConfigurations()) {
                        componentActivity.h().a();
                    }
                    // The fully-drawn executor is used both as a Runnable posted to the decor view
                    // of its outer activity and as a draw listener on that view's tree observer,
                    // so both registrations are dropped here.
                    ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutorImpl = componentActivity.f;
                    ComponentActivity hostActivity = reportFullyDrawnExecutorImpl.this$0;
                    hostActivity.getWindow().getDecorView().removeCallbacks(reportFullyDrawnExecutorImpl);
                    hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reportFullyDrawnExecutorImpl);
                    return;
                }
                return;
            }
            default: {
                Activity activity = this.b;
                int t = ComponentActivity.t;
                // Any kind other than 0 acts only on ON_STOP.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating a decor view when none
                        // exists yet, so in that case nothing is cancelled and no view is built.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
