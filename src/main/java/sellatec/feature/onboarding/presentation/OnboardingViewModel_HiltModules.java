package sellatec.feature.onboarding.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt binds module and key module for OnboardingViewModel.
 */
@OriginatingElement
public final class OnboardingViewModel_HiltModules {

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {}

  @dagger.Module
  @InstallIn
  public static final class KeyModule {}
}
