package sellatec.feature.rating.impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RatingInViewModel.class
)
public final class RatingInViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, so these view model bindings outlive configuration
   * changes of the activity.
   */
  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static abstract class BindsModule {
  }

  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
  }
}
