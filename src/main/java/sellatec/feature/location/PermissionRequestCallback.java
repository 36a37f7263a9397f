/*
 * Reacts to a boolean permission result. If the permission is granted, it runs the callback
 * currently held in onConfirm; if it is denied, it sets dismissed to true. Both variant branches
 * behave alike.
 */
package sellatec.feature.location;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionRequestCallback implements Function1 {
    public final int variant;
    public final MutableState dismissed;
    /**
     * Holds a Function0 inside state. It is read at invoke time, so whichever callback was stored
     * last is the one that runs.
     */
    public final MutableState onConfirm;

    public PermissionRequestCallback(MutableState onConfirm, MutableState dismissed, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The result must be a Boolean; null or any other type throws here before any state
        // changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                if (booleanValue) {
                    ((Function0) this.onConfirm.getValue()).invoke();
                    break;
                } else {
                    this.dismissed.setValue(Boolean.TRUE);
                    break;
                }
            default:
                if (booleanValue) {
                    ((Function0) this.onConfirm.getValue()).invoke();
                    break;
                } else {
                    this.dismissed.setValue(Boolean.TRUE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
