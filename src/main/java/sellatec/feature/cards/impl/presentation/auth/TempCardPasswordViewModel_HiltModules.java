package sellatec.feature.cards.impl.presentation.auth;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TempCardPasswordViewModel.class
)
public final class TempCardPasswordViewModel_HiltModules {
  /**
   * Both modules are installed in ActivityRetainedComponent, so their bindings share that
   * component's lifetime and survive configuration changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
