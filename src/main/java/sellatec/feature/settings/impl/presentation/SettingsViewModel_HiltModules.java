package sellatec.feature.settings.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for SettingsViewModel, split across two components with different lifetimes.
 */
@OriginatingElement(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
  /**
   * Lives in the activity-retained component, so it outlasts configuration changes.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed per activity instance.
   */
  @dagger.Module
  @InstallIn(ActivityComponent.class)
  public static final class KeyModule {
  }
}
