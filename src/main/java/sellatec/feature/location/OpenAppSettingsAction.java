/*
 * Opens the system app-details settings page for this app through an activity-result launcher,
 * after first clearing the shared dismissed state. The switch on variant has two branches, and
 * both take identical steps.
 */
package sellatec.feature.location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAppSettingsAction implements Function0<Unit> {
    public final int variant;
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState dismissed;

    public OpenAppSettingsAction(ManagedActivityResultLauncher launcher, MutableState dismissed, Context context, int variant) {
        this.variant = variant;
        this.launcher = launcher;
        this.dismissed = dismissed;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // The flag is cleared before launch, so it is already false even if launch throws.
                this.dismissed.setValue(Boolean.FALSE);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package-scheme URI from this app's own package name with no fragment,
                // for example package:com.example.app.
                intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
                this.launcher.launch(intent);
                break;
            default:
                this.dismissed.setValue(Boolean.FALSE);
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", this.context.getPackageName(), null));
                this.launcher.launch(intent2);
                break;
        }
        return Unit.INSTANCE;
    }
}
