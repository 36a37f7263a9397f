package sellatec.feature.fueling.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for FuelPrepaymentViewModel; both are installed in ActivityRetainedComponent and
 * share its lifetime.
 */
@OriginatingElement(
    topLevelClass = FuelPrepaymentViewModel.class
)
public final class FuelPrepaymentViewModel_HiltModules {
  @InstallIn({ActivityRetainedComponent.class})
  @dagger.Module
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }
}
