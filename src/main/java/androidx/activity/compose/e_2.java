/*
 * Builds the setup step of a disposable effect that registers a back callback with a dispatcher
 * for a lifecycle owner, and returns the disposal handle for that callback. A selector fixed at
 * construction picks the callback kind: 0 treats the stored callback as a predictive-back
 * callback, and every other value treats it as the plain back callback.
 */
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    /**
     * Held as the common base type and cast in invoke, so the callback passed in must match the
     * selector or the cast throws ClassCastException.
     */
    public final OnBackPressedCallback d;
    public final int a;
    public final OnBackPressedDispatcher b;
    public final LifecycleOwner c;

    public e_2(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner lifecycleOwner, OnBackPressedCallback onBackPressedCallback, int i) {
        this.a = i;
        this.b = onBackPressedDispatcher;
        this.c = lifecycleOwner;
        this.d = onBackPressedCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                PredictiveBackHandlerCallback predictiveCallback = (PredictiveBackHandlerCallback) this.d;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // The dispatcher receives the lifecycle owner along with the callback. The
                // onDispose object returned next is built from the same callback, so disposal
                // works on the exact instance registered here.
                this.b.a(this.c, predictiveCallback);
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$7$lambda$6$$inlined$onDispose$1(predictiveCallback);
            default:
                BackHandlerKt$BackHandler$backCallback$1$1 backCallback = (BackHandlerKt$BackHandler$backCallback$1$1) this.d;
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                this.b.a(this.c, backCallback);
                return new BackHandlerKt$BackHandler$lambda$7$lambda$6$$inlined$onDispose$1(backCallback);
        }
    }
}
