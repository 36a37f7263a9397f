/*
 * Wraps one fixed navigation step as a Kotlin no-argument callback. The variant chosen at
 * construction selects a branch in invoke(), which acts on the stored NavController and returns
 * Unit. Branches pop the back stack, navigate to a route with or without an options lambda, pop to
 * a named or start destination, or pass the controller to
 * BottomNavigationKt.navigateToBottomNavigation. Nothing changes between calls, so invoking the
 * same instance twice repeats the same step.
 */
package ru.sellatec.b2c.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sellatec.b2c.ui.sellatec.BottomNavigationKt;

public final class CardNavigationAction implements Function0<Unit> {
    /**
     * Values 0 to 28 each have a case; 29 and above and every negative value fall to default,
     * which navigates to "auth_card" with PopUpToNavConfigurator(9).
     */
    public final int variant;
    public final NavController navController;

    public CardNavigationAction(NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Many variants share one call (0, 3, 4, 7, 8, 13 and more all call popBackStack()); callers pick by
        // number, so renumbering changes behaviour at every call site.
        switch (this.variant) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // Cases 1 and 23 are identical: "auth_card" with no options lambda.
            case 1:
                this.navController.navigate("auth_card");
                return Unit.INSTANCE;
            // "cards_limit" is reached two ways: here with PopUpToNavConfigurator(18), and in case
            // 28 with NavOptionsConfigurator(7).
            case 2:
                this.navController.navigate("cards_limit", new PopUpToNavConfigurator(18));
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // The boolean from popBackStack is ignored, so the navigate call below runs whether or
            // not a "menu" entry was popped to; false keeps "menu" itself on the stack.
            case 5:
                this.navController.popBackStack("menu", false);
                this.navController.navigate("auth_card", new PopUpToNavConfigurator(5));
                return Unit.INSTANCE;
            case 6:
                this.navController.navigate("menu", new NavOptionsConfigurator(28));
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
                this.navController.navigate("fueling_error", new NavOptionsConfigurator(10));
                return Unit.INSTANCE;
            // Cases 15 and 26 both delegate to navigateToBottomNavigation, which receives this
            // controller.
            case 15:
                BottomNavigationKt.navigateToBottomNavigation(this.navController);
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // Four branches reach "auth_card" with a configurator: 5 with
            // PopUpToNavConfigurator(5) after a pop, 18 with PopUpToNavConfigurator(1), 27 with
            // NavOptionsConfigurator(5) and default with PopUpToNavConfigurator(9).
            case 18:
                this.navController.navigate("auth_card", new PopUpToNavConfigurator(1));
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
                // The start destination id is read from the graph at invoke time and passed straight to popBackStack with
                // false, so it reflects the state when the lambda runs, not when it was built.
                this.navController.popBackStack(this.navController.getGraph().getStartDestinationId(), false);
                return Unit.INSTANCE;
            case 26:
                BottomNavigationKt.navigateToBottomNavigation(this.navController);
                return Unit.INSTANCE;
            case 27:
                this.navController.navigate("auth_card", new NavOptionsConfigurator(5));
                return Unit.INSTANCE;
            case 28:
                this.navController.navigate("cards_limit", new NavOptionsConfigurator(7));
                return Unit.INSTANCE;
            // A fresh configurator is built on each call, so no options object is shared between
            // invocations.
            default:
                this.navController.navigate("auth_card", new PopUpToNavConfigurator(9));
                return Unit.INSTANCE;
        }
    }
}
