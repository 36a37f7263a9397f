/*
 * A no-argument callback for the geo-permission screen. invoke builds a block from the view model,
 * the permission state, the granted callback, the context and the rationale state, and hands it
 * with the scope to BuildersKt.d. invoke itself always returns Unit.
 */
package sellatec.feature.permissions.impl.presentation;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.google.accompanist.permissions.PermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class GeoPermissionLaunchAction implements Function0 {
    public final GeoPermissionViewModel viewModel;
    public final Context context;
    public final CoroutineScope scope;
    public final PermissionState permissionState;
    public final Function0 onGranted;
    public final MutableState rationaleState;

    public GeoPermissionLaunchAction(CoroutineScope scope, GeoPermissionViewModel geoPermissionViewModel, PermissionState permissionState, Function0 function0, Context context, MutableState mutableState) {

        this.scope = scope;
        this.viewModel = geoPermissionViewModel;
        this.permissionState = permissionState;
        this.onGranted = function0;
        this.context = context;
        this.rationaleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The five captured values go in unchanged, in this order; the trailing null fills the
        // block's last constructor parameter.
        GeoPermissionScreenKt$GeoPermissionScreen$2$1$1 block = new GeoPermissionScreenKt$GeoPermissionScreen$2$1$1(this.viewModel, this.permissionState, this.onGranted, this.context, this.rationaleState, null);
        BuildersKt.d(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
