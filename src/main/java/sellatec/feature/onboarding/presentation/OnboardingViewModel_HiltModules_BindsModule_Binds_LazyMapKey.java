/*
 * Holds BindsModule's map key as a class-name string; the typed field keeps OnboardingViewModel so
 * code shrinkers can rewrite that string together with the class.
 */
package sellatec.feature.onboarding.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.onboarding.presentation.OnboardingViewModel";
}
