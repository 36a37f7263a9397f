package sellatec.feature.partners_impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register PartnersViewModel, split across two components.
 */
@OriginatingElement(
    topLevelClass = PartnersViewModel.class
)
public final class PartnersViewModel_HiltModules {
  /**
   * Lives in the activity-retained component, so it outlives configuration changes.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  /**
   * Lives in the view model component, scoped to one view model instance.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
