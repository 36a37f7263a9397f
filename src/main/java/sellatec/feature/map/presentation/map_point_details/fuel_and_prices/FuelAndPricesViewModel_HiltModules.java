package sellatec.feature.map.presentation.map_point_details.fuel_and_prices;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties both nested modules to FuelAndPricesViewModel, the class they were generated from.
 */
@OriginatingElement(
    topLevelClass = FuelAndPricesViewModel.class
)
public final class FuelAndPricesViewModel_HiltModules {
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
