/*
 * A Function2 invoked with a Composer and a changed argument. It runs one of two
 * PersonalSettingsKt composables again with the values captured at construction: the bottom-sheet
 * flag and seven click callbacks. Both branches ignore the changed argument and pass flags from
 * RecomposeScopeImplKt.updateChangedFlags(1) instead. Both branches return Unit.
 */
package sellatec.feature.settings.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the personal settings screen. Variant 0 redraws PersonalSettingsContent, and
 * any other value redraws PersonalSettingsScreen.
 */
public final class PersonalSettingsContent implements Function2 {
    // Selects which composable is recomposed
    public final int variant;
    /**
     * Whether the delete-account bottom sheet is shown; it is passed unchanged to whichever
     * composable runs.
     */
    public final boolean $isDeleteAccountBottomSheetShowing;
    /**
     * Click callbacks captured for the screen. invoke forwards all seven in this field order,
     * which must match the parameter order of both PersonalSettingsKt functions.
     */
    public final Function0 $onClickChangePasswordButton;
    public final Function0 $onClickPaymentsButton;
    public final Function0 $onClickNotificationButton;
    public final Function0 $onClickThemeButton;
    public final Function0 $onClickOtherButton;
    public final Function0 $onClickAccountDeleteCancelButton;
    public final Function0 $onClickAccountDeleteConfirmButton;

    /**
     * variant is the last parameter and picks the branch in invoke. The boolean and the seven
     * callbacks are stored one to one in fields.
     */
    public PersonalSettingsContent(boolean isDeleteAccountBottomSheetShowing, Function0 onClickChangePasswordButton, Function0 onClickPaymentsButton, Function0 onClickNotificationButton, Function0 onClickThemeButton, Function0 onClickOtherButton, Function0 onClickAccountDeleteCancelButton, Function0 onClickAccountDeleteConfirmButton, int changed, int variant) {
        this.variant = variant;
        this.$isDeleteAccountBottomSheetShowing = isDeleteAccountBottomSheetShowing;
        this.$onClickChangePasswordButton = onClickChangePasswordButton;
        this.$onClickPaymentsButton = onClickPaymentsButton;
        this.$onClickNotificationButton = onClickNotificationButton;
        this.$onClickThemeButton = onClickThemeButton;
        this.$onClickOtherButton = onClickOtherButton;
        this.$onClickAccountDeleteCancelButton = onClickAccountDeleteCancelButton;
        this.$onClickAccountDeleteConfirmButton = onClickAccountDeleteConfirmButton;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // composerArg must be a Composer; a value of any other type throws
                // ClassCastException at this cast.
                Composer composer = (Composer) composerArg;
                // The flags passed on are computed from the constant 1, not from changedArg, so
                // every rerun receives the same flags.
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                PersonalSettingsKt.PersonalSettingsContent(this.$isDeleteAccountBottomSheetShowing, this.$onClickChangePasswordButton, this.$onClickPaymentsButton, this.$onClickNotificationButton, this.$onClickThemeButton, this.$onClickOtherButton, this.$onClickAccountDeleteCancelButton, this.$onClickAccountDeleteConfirmButton, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Takes the same arguments as case 0; every variant other than 0, negative values
                // included, ends here.
                PersonalSettingsKt.PersonalSettingsScreen(this.$isDeleteAccountBottomSheetShowing, this.$onClickChangePasswordButton, this.$onClickPaymentsButton, this.$onClickNotificationButton, this.$onClickThemeButton, this.$onClickOtherButton, this.$onClickAccountDeleteCancelButton, this.$onClickAccountDeleteConfirmButton, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
