package ru.sellatec.b2c.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback chosen by a final variant; the controller is read into a local once per
 * invoke, before the switch.
 */
public final class ProfileNavigationAction implements Function0<Unit> {
    public final int variant;
    public final NavController navController;

    /**
     * Any int is accepted; unlisted values fall to default.
     */
    public ProfileNavigationAction(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        NavController navController = this.navController;
        // Most variants call e(); the rest pass a route with a fresh lambda, or use the static d.
        // Renumbering changes what every existing instance does.
        switch (this.variant) {
            case 0:
                // A new options lambda is created on every invoke; none is shared between
                // variants.
                PopUpToNavConfigurator nozzleAnimatedContentLambda = new PopUpToNavConfigurator(0);
                navController.navigate("auth_card", nozzleAnimatedContentLambda);
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                NavOptionsConfigurator fieldChangeListener = new NavOptionsConfigurator(6);
                navController.navigate("auth_card", fieldChangeListener);
                return Unit.INSTANCE;
            case 4:
                NavOptionsConfigurator fieldChangeListener2 = new NavOptionsConfigurator(12);
                navController.navigate("main", fieldChangeListener2);
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                NavOptionsConfigurator fieldChangeListener3 = new NavOptionsConfigurator(29);
                navController.navigate("auth_card", fieldChangeListener3);
                return Unit.INSTANCE;
            case 7:
                PopUpToNavConfigurator nozzleAnimatedContentLambda2 = new PopUpToNavConfigurator(13);
                navController.navigate("main", nozzleAnimatedContentLambda2);
                return Unit.INSTANCE;
            case 8:
                NavOptionsConfigurator fieldChangeListener4 = new NavOptionsConfigurator(23);
                navController.navigate("auth_card", fieldChangeListener4);
                return Unit.INSTANCE;
            case 9:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                NavOptionsConfigurator fieldChangeListener5 = new NavOptionsConfigurator(27);
                navController.navigate("help", fieldChangeListener5);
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
                navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                NavOptionsConfigurator fieldChangeListener6 = new NavOptionsConfigurator(16);
                navController.navigate("auth_card", fieldChangeListener6);
                return Unit.INSTANCE;
            case 17:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                // Static form with the same route as variants 0, 3, 6, 8 and 16, but no lambda
                // argument.
                navController.navigate("auth_card");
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
                PopUpToNavConfigurator nozzleAnimatedContentLambda3 = new PopUpToNavConfigurator(4);
                // The only route here to "favorites"; 24 and 26 go through the static d instead.
                navController.navigate("favorites", nozzleAnimatedContentLambda3);
                return Unit.INSTANCE;
            case 24:
                navController.navigate("coupons");
                return Unit.INSTANCE;
            case 25:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 26:
                navController.navigate("promo");
                return Unit.INSTANCE;
            case 27:
                PopUpToNavConfigurator nozzleAnimatedContentLambda4 = new PopUpToNavConfigurator(3);
                navController.navigate("main", nozzleAnimatedContentLambda4);
                return Unit.INSTANCE;
            // Reached for 28 and above and for negatives; same call as 1, 2, 5 and the other e()
            // variants.
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
