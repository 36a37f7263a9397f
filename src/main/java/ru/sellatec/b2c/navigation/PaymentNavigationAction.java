package ru.sellatec.b2c.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Navigation callback chosen by a final variant; variants 0 to 3, 8 and 10 all just call e().
 */
public final class PaymentNavigationAction implements Function0<Unit> {
    public final int variant;
    public final NavController navController;

    public PaymentNavigationAction(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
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
            case 4:
                PopUpToNavConfigurator nozzleAnimatedContentLambda = new PopUpToNavConfigurator(10);
                navController.navigate("appeal", nozzleAnimatedContentLambda);
                return Unit.INSTANCE;
            case 5:
                PopUpToNavConfigurator nozzleAnimatedContentLambda2 = new PopUpToNavConfigurator(6);
                navController.navigate("questions", nozzleAnimatedContentLambda2);
                return Unit.INSTANCE;
            case 6:
                NavOptionsConfigurator fieldChangeListener = new NavOptionsConfigurator(17);
                navController.navigate("main", fieldChangeListener);
                return Unit.INSTANCE;
            case 7:
                PopUpToNavConfigurator nozzleAnimatedContentLambda3 = new PopUpToNavConfigurator(14);
                navController.navigate("auth_card", nozzleAnimatedContentLambda3);
                return Unit.INSTANCE;
            case 8:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                NavOptionsConfigurator fieldChangeListener2 = new NavOptionsConfigurator(18);
                navController.navigate("help", fieldChangeListener2);
                return Unit.INSTANCE;
            case 10:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                // The entry or its handle may be null; either skips only the write, and e() still
                // runs.
                NavBackStackEntry entry = navController.getPreviousBackStackEntry();
                SavedStateHandle handle = entry == null ? null : entry.getSavedStateHandle();
                if (handle != null) {
                    // The write happens before e(), so it is made on the entry read before that
                    // call.
                    handle.set("payResult", Boolean.FALSE);
                }
                navController.popBackStack();
                return Unit.INSTANCE;
            // Every variant other than 0 to 11, including negatives, uses the
            // "carbon_dioxide_calc" route, and it is the only branch that passes a
            // NavOptionsAction.
            default:
                NavOptionsAction navOptionsAction = new NavOptionsAction(16);
                navController.navigate("carbon_dioxide_calc", (Function1) navOptionsAction);
                return Unit.INSTANCE;
        }
    }
}
