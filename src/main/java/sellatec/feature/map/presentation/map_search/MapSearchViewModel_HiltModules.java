/*
 * Registers MapSearchViewModel with Hilt's view-model lookup using two nested modules.
 * BindsModule, in ViewModelComponent, maps the class key to the view model so it can be created.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to the key set, marking the
 * class as a Hilt view model.
 */
package sellatec.feature.map.presentation.map_search;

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
    topLevelClass = MapSearchViewModel.class
)
public final class MapSearchViewModel_HiltModules {
  private MapSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters, not the true value.
      return true;
    }
  }
}
