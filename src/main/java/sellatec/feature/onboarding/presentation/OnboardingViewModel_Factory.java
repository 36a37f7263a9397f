package sellatec.feature.onboarding.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for OnboardingViewModel in the Hilt graph.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {

  @Override
  public final OnboardingViewModel get() {
    throw null;
  }
}
