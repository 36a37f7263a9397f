package sellatec.feature.save_forest.impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for SaveForestViewModel: bindings in ViewModelComponent, its key in
 * SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = SaveForestViewModel.class
)
public final class SaveForestViewModel_HiltModules {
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
