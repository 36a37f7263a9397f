/*
 * Wraps one fixed navigation step as a Kotlin no-argument callback on a NavController: invoke()
 * switches on the variant fixed at construction and returns Unit. Branches that do not pop go to
 * "auth_card", "main", "help", "favorites", "coupons" or "promo", several of them with a
 * configurator built fresh on each call. The instance holds no other state, so each call repeats
 * the same step against whatever back stack the controller has at that moment.
 */
package ru.sellatec.b2c.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileNavigationAction implements Function0<Unit> {
    /**
     * Values 0 to 27 each have a case.
     */
    public final int variant;
    public final NavController navController;

    /**
     * Stores both values unchecked; the variant is only read in invoke().
     */
    public ProfileNavigationAction(NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Read once into a local; every branch acts on this same controller.
        NavController navController = this.navController;
        // Most variants call popBackStack(); the rest pass a route with a fresh lambda, or none.
        // Renumbering changes what every existing instance does.
        switch (this.variant) {
            // "auth_card" is reached by six variants with different options: 0 with
            // PopUpToNavConfigurator(0), then 3, 6, 8 and 16 with NavOptionsConfigurator 6, 29, 23
            // and 16, and 18 with none.
            case 0:
                navController.navigate("auth_card", new PopUpToNavConfigurator(0));
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navController.navigate("auth_card", new NavOptionsConfigurator(6));
                return Unit.INSTANCE;
            // "main" is reached by 4 with NavOptionsConfigurator(12), and by 7 and 27 with
            // PopUpToNavConfigurator 13 and 3.
            case 4:
                navController.navigate("main", new NavOptionsConfigurator(12));
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navController.navigate("auth_card", new NavOptionsConfigurator(29));
                return Unit.INSTANCE;
            case 7:
                navController.navigate("main", new PopUpToNavConfigurator(13));
                return Unit.INSTANCE;
            case 8:
                navController.navigate("auth_card", new NavOptionsConfigurator(23));
                return Unit.INSTANCE;
            case 9:
                navController.popBackStack();
                return Unit.INSTANCE;
            // The only route to "help" in this class.
            case 10:
                navController.navigate("help", new NavOptionsConfigurator(27));
                return Unit.INSTANCE;
            // Cases 11 to 15 form one run of identical pops, and 17 and 19 to 22 form another.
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
                navController.navigate("auth_card", new NavOptionsConfigurator(16));
                return Unit.INSTANCE;
            case 17:
                navController.popBackStack();
                return Unit.INSTANCE;
            // Unlike the other "auth_card" variants, no options lambda is passed, so the
            // navigation uses default options.
            case 18:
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
                // The only route here to "favorites"; 24 and 26 navigate without options instead.
                navController.navigate("favorites", new PopUpToNavConfigurator(4));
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
                navController.navigate("main", new PopUpToNavConfigurator(3));
                return Unit.INSTANCE;
            // Reached for 28 and above and for negatives; same call as 1, 2, 5 and the other popBackStack()
            // variants.
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
