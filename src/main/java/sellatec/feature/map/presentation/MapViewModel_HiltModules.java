package sellatec.feature.map.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wiring for MapViewModel. Both modules install into the singleton and activity-retained
 * components.
 */
@OriginatingElement(
    topLevelClass = MapViewModel.class
)
public final class MapViewModel_HiltModules {
  /**
   * Module that carries the ViewModel binding.
   */
  @dagger.Module
  @InstallIn({
      SingletonComponent.class,
      ActivityRetainedComponent.class
  })
  public abstract static class BindsModule {
  }

  /**
   * Module that carries the key marking MapViewModel as a Hilt ViewModel.
   */
  @dagger.Module
  @InstallIn({
      SingletonComponent.class,
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
  }
}
