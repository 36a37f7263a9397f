/*
 * Signals a shared flow with Unit and then resets the view model's UI data. Both switch branches
 * do the same thing, so the stored index never changes what happens.
 */
package ru.sellatec.b2c.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitAndRefreshAction implements Function0 {
    public final int $index;
    public final MainViewModel $viewModel;
    public final MutableSharedFlow $flow;

    public EmitAndRefreshAction(MutableSharedFlow flow, MainViewModel model, int index) {
        this.$index = index;
        this.$flow = flow;
        this.$viewModel = model;
    }

    @Override
    public final Object invoke() {
        switch (this.$index) {
            case 0:
                // tryEmit never suspends and its boolean result is discarded, so resetUiData runs
                // whether or not the flow accepted the signal.
                this.$flow.tryEmit(Unit.INSTANCE);
                this.$viewModel.resetUiData();
                return Unit.INSTANCE;
            default:
                this.$flow.tryEmit(Unit.INSTANCE);
                this.$viewModel.resetUiData();
                return Unit.INSTANCE;
        }
    }
}
