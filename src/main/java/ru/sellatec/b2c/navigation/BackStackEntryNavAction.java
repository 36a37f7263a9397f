package ru.sellatec.b2c.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Three variants share one shape: if the entry is non-null and popBackStack with its id and true returns
 * true, stop; otherwise make the "main" call. Only the lambda passed differs.
 */
public final class BackStackEntryNavAction implements Function0<Unit> {
    public final int variant;
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;

    /**
     * The entry may be null; the controller is used on every path.
     */
    public BackStackEntryNavAction(NavBackStackEntry navBackStackEntry, NavController navController, int variant) {
        this.variant = variant;
        this.backStackEntry = navBackStackEntry;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                NavBackStackEntry navBackStackEntry = this.backStackEntry;
                // A null entry skips the first attempt; for example variant 1 with a null entry
                // goes straight to "main" with NavOptionsConfigurator(19).
                if (navBackStackEntry != null) {
                    if (this.navController.popBackStack(navBackStackEntry.getDestination().getId(), true)) {
                        return Unit.INSTANCE;
                    }
                }
                this.navController.navigate("main", new PopUpToNavConfigurator(16));
                return Unit.INSTANCE;
            case 1:
                NavBackStackEntry navBackStackEntry2 = this.backStackEntry;
                if (navBackStackEntry2 != null) {
                    if (this.navController.popBackStack(navBackStackEntry2.getDestination().getId(), true)) {
                        return Unit.INSTANCE;
                    }
                }
                this.navController.navigate("main", new NavOptionsConfigurator(19));
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 runs this branch.
            default:
                NavBackStackEntry navBackStackEntry3 = this.backStackEntry;
                if (navBackStackEntry3 != null) {
                    if (this.navController.popBackStack(navBackStackEntry3.getDestination().getId(), true)) {
                        return Unit.INSTANCE;
                    }
                }
                this.navController.navigate("main", new PopUpToNavConfigurator(15));
                return Unit.INSTANCE;
        }
    }
}
