/*
 * Wraps one fixed navigation step as a Kotlin no-argument callback: invoke() switches on the
 * variant given at construction, acts on the stored NavController and returns Unit. Apart from the
 * plain back-stack pops, branches navigate to "help", "main", "auth_card" or "fueling_error" with
 * a freshly built options lambda, pop up to "auth_card", or delegate to
 * BottomNavigationKt.navigateToBottomNavigation.
 */
package ru.sellatec.b2c.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sellatec.b2c.ui.sellatec.BottomNavigationKt;

public final class HelpNavigationAction implements Function0<Unit> {
    public final int variant;
    public final NavController navController;

    public HelpNavigationAction(NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Read once into a local; the field is final, so every branch uses the controller given at
        // construction.
        NavController navController = this.navController;
        // 21 of the 30 branches, including default, only call popBackStack(); check the number before reusing
        // or reordering cases.
        switch (this.variant) {
            // "help" is reached three ways, each with its own configurator: case 0 with
            // NavOptionsConfigurator(26), case 8 with PopUpToNavConfigurator(11) and case 25 with
            // NavOptionsConfigurator(15).
            case 0:
                navController.navigate("help", new NavOptionsConfigurator(26));
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navController.navigate("main", new PopUpToNavConfigurator(7));
                return Unit.INSTANCE;
            case 4:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            // Cases 6 and 23 both go to "auth_card" but build different NavOptionsConfigurator
            // variants, 11 and 14.
            case 6:
                navController.navigate("auth_card", new NavOptionsConfigurator(11));
                return Unit.INSTANCE;
            case 7:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                navController.navigate("help", new PopUpToNavConfigurator(11));
                return Unit.INSTANCE;
            // The only branch that hands the controller to another function instead of calling it
            // directly.
            case 9:
                BottomNavigationKt.navigateToBottomNavigation(navController);
                return Unit.INSTANCE;
            case 10:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                navController.popBackStack();
                return Unit.INSTANCE;
            // Inclusive pop: true removes the "auth_card" entry as well as everything above it.
            // The returned boolean is ignored, so nothing else happens if no such entry exists.
            case 14:
                navController.popBackStack("auth_card", true);
                return Unit.INSTANCE;
            case 15:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                navController.popBackStack();
                return Unit.INSTANCE;
            // "fueling_error" is reached only here in this class, with NavOptionsConfigurator(20).
            case 17:
                navController.navigate("fueling_error", new NavOptionsConfigurator(20));
                return Unit.INSTANCE;
            case 18:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 19:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 21:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 23:
                navController.navigate("auth_card", new NavOptionsConfigurator(14));
                return Unit.INSTANCE;
            case 24:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 25:
                navController.navigate("help", new NavOptionsConfigurator(15));
                return Unit.INSTANCE;
            case 26:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 27:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 28:
                navController.popBackStack();
                return Unit.INSTANCE;
            // Reached for 29 and above and for negatives, so any variant outside 0 to 28 pops one
            // entry.
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
