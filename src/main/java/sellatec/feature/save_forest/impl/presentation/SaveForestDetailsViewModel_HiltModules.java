package sellatec.feature.save_forest.impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for SaveForestDetailsViewModel: bindings in ViewModelComponent, its key in
 * SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = SaveForestDetailsViewModel.class
)
public final class SaveForestDetailsViewModel_HiltModules {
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
