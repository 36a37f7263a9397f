package sellatec.feature.mts.impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for MtsViewModel. Both are installed in ViewModelComponent, so their bindings exist
 * only there.
 */
@OriginatingElement(
    topLevelClass = MtsViewModel.class
)
public final class MtsViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
  }
}
