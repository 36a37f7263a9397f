package sellatec.feature.onboarding.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the KeyModule provider of OnboardingViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
