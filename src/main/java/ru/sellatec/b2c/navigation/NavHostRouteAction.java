/*
 * Wraps one fixed navigation step as a Kotlin no-argument callback acting on a NavHostController:
 * invoke() switches on the variant fixed at construction and returns Unit. Most branches navigate
 * to a route, plain or with an options lambda, and two pop the back stack. Cases 0 to 2 pass a
 * NavigationActions built on this same controller, so that options lambda holds the same
 * controller.
 */
package ru.sellatec.b2c.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same pattern as the other actions but over a NavHostController, which is also a
 * NavController.
 */
public final class NavHostRouteAction implements Function0<Unit> {
    /**
     * Values 0 to 20 have cases; every other value, negatives included, goes to default and
     * navigates to "feature_disabled".
     */
    public final int variant;
    public final NavHostController navHostController;

    public NavHostRouteAction(NavHostController navHostController, int variant) {
        this.variant = variant;
        this.navHostController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Pairs repeat: 13 and 18, 14 and 19, 15 and 20, 16 and default pass the same routes, and
        // 12 and 17 both call popBackStack().
        switch (this.variant) {
            // Cases 0 and 1 share the "sellatec" route but pass NavigationActions variants 0 and
            // 2, so they differ only in the options lambda applied.
            case 0:
                this.navHostController.navigate("sellatec", new NavigationActions(this.navHostController, 0));
                return Unit.INSTANCE;
            case 1:
                this.navHostController.navigate("sellatec", new NavigationActions(this.navHostController, 2));
                return Unit.INSTANCE;
            case 2:
                this.navHostController.navigate("onboarding", new NavigationActions(this.navHostController, 1));
                return Unit.INSTANCE;
            // Cases 3, 4 and 8 use NavBuilderConfigurator and case 7 uses NavArgumentConfigurator,
            // each built anew per call.
            case 3:
                this.navHostController.navigate("change_payment_methods", new NavBuilderConfigurator(18));
                return Unit.INSTANCE;
            case 4:
                this.navHostController.navigate("favorites", new NavBuilderConfigurator(23));
                return Unit.INSTANCE;
            case 5:
                this.navHostController.navigate("burning_points");
                return Unit.INSTANCE;
            // The only NavOptionsConfigurator use in this class, variant 0, for "auth_card".
            case 6:
                this.navHostController.navigate("auth_card", new NavOptionsConfigurator(0));
                return Unit.INSTANCE;
            case 7:
                this.navHostController.navigate("settings", new NavArgumentConfigurator(3));
                return Unit.INSTANCE;
            // The flag is passed inside the route string as a query, not as a separate argument
            // object.
            case 8:
                this.navHostController.navigate("transactions?isSingleCard=true", new NavBuilderConfigurator(29));
                return Unit.INSTANCE;
            case 9:
                this.navHostController.navigate("partners");
                return Unit.INSTANCE;
            // "card_details" and "coupons" are navigated with no options lambda, as are "partners"
            // and "burning_points".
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
            default:
                this.navHostController.navigate("feature_disabled");
                return Unit.INSTANCE;
        }
    }
}
