/*
 * Acts as a no-argument callback that starts a GPS settings check. invoke gives
 * CheckGpsKt.checkGpsSettings the stored context, onEnabled, and an error handler built by
 * resolveBy. When the failure can be resolved by the system, the handler sends it back through the
 * stored result launcher as an IntentSenderRequest. A new LauncherRequestFunction and a new
 * handler are built on every call.
 */
package sellatec.feature.location;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sellatec.core.common.utils.LauncherRequestFunction;
import sellatec.feature.location_impl.CheckGpsKt;

/**
 * Passes checkGpsSettings the context, onEnabled, and the launcher wrapped
 * in a request function.
 */
public final class CheckGpsAction implements Function0<Unit> {
    /**
     * Picks the switch branch in invoke; 0 and every other value lead to the same call.
     */
    public final int variant;
    public final Context context;
    public final Function0 onEnabled;
    public final ManagedActivityResultLauncher launcher;

    public CheckGpsAction(Context context, ManagedActivityResultLauncher launcher, Function0 onEnabled, int variant) {
        this.variant = variant;
        this.context = context;
        this.launcher = launcher;
        this.onEnabled = onEnabled;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // Both variants run the same check.
                CheckGpsKt.checkGpsSettings(this.context, this.onEnabled, resolveBy(new LauncherRequestFunction(this.launcher)));
                break;
            default:
                CheckGpsKt.checkGpsSettings(this.context, this.onEnabled, resolveBy(new LauncherRequestFunction(this.launcher)));
                break;
        }
        return Unit.INSTANCE;
    }

    /** Location that is off but can be turned on is resolved through the launcher (the system dialog). */
    private static Function1<Exception, Unit> resolveBy(LauncherRequestFunction request) {
        return e -> {
            // Any other exception, null included, fails the instanceof test and is ignored. A
            // resolvable one has its resolution PendingIntent wrapped in an IntentSenderRequest
            // before it is handed on.
            if (e instanceof ResolvableApiException) request.invoke(new IntentSenderRequest.Builder(((ResolvableApiException) e).getResolution()).build());
            return Unit.INSTANCE;
        };
    }
}
