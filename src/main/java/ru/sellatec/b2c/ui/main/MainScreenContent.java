/*
 * A two-argument callback that redraws the main screen with the same inputs it was first given.
 * The constructor captures every callback, content slot and the view model meant for MainScreen.
 * invoke replays them into MainScreen together with the Composer it receives. All fields are final
 * and set once, so each call passes identical callbacks and the same view model. Nothing is read
 * from the view model here; the screen function itself does all the work.
 */
package ru.sellatec.b2c.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function2 in the shape (Composer, changed flags) taken by the Compose runtime's
 * RecomposeScopeImplKt helpers.
 */
public final class MainScreenContent implements Function2 {
    /**
     * Each field holds one MainScreen parameter of the same name, and none is null-checked here.
     */
    public final Function0 $onBanner;
    public final Function0 $onClose;
    public final Function0 $onDismiss;
    public final Function1 $onFilter;
    public final Function0 $onHelp;
    public final Function1 $onNavigate;
    public final Function0 $onPay;
    public final Function0 $onRefresh;
    public final Function0 $onRetry;
    public final Function0 $onSettings;
    public final Function0 $onSupport;
    public final MainViewModel $viewModel;
    public final Function2 $content;
    public final Function2 $footer;
    public final Function2 $header;
    public final Function3 $overlay;
    public final Function2 $onAction;
    public final Function1 $onSelectItem;

    public MainScreenContent(Function0 onRetry, Function0 onClose, Function1 onSelectItem, Function2 onAction, Function0 onDismiss, Function2 content, Function2 header, Function0 onBanner, Function0 onRefresh, Function0 onSupport, Function0 onSettings, Function1 onFilter, Function1 onNavigate, Function2 footer, Function3 overlay, Function0 onPay, Function0 onHelp, MainViewModel viewModel, int flags) {
        this.$onRetry = onRetry;
        this.$onClose = onClose;
        this.$onSelectItem = onSelectItem;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$header = header;
        this.$onBanner = onBanner;
        this.$onRefresh = onRefresh;
        this.$onSupport = onSupport;
        this.$onSettings = onSettings;
        this.$onFilter = onFilter;
        this.$onNavigate = onNavigate;
        this.$footer = footer;
        this.$overlay = overlay;
        this.$onPay = onPay;
        this.$onHelp = onHelp;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The first argument must be a Composer. Anything else makes this cast throw
        // ClassCastException before MainScreen is reached.
        Composer composer = (Composer) composerObj;
        // The argument order must match MainScreen exactly. Many parameters share the Function0 or
        // Function2 types, so a swap still compiles but wires the wrong callback. The caller's
        // changedObj is ignored, and the flags are always computed from 1.
        MainScreenKt.MainScreen(this.$onRetry, this.$onClose, this.$onSelectItem, this.$onAction, this.$onDismiss, this.$content, this.$header, this.$onBanner, this.$onRefresh, this.$onSupport, this.$onSettings, this.$onFilter, this.$onNavigate, this.$footer, this.$overlay, this.$onPay, this.$onHelp, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
        return Unit.INSTANCE;
    }
}
