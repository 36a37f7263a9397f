package ru.sellatec.b2c.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Three variants share one shape: if the entry is non-null and b.o with its id and true returns
 * true, stop; otherwise make the "main" call. Only the lambda passed differs.
 */
public final class BackStackEntryNavAction implements Function0<Unit> {
    public final int variant;
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;

    /**
     * The entry may be null; the controller is used on every path.
     */
    public BackStackEntryNavAction(NavBackStackEntry navBackStackEntry, NavController navController, int i) {
        this.variant = i;
        this.backStackEntry = navBackStackEntry;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                NavBackStackEntry navBackStackEntry = this.backStackEntry;
                NavController navController = this.navController;
                // A null entry skips the first attempt; for example variant 1 with a null entry
                // goes straight to "main" with NavOptionsConfigurator(19).
                if (navBackStackEntry != null) {
                    if (navController.popBackStack(navBackStackEntry.getDestination().getId(), true)) {
                        return Unit.INSTANCE;
                    }
                }
                NavController navController2 = this.navController;
                PopUpToNavConfigurator nozzleAnimatedContentLambda = new PopUpToNavConfigurator(16);
                navController2.navigate("main", nozzleAnimatedContentLambda);
                return Unit.INSTANCE;
            case 1:
                NavBackStackEntry navBackStackEntry2 = this.backStackEntry;
                NavController navController3 = this.navController;
                if (navBackStackEntry2 != null) {
                    if (navController3.popBackStack(navBackStackEntry2.getDestination().getId(), true)) {
                        return Unit.INSTANCE;
                    }
                }
                NavController navController4 = this.navController;
                NavOptionsConfigurator fieldChangeListener = new NavOptionsConfigurator(19);
                navController4.navigate("main", fieldChangeListener);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 runs this branch.
            default:
                NavBackStackEntry navBackStackEntry3 = this.backStackEntry;
                NavController navController5 = this.navController;
                if (navBackStackEntry3 != null) {
                    if (navController5.popBackStack(navBackStackEntry3.getDestination().getId(), true)) {
                        return Unit.INSTANCE;
                    }
                }
                NavController navController6 = this.navController;
                PopUpToNavConfigurator nozzleAnimatedContentLambda2 = new PopUpToNavConfigurator(15);
                navController6.navigate("main", nozzleAnimatedContentLambda2);
                return Unit.INSTANCE;
        }
    }
}
