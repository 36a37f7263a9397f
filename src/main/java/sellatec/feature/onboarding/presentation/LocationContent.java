/*
 * Holds the layout modifiers, a click handler and the view model for the location step, and on
 * each invoke with a Composer draws OnboardingLocation with them. The Composer/Integer signature
 * matches what Compose expects of content lambdas, so this object can be passed where a composable
 * lambda is required.
 */
package sellatec.feature.onboarding.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationContent implements Function2<Composer, Integer, Unit> {
    /**
     * The three modifiers are passed positionally, so their order must match OnboardingLocation's
     * parameter list.
     */
    public final Modifier modifier;
    public final Modifier titleModifier;
    public final Modifier contentModifier;
    public final Function0<Unit> onClick;
    public final OnboardingViewModel viewModel;

    public LocationContent(Modifier modifier, Modifier titleModifier, Modifier contentModifier, Function0<Unit> onClick, OnboardingViewModel onboardingViewModel, int i) {
        this.modifier = modifier;
        this.titleModifier = titleModifier;
        this.contentModifier = contentModifier;
        this.onClick = onClick;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        OnboardingLocationKt.OnboardingLocation(this.modifier, this.titleModifier, this.contentModifier, this.onClick, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
