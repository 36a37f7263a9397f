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
                FieldChangeListener fieldChangeListener = new FieldChangeListener(26);
                // Variants 0, 8 and 25 all target "help" but each with a different lambda, so they
                // are not interchangeable.
                navController.c("help", fieldChangeListener);
                return Unit.INSTANCE;
            case 1:
                navController.e();
                return Unit.INSTANCE;
            case 2:
                navController.e();
                return Unit.INSTANCE;
            case 3:
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda = new NozzleAnimatedContentLambda(7);
                navController.c("main", nozzleAnimatedContentLambda);
                return Unit.INSTANCE;
            case 4:
                navController.e();
                return Unit.INSTANCE;
            case 5:
                navController.e();
                return Unit.INSTANCE;
            case 6:
                FieldChangeListener fieldChangeListener2 = new FieldChangeListener(11);
                navController.c("auth_card", fieldChangeListener2);
                return Unit.INSTANCE;
            case 7:
                navController.e();
                return Unit.INSTANCE;
            case 8:
                NozzleAnimatedContentLambda nozzleAnimatedContentLambda2 = new NozzleAnimatedContentLambda(11);
                navController.c("help", nozzleAnimatedContentLambda2);
                return Unit.INSTANCE;
            case 9:
                // Same call as card variants 15 and 26, with null and 3.
                BottomNavigationKt.navigateToBottomNavigation(navController, null, 3);
                return Unit.INSTANCE;
            case 10:
                navController.e();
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
                // Passes true here, where the "menu" step in the card actions passes false.
                NavController.f(navController, "auth_card", true);
                return Unit.INSTANCE;
            case 15:
                navController.e();
                return Unit.INSTANCE;
            case 16:
                navController.e();
                return Unit.INSTANCE;
            case 17:
                FieldChangeListener fieldChangeListener3 = new FieldChangeListener(20);
                // The only "fueling_error" route in this class.
                navController.c("fueling_error", fieldChangeListener3);
                return Unit.INSTANCE;
            case 18:
                navController.e();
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
                FieldChangeListener fieldChangeListener4 = new FieldChangeListener(14);
                navController.c("auth_card", fieldChangeListener4);
                return Unit.INSTANCE;
            case 24:
                navController.e();
                return Unit.INSTANCE;
            case 25:
                FieldChangeListener fieldChangeListener5 = new FieldChangeListener(15);
                navController.c("help", fieldChangeListener5);
                return Unit.INSTANCE;
            case 26:
                navController.e();
                return Unit.INSTANCE;
            case 27:
                navController.e();
                return Unit.INSTANCE;
            case 28:
                navController.e();
                return Unit.INSTANCE;
            // Reached for 29 and above and for negatives; same call as 28.
            default:
                navController.e();
                return Unit.INSTANCE;
        }
    }
}
