package ru.sellatec.b2c.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same pattern as the other actions but over a NavHostController, which the static NavController.d
 * also accepts.
 */
public final class NavHostRouteAction implements Function0<Unit> {
    public final int variant;
    public final NavHostController navHostController;

    /**
     * The variant is stored as given, with no range check.
     */
    public NavHostRouteAction(NavHostController navHostController, int i) {
        this.variant = i;
        this.navHostController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Pairs repeat: 13 and 18, 14 and 19, 15 and 20, 16 and default pass the same routes, and
        // 12 and 17 both call e().
        switch (this.variant) {
            case 0:
                NavHostController navHostController = this.navHostController;
                // The nested NavigationActions receives the same controller; 0 and 1 share this
                // route and differ only in its variant, 0 versus 2.
                navHostController.navigate("sellatec", new NavigationActions(navHostController, 0));
                return Unit.INSTANCE;
            case 1:
                NavHostController navHostController2 = this.navHostController;
                navHostController2.navigate("sellatec", new NavigationActions(navHostController2, 2));
                return Unit.INSTANCE;
            case 2:
                NavHostController navHostController3 = this.navHostController;
                // Uses NavigationActions variant 1, the one that 0 and 1 skip.
                navHostController3.navigate("onboarding", new NavigationActions(navHostController3, 1));
                return Unit.INSTANCE;
            case 3:
                NavHostController navHostController4 = this.navHostController;
                NavBuilderConfigurator fuelLevelRecomposeLambda = new NavBuilderConfigurator(18);
                navHostController4.navigate("change_payment_methods", fuelLevelRecomposeLambda);
                return Unit.INSTANCE;
            case 4:
                NavHostController navHostController5 = this.navHostController;
                NavBuilderConfigurator fuelLevelRecomposeLambda2 = new NavBuilderConfigurator(23);
                navHostController5.navigate("favorites", fuelLevelRecomposeLambda2);
                return Unit.INSTANCE;
            case 5:
                this.navHostController.navigate("burning_points");
                return Unit.INSTANCE;
            case 6:
                NavHostController navHostController6 = this.navHostController;
                NavOptionsConfigurator fieldChangeListener = new NavOptionsConfigurator(0);
                navHostController6.navigate("auth_card", fieldChangeListener);
                return Unit.INSTANCE;
            case 7:
                NavHostController navHostController7 = this.navHostController;
                NavArgumentConfigurator navArgumentConfigurator = new NavArgumentConfigurator(3);
                navHostController7.navigate("settings", navArgumentConfigurator);
                return Unit.INSTANCE;
            case 8:
                NavHostController navHostController8 = this.navHostController;
                NavBuilderConfigurator fuelLevelRecomposeLambda3 = new NavBuilderConfigurator(29);
                // The query argument is part of the route string itself, so it is fixed at true
                // for this variant.
                navHostController8.navigate("transactions?isSingleCard=true", fuelLevelRecomposeLambda3);
                return Unit.INSTANCE;
            case 9:
                this.navHostController.navigate("partners");
                return Unit.INSTANCE;
            case 10:
                this.navHostController.navigate("card_details");
                return Unit.INSTANCE;
            case 11:
                this.navHostController.navigate("coupons");
                return Unit.INSTANCE;
            case 12:
                this.navHostController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.navHostController.navigate("map_filters");
                return Unit.INSTANCE;
            case 14:
                this.navHostController.navigate("map_search");
                return Unit.INSTANCE;
            case 15:
                this.navHostController.navigate("about_ecto");
                return Unit.INSTANCE;
            case 16:
                this.navHostController.navigate("feature_disabled");
                return Unit.INSTANCE;
            case 17:
                this.navHostController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navHostController.navigate("map_filters");
                return Unit.INSTANCE;
            case 19:
                this.navHostController.navigate("map_search");
                return Unit.INSTANCE;
            case 20:
                this.navHostController.navigate("about_ecto");
                return Unit.INSTANCE;
            // Reached for 21 and above and for negatives.
            default:
                this.navHostController.navigate("feature_disabled");
                return Unit.INSTANCE;
        }
    }
}
