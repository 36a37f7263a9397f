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
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda = new NozzleAnimatedContentLambda(0);
                navController.c("auth_card", nozzleAnimatedContentLambda);
                return Unit.INSTANCE;
            case 1:
                navController.e();
                return Unit.INSTANCE;
            case 2:
                navController.e();
                return Unit.INSTANCE;
            case 3:
                FieldChangeListener fieldChangeListener = new FieldChangeListener(6);
                navController.c("auth_card", fieldChangeListener);
                return Unit.INSTANCE;
            case 4:
                FieldChangeListener fieldChangeListener2 = new FieldChangeListener(12);
                navController.c("main", fieldChangeListener2);
                return Unit.INSTANCE;
            case 5:
                navController.e();
                return Unit.INSTANCE;
            case 6:
                FieldChangeListener fieldChangeListener3 = new FieldChangeListener(29);
                navController.c("auth_card", fieldChangeListener3);
                return Unit.INSTANCE;
            case 7:
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda2 = new NozzleAnimatedContentLambda(13);
                navController.c("main", nozzleAnimatedContentLambda2);
                return Unit.INSTANCE;
            case 8:
                FieldChangeListener fieldChangeListener4 = new FieldChangeListener(23);
                navController.c("auth_card", fieldChangeListener4);
                return Unit.INSTANCE;
            case 9:
                navController.e();
                return Unit.INSTANCE;
            case 10:
                FieldChangeListener fieldChangeListener5 = new FieldChangeListener(27);
                navController.c("help", fieldChangeListener5);
                return Unit.INSTANCE;
            case 11:
                navController.e();
                return Unit.INSTANCE;
            case 12:
                navController.e();
                return Unit.INSTANCE;
            case 13:
                navController.e();
                return Unit.INSTANCE;
            case 14:
                navController.e();
                return Unit.INSTANCE;
            case 15:
                navController.e();
                return Unit.INSTANCE;
            case 16:
                FieldChangeListener fieldChangeListener6 = new FieldChangeListener(16);
                navController.c("auth_card", fieldChangeListener6);
                return Unit.INSTANCE;
            case 17:
                navController.e();
                return Unit.INSTANCE;
            case 18:
                // Static form with the same route as variants 0, 3, 6, 8 and 16, but no lambda
                // argument.
                NavController.d(navController, "auth_card");
                return Unit.INSTANCE;
            case 19:
                navController.e();
                return Unit.INSTANCE;
            case 20:
                navController.e();
                return Unit.INSTANCE;
            case 21:
                navController.e();
                return Unit.INSTANCE;
            case 22:
                navController.e();
                return Unit.INSTANCE;
            case 23:
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda3 = new NozzleAnimatedContentLambda(4);
                // The only route here to "favorites"; 24 and 26 go through the static d instead.
                navController.c("favorites", nozzleAnimatedContentLambda3);
                return Unit.INSTANCE;
            case 24:
                NavController.d(navController, "coupons");
                return Unit.INSTANCE;
            case 25:
                navController.e();
                return Unit.INSTANCE;
            case 26:
                NavController.d(navController, "promo");
                return Unit.INSTANCE;
            case 27:
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda4 = new NozzleAnimatedContentLambda(3);
                navController.c("main", nozzleAnimatedContentLambda4);
                return Unit.INSTANCE;
            // Reached for 28 and above and for negatives; same call as 1, 2, 5 and the other e()
            // variants.
            default:
                navController.e();
                return Unit.INSTANCE;
        }
    }
}
