/*
 * Maps a variant number to one navigation step on SettingsNavigation, so one class can serve as
 * several settings-screen click callbacks. invoke performs that step and returns Unit.
 */
package sellatec.feature.settings.impl.presentation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sellatec.b2c.navigation.SettingsNavigation;

public final class SettingsNavigationAction implements Function0<Unit> {
    public final int variant;
    public final SettingsNavigation navigation;

    public SettingsNavigationAction(SettingsNavigation settingsNavigation, int variant) {
        this.variant = variant;
        this.navigation = settingsNavigation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Several numbers share a target. 0 and 1 go back; 2 and 8 open loyalty cards; 3 and 9
        // open change password; 5 and 10 open payment methods. 6, and every value above 10 or
        // below 0, opens notification settings.
        switch (this.variant) {
            case 0:
                this.navigation.goBack();
                break;
            case 1:
                this.navigation.goBack();
                break;
            case 2:
                this.navigation.navigateToLoyaltyCards();
                break;
            case 3:
                this.navigation.navigateToChangePassword();
                break;
            case 4:
                // Variants 4 and 7 navigate by route string through the NavController rather than
                // a SettingsNavigation helper. NavController.navigate fails at run time if a route
                // name is not a destination in the current graph.
                this.navigation.getNavController().navigate("change_phone_number");
                break;
            case 5:
                this.navigation.navigateToChangePaymentMethods();
                break;
            case 6:
                this.navigation.navigateToNotificationSettings();
                break;
            case 7:
                this.navigation.getNavController().navigate("change_email");
                break;
            case 8:
                this.navigation.navigateToLoyaltyCards();
                break;
            case 9:
                this.navigation.navigateToChangePassword();
                break;
            case 10:
                this.navigation.navigateToChangePaymentMethods();
                break;
            default:
                this.navigation.navigateToNotificationSettings();
                break;
        }
        return Unit.INSTANCE;
    }
}
