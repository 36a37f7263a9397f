/*
 * Holds three modifiers and the view model for the theme step, and draws OnboardingTheme with them
 * when invoked with a Composer. It has the Composer/Integer function shape that Compose expects of
 * content lambdas.
 */
package sellatec.feature.onboarding.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2<Composer, Integer, Unit> {
    /**
     * The three modifiers are passed positionally, so their order must match OnboardingTheme's
     * parameters.
     */
    public final Modifier modifier;
    public final Modifier titleModifier;
    public final Modifier contentModifier;
    public final OnboardingViewModel viewModel;

    public ThemeContent(Modifier modifier, Modifier titleModifier, Modifier contentModifier, OnboardingViewModel onboardingViewModel, int i) {
        this.modifier = modifier;
        this.titleModifier = titleModifier;
        this.contentModifier = contentModifier;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        OnboardingThemeKt.OnboardingTheme(this.modifier, this.titleModifier, this.contentModifier, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
