package sellatec.feature.settings.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sellatec.b2c.navigation.NavigationKt$navigationGraph$1$85$2;

/**
 * Both variants open account deletion with the user's phone number. The number is read when
 * clicked, from the user captured at construction.
 */
public final class UserModeClickAction implements Function0 {
    public final int variant;
    public final NavigationKt$navigationGraph$1$85$2 navigation;
    public final UiData.Mode.User user;

    public UserModeClickAction(NavigationKt$navigationGraph$1$85$2 settingsNavigation, UiData.Mode.User user, int i) {
        this.variant = i;
        this.navigation = settingsNavigation;
        this.user = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = this.user.phoneNumber;
                this.navigation.navigateToAccountDeletion(str);
                break;
            default:
                String str2 = this.user.phoneNumber;
                this.navigation.navigateToAccountDeletion(str2);
                break;
        }
        return Unit.INSTANCE;
    }
}
