/*
 * Registers DisconnectCardViewModel with Hilt as an assisted view model through two modules.
 * BindsModule, installed in ViewModelComponent, binds its ViewModelFactory into the assisted
 * view-model map under the class key. KeyModule, installed in ActivityRetainedComponent, adds the
 * same class key to the key set.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DisconnectCardViewModel.class
)
public final class DisconnectCardViewModel_HiltModules {
  /**
   * Holder for the nested modules; never instantiated.
   */
  private DisconnectCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DisconnectCardViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object binds(DisconnectCardViewModel.ViewModelFactory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DisconnectCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters; the value is always true.
      return true;
    }
  }
}
