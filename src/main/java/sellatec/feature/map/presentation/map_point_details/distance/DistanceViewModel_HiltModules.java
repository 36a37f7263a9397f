package sellatec.feature.map.presentation.map_point_details.distance;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties both nested modules to DistanceViewModel, the class they were generated from.
 */
@OriginatingElement(
    topLevelClass = DistanceViewModel.class
)
public final class DistanceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {}

  /**
   * Installed in the activity-retained component, which is the parent of ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {}
}
