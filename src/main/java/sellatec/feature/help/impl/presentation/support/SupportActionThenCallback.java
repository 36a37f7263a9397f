/*
 * A click callback that passes the context and text to ActionUtilsKt.openDialer for variant 0, or
 * to openEmail for any other variant, and then invokes the stored callback.
 */
package sellatec.feature.help.impl.presentation.support;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.core.common.utils.ActionUtilsKt;

/** Runs a contact action for {@code text}, then invokes the callback. */
public final class SupportActionThenCallback implements Function0 {
    public final Function0 callback;
    public final String text;
    public final Context context;
    public final int variant;

    public SupportActionThenCallback(Context context, String text, Function0 callback, int variant) {
        this.variant = variant;
        this.context = context;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ActionUtilsKt.openDialer(this.context, this.text);
                // The callback runs only after the action call returns; if that call throws, the
                // callback is skipped.
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                ActionUtilsKt.openEmail(this.context, this.text);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
