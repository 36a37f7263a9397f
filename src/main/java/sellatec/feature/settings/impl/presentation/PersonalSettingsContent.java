package sellatec.feature.settings.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the personal settings screen. Variant 0 redraws PersonalSettings, and any
 * other value redraws PersonalSettingsItems.
 */
public final class PersonalSettingsContent implements Function2 {
    // Selects which composable is recomposed
    public final int variant;
    public final boolean $preloading;
    public final Function0 $onAction1;
    public final Function0 $onAction2;
    public final Function0 $onAction3;
    public final Function0 $onAction4;
    public final Function0 $onAction5;
    public final Function0 $onAction6;
    public final Function0 $onAction7;

    /**
     * Only the last int picks the variant. The seven callbacks keep their order into either
     * composable.
     */
    public PersonalSettingsContent(boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int i, int i2) {
        this.variant = i2;
        this.$preloading = z;
        this.$onAction1 = function0;
        this.$onAction2 = function02;
        this.$onAction3 = function03;
        this.$onAction4 = function04;
        this.$onAction5 = function05;
        this.$onAction6 = function06;
        this.$onAction7 = function07;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Fixed changed flags are passed, not flags taken from the incoming call.
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                // Callback order must match the parameter order here. All seven share one type, so
                // a swap still compiles.
                PersonalSettingsKt.PersonalSettingsContent(this.$preloading, this.$onAction1, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, this.$onAction6, this.$onAction7, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same seven callbacks, in the same order as PersonalSettings receives them.
                PersonalSettingsKt.PersonalSettingsScreen(this.$preloading, this.$onAction1, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, this.$onAction6, this.$onAction7, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
