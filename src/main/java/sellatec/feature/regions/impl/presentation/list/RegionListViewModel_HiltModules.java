package sellatec.feature.regions.impl.presentation.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for RegionListViewModel: bindings in ViewModelComponent, its key in
 * SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = RegionListViewModel.class
)
public final class RegionListViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(
      SingletonComponent.class
  )
  public static final class KeyModule {
  }
}
