/*
 * Callback that opens account deletion for the stored user, passing that user's phone number to
 * SettingsNavigation.navigateToAccountDeletion.
 */
package sellatec.feature.settings.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sellatec.b2c.navigation.SettingsNavigation;

public final class UserModeClickAction implements Function0<Unit> {
    public final int variant;
    public final SettingsNavigation navigation;
    public final UiData.Mode.User user;

    public UserModeClickAction(SettingsNavigation settingsNavigation, UiData.Mode.User user, int variant) {
        this.variant = variant;
        this.navigation = settingsNavigation;
        this.user = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Case 0 and the default branch make the same call, so every variant reads the phone
        // number at invoke time and navigates to account deletion.
        switch (this.variant) {
            case 0:
                this.navigation.navigateToAccountDeletion(this.user.getPhoneNumber());
                break;
            default:
                this.navigation.navigateToAccountDeletion(this.user.getPhoneNumber());
                break;
        }
        return Unit.INSTANCE;
    }
}
