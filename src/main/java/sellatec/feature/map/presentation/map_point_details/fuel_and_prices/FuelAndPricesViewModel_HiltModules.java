/*
 * Registers FuelAndPricesViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, in ViewModelComponent, maps the class key to the view model so it can be created on
 * request. KeyModule, in ActivityRetainedComponent, puts the same class key into the key set,
 * which marks the class as a Hilt view model. Both entries use one key, FuelAndPricesViewModel.
 */
package sellatec.feature.map.presentation.map_point_details.fuel_and_prices;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FuelAndPricesViewModel.class
)
public final class FuelAndPricesViewModel_HiltModules {
  private FuelAndPricesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuelAndPricesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuelAndPricesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuelAndPricesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used; the true value carries nothing.
      return true;
    }
  }
}
