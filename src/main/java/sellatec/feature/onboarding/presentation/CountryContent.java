/*
 * Holds the modifier, click handler and view model for the country-selection step, and draws
 * CountrySelectionScreen with them when invoked with a Composer. It has the Composer/Integer
 * function shape that Compose expects of content lambdas.
 */
package sellatec.feature.onboarding.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountryContent implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    /**
     * onClick is forwarded untouched; this class never calls it itself.
     */
    public final Function0<Unit> onClick;
    public final OnboardingViewModel viewModel;

    public CountryContent(Modifier modifier, Function0<Unit> onClick, OnboardingViewModel onboardingViewModel, int i) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        OnboardingCountryKt.CountrySelectionScreen(this.modifier, this.onClick, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
