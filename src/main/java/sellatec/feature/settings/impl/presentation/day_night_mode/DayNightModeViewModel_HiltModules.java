package sellatec.feature.settings.impl.presentation.day_night_mode;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties both modules to DayNightModeViewModel; both install into ViewModelComponent, so they live
 * per view model.
 */
@OriginatingElement(
    topLevelClass = DayNightModeViewModel.class
)
public final class DayNightModeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
