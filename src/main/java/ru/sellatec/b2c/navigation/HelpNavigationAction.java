package ru.sellatec.b2c.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sellatec.b2c.ui.sellatec.BottomNavigationKt;

/**
 * Navigation callback with a final variant; the switch runs once per invoke against the same
 * controller.
 */
public final class HelpNavigationAction implements Function0<Unit> {
    public final int variant;
    public final NavController navController;

    /**
     * The variant is never range-checked here.
     */
    public HelpNavigationAction(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        NavController navController = this.navController;
        // 21 of the 30 branches, including default, only call e(); check the number before reusing
        // or reordering cases.
        switch (this.variant) {
            case 0:
                NavOptionsConfigurator fieldChangeListener = new NavOptionsConfigurator(26);
                // Variants 0, 8 and 25 all target "help" but each with a different lambda, so they
                // are not interchangeable.
                navController.navigate("help", fieldChangeListener);
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                PopUpToNavConfigurator nozzleAnimatedContentLambda = new PopUpToNavConfigurator(7);
                navController.navigate("main", nozzleAnimatedContentLambda);
                return Unit.INSTANCE;
            case 4:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                NavOptionsConfigurator fieldChangeListener2 = new NavOptionsConfigurator(11);
                navController.navigate("auth_card", fieldChangeListener2);
                return Unit.INSTANCE;
            case 7:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                PopUpToNavConfigurator nozzleAnimatedContentLambda2 = new PopUpToNavConfigurator(11);
                navController.navigate("help", nozzleAnimatedContentLambda2);
                return Unit.INSTANCE;
            case 9:
                // Same call as card variants 15 and 26, with null and 3.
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
            case 14:
                // Passes true here, where the "menu" step in the card actions passes false.
                navController.popBackStack("auth_card", true);
                return Unit.INSTANCE;
            case 15:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                NavOptionsConfigurator fieldChangeListener3 = new NavOptionsConfigurator(20);
                // The only "fueling_error" route in this class.
                navController.navigate("fueling_error", fieldChangeListener3);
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
                NavOptionsConfigurator fieldChangeListener4 = new NavOptionsConfigurator(14);
                navController.navigate("auth_card", fieldChangeListener4);
                return Unit.INSTANCE;
            case 24:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 25:
                NavOptionsConfigurator fieldChangeListener5 = new NavOptionsConfigurator(15);
                navController.navigate("help", fieldChangeListener5);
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
            // Reached for 29 and above and for negatives; same call as 28.
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
