/*
 * Reads the current value of a Compose State and passes one field to callback: kind 0 forwards the
 * coffee-snippet promoId, any other kind forwards the save_forest link.
 */
package sellatec.feature.coffee_snippet.impl.presentation;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sellatec.feature.save_forest.impl.presentation.UiData;

public final class UiDataTextAction implements Function0 {
    public final State state;
    public final Function1 callback;
    public final int kind;
    public UiDataTextAction(Function1 callback, State state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is read when invoke runs, not at construction; a value of the wrong
                // UiData type for the kind throws ClassCastException.
                this.callback.invoke(((CoffeeSnippetViewModel.UiData) this.state.getValue()).getPromoId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(((UiData) this.state.getValue()).getLink());
                return Unit.INSTANCE;
        }
    }
}
