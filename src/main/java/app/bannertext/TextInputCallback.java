package app.bannertext;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Clears a text field by passing an empty value to the callback; the kind selects the value type. */
public final class TextInputCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public TextInputCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 2 sends a TextFieldValue; kinds 0, 1 and 3 to 5 send an empty string. Any
        // other kind passes null, so its callback must accept null.
        switch (this.kind) {
            case 0:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new TextFieldValue("", 0L, 6));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke("");
                return Unit.INSTANCE;
            default:
                this.callback.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
