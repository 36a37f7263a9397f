/*
 * Runnable that carries a kind, a target, an int and a payload, and on run casts target and
 * payload to the types its kind expects and makes one call with them.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

public final class i implements Runnable {
    public final int a;
    public final Object b;
    public final int c;
    public final Object d;

    /**
     * Argument order differs from field order: the first int becomes c and the second becomes the
     * kind a.
     */
    public i(int code, int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = code;
        this.d = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 passes c and the synchronous result's a field to the registry's a method.
        switch (this.a) {
            case 0:
                ((ActivityResultRegistry) this.b).a(this.c, ((ActivityResultContract.SynchronousResult) this.d).a);
                return;
            case 1:
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.b;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.d;
                // Kind 1 wraps the IntentSender.SendIntentException in an Intent carrying the
                // intent-sender request action, then passes c, 0 and that Intent to the registry's
                // b method.
                Intent intent = new Intent();
                intent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                activityResultRegistry.b(this.c, 0, intent);
                return;
            case 2:
                // Kind 2 calls P on the listener with the dispatcher's a and b fields and the int
                // c.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.b;
                ((DrmSessionEventListener) this.d).P(eventDispatcher.a, eventDispatcher.b, this.c);
                return;
            default:
                // Any other kind forwards c and the uncast payload to deviceProfileWriter.b.b.
                DeviceProfileWriter deviceProfileWriter = (DeviceProfileWriter) this.b;
                Object payload = this.d;
                deviceProfileWriter.b.b(this.c, payload);
                return;
        }
    }

    /**
     * Builds a kind-2 task directly, so the kind and the roles of target and payload are fixed.
     */
    public i(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int state) {
        this.a = 2;
        this.b = eventDispatcher;
        this.d = drmSessionEventListener;
        this.c = state;
    }
}
