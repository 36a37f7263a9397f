package sellatec.feature.fueling.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for FuelPostDataViewModel; both are installed in ActivityRetainedComponent and
 * share its lifetime.
 */
@OriginatingElement(
    topLevelClass = FuelPostDataViewModel.class
)
public final class FuelPostDataViewModel_HiltModules {
  @InstallIn({ActivityRetainedComponent.class})
  @dagger.Module
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }
}
