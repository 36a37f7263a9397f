/*
 * Adapts Play services task cancellation and failure into a single string callback. Cancellation
 * always reports "Canceled", and failure reports the exception message, or "Failure" when that
 * message is null.
 */
package app.tasks.callbacks;

import androidx.compose.animation.core.ArgumentForwarder;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class TaskCallbackListener implements OnCanceledListener, OnFailureListener {

    public final ArgumentForwarder callback;

    public TaskCallbackListener(ArgumentForwarder callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        callback.invoke("Canceled");
    }

    @Override
    public void onFailure(Exception exception) {
        String message = exception.getMessage();
        if (message == null) {
            message = "Failure";
        }
        callback.invoke(message);
    }
}
