package sellatec.feature.about.presentation.app;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules tied to AboutAppViewModel. BindsModule is installed in the ViewModel component and
 * KeyModule in the singleton component, so each part lives in its own scope.
 */
@OriginatingElement(
    topLevelClass = AboutAppViewModel.class
)
public final class AboutAppViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
