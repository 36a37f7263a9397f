package ru.sellatec.b2c.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                navController.e();
                return Unit.INSTANCE;
            case 1:
                navController.e();
                return Unit.INSTANCE;
            case 2:
                navController.e();
                return Unit.INSTANCE;
            case 3:
                navController.e();
                return Unit.INSTANCE;
            case 4:
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda = new NozzleAnimatedContentLambda(10);
                navController.c("appeal", nozzleAnimatedContentLambda);
                return Unit.INSTANCE;
            case 5:
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda2 = new NozzleAnimatedContentLambda(6);
                navController.c("questions", nozzleAnimatedContentLambda2);
                return Unit.INSTANCE;
            case 6:
                FieldChangeListener fieldChangeListener = new FieldChangeListener(17);
                navController.c("main", fieldChangeListener);
                return Unit.INSTANCE;
            case 7:
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda3 = new NozzleAnimatedContentLambda(14);
                navController.c("auth_card", nozzleAnimatedContentLambda3);
                return Unit.INSTANCE;
            case 8:
                navController.e();
                return Unit.INSTANCE;
            case 9:
                FieldChangeListener fieldChangeListener2 = new FieldChangeListener(18);
                navController.c("help", fieldChangeListener2);
                return Unit.INSTANCE;
            case 10:
                navController.e();
                return Unit.INSTANCE;
            case 11:
                // The entry or its handle may be null; either skips only the write, and e() still
                // runs.
                NavBackStackEntry entry = navController.b();
                SavedStateHandle handle = entry == null ? null : entry.b();
                if (handle != null) {
                    // The write happens before e(), so it is made on the entry read before that
                    // call.
                    handle.c(Boolean.FALSE, "payResult");
                }
                navController.e();
                return Unit.INSTANCE;
            // Every variant other than 0 to 11, including negatives, uses the
            // "carbon_dioxide_calc" route, and it is the only branch that passes a
            // NavOptionsAction.
            default:
                NavOptionsAction navOptionsAction = new NavOptionsAction(16);
                navController.c("carbon_dioxide_calc", navOptionsAction);
                return Unit.INSTANCE;
        }
    }
}
