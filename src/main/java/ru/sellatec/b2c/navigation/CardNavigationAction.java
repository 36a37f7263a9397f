package ru.sellatec.b2c.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sellatec.b2c.ui.sellatec.BottomNavigationKt;

/**
 * Navigation callback whose branch is fixed by variant at construction; variant and controller are
 * final, so one instance always repeats the same action.
 */
public final class CardNavigationAction implements Function0<Unit> {
    public final int variant;
    public final NavController navController;

    /**
     * Any int is accepted; values outside 0 to 28 run the default branch.
     */
    public CardNavigationAction(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Many variants share one call (0, 3, 4, 7, 8, 13 and more all call e()); callers pick by
        // number, so renumbering changes behaviour at every call site.
        switch (this.variant) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navController.navigate("auth_card");
                return Unit.INSTANCE;
            case 2:
                NavController navController = this.navController;
                // Each invoke builds a new options lambda; nothing is cached between calls.
                PopUpToNavConfigurator nozzleAnimatedContentLambda = new PopUpToNavConfigurator(18);
                navController.navigate("cards_limit", nozzleAnimatedContentLambda);
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                NavController navController2 = this.navController;
                // Two calls in a fixed order: the "menu" call with false runs first, then the
                // "auth_card" call.
                navController2.popBackStack("menu", false);
                navController2.navigate("auth_card", new PopUpToNavConfigurator(5));
                return Unit.INSTANCE;
            case 6:
                NavController navController3 = this.navController;
                NavOptionsConfigurator fieldChangeListener = new NavOptionsConfigurator(28);
                navController3.navigate("menu", fieldChangeListener);
                return Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navController.navigate("settings");
                return Unit.INSTANCE;
            case 10:
                this.navController.navigate("transactions");
                return Unit.INSTANCE;
            case 11:
                this.navController.navigate("loyalty_program");
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate("burning_points");
                return Unit.INSTANCE;
            case 13:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                NavController navController4 = this.navController;
                NavOptionsConfigurator fieldChangeListener2 = new NavOptionsConfigurator(10);
                navController4.navigate("fueling_error", fieldChangeListener2);
                return Unit.INSTANCE;
            case 15:
                // Variants 15 and 26 are identical, passing null and 3.
                BottomNavigationKt.navigateToBottomNavigation(this.navController);
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                NavController navController5 = this.navController;
                PopUpToNavConfigurator nozzleAnimatedContentLambda2 = new PopUpToNavConfigurator(1);
                navController5.navigate("auth_card", nozzleAnimatedContentLambda2);
                return Unit.INSTANCE;
            case 19:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 21:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 23:
                this.navController.navigate("auth_card");
                return Unit.INSTANCE;
            case 24:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 25:
                NavController navController6 = this.navController;
                // The int is read from b at invoke time and passed straight back to b.o with
                // false, so it reflects the state when the lambda runs, not when it was built.
                navController6.popBackStack(navController6.getGraph().getStartDestinationId(), false);
                return Unit.INSTANCE;
            case 26:
                BottomNavigationKt.navigateToBottomNavigation(this.navController);
                return Unit.INSTANCE;
            case 27:
                NavController navController7 = this.navController;
                NavOptionsConfigurator fieldChangeListener3 = new NavOptionsConfigurator(5);
                navController7.navigate("auth_card", fieldChangeListener3);
                return Unit.INSTANCE;
            case 28:
                NavController navController8 = this.navController;
                NavOptionsConfigurator fieldChangeListener4 = new NavOptionsConfigurator(7);
                navController8.navigate("cards_limit", fieldChangeListener4);
                return Unit.INSTANCE;
            default:
                // Reached for 29 and above and for negative variants.
                NavController navController9 = this.navController;
                PopUpToNavConfigurator nozzleAnimatedContentLambda3 = new PopUpToNavConfigurator(9);
                navController9.navigate("auth_card", nozzleAnimatedContentLambda3);
                return Unit.INSTANCE;
        }
    }
}
