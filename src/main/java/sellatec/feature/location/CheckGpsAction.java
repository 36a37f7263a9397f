package sellatec.feature.location;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.core.common.utils.LauncherRequestFunction;
import sellatec.feature.cards.impl.presentation.forecast.DelegatingCallbackLambda;
import sellatec.feature.location_impl.CheckGpsKt;

/**
 * Passes checkGpsSettings the context, onEnabled wrapped in a callback, and the launcher wrapped
 * in a request function.
 */
public final class CheckGpsAction implements Function0 {
    public final int variant;
    public final Context context;
    public final Function0 onEnabled;
    public final ManagedActivityResultLauncher launcher;

    public CheckGpsAction(Context context, ManagedActivityResultLauncher launcher, Function0 onEnabled, int i) {
        this.variant = i;
        this.context = context;
        this.launcher = launcher;
        this.onEnabled = onEnabled;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The variants differ only in the integer tags given to the wrappers: 1 and 17
                // here, 2 and 18 in the other branch. The tags pick the wrappers' behaviour, so
                // keep each pair together.
                LauncherRequestFunction launcherRequestFunction = new LauncherRequestFunction(this.launcher, 1);
                DelegatingCallbackLambda delegatingCallbackLambda = new DelegatingCallbackLambda(17, this.onEnabled);
                CheckGpsKt.checkGpsSettings(this.context, delegatingCallbackLambda, launcherRequestFunction);
                break;
            default:
                LauncherRequestFunction launcherRequestFunction2 = new LauncherRequestFunction(this.launcher, 2);
                DelegatingCallbackLambda delegatingCallbackLambda2 = new DelegatingCallbackLambda(18, this.onEnabled);
                CheckGpsKt.checkGpsSettings(this.context, delegatingCallbackLambda2, launcherRequestFunction2);
                break;
        }
        return Unit.INSTANCE;
    }
}
