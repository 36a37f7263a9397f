/*
 * Wraps one fixed navigation step as a Kotlin no-argument callback on a NavController: invoke()
 * switches on the variant fixed at construction and returns Unit. Besides plain pops, some
 * branches navigate with a freshly built options lambda. One branch writes a false payResult into
 * the previous back-stack entry's SavedStateHandle before popping, which hands a value back to the
 * entry underneath.
 */
package ru.sellatec.b2c.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Navigation callback chosen by a final variant; variants 0 to 3, 8 and 10 all just call popBackStack().
 */
public final class PaymentNavigationAction implements Function0<Unit> {
    /**
     * Values 0 to 11 have cases; 12 and above and negatives take default, which navigates to
     * "carbon_dioxide_calc".
     */
    public final int variant;
    public final NavController navController;

    public PaymentNavigationAction(NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Read once into a local; every branch uses this same controller.
        NavController navController = this.navController;
        switch (this.variant) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navController.popBackStack();
                return Unit.INSTANCE;
            // Cases 4, 5 and 7 use PopUpToNavConfigurator; 6 and 9 use NavOptionsConfigurator.
            // Each configurator is a new instance per call.
            case 4:
                navController.navigate("appeal", new PopUpToNavConfigurator(10));
                return Unit.INSTANCE;
            case 5:
                navController.navigate("questions", new PopUpToNavConfigurator(6));
                return Unit.INSTANCE;
            case 6:
                navController.navigate("main", new NavOptionsConfigurator(17));
                return Unit.INSTANCE;
            case 7:
                navController.navigate("auth_card", new PopUpToNavConfigurator(14));
                return Unit.INSTANCE;
            case 8:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                navController.navigate("help", new NavOptionsConfigurator(18));
                return Unit.INSTANCE;
            case 10:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                // The entry or its handle may be null; either skips only the write, and popBackStack() still
                // runs.
                NavBackStackEntry entry = navController.getPreviousBackStackEntry();
                // getPreviousBackStackEntry returns null when nothing sits below the current
                // entry; the entry check covers that case.
                SavedStateHandle handle = entry == null ? null : entry.getSavedStateHandle();
                if (handle != null) {
                    // The write happens before popBackStack(), so it is made on the entry read before that
                    // call.
                    handle.set("payResult", Boolean.FALSE);
                }
                navController.popBackStack();
                return Unit.INSTANCE;
            // The explicit Function1 cast selects the navigate overload that takes an
            // options-builder lambda.
            default:
                NavOptionsAction navOptionsAction = new NavOptionsAction(16);
                navController.navigate("carbon_dioxide_calc", (Function1) navOptionsAction);
                return Unit.INSTANCE;
        }
    }
}
