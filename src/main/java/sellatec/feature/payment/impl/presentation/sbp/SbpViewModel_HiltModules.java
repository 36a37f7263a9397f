package sellatec.feature.payment.impl.presentation.sbp;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules for SbpViewModel. OriginatingElement ties them to that class.
 */
@OriginatingElement(
    topLevelClass = SbpViewModel.class
)
public final class SbpViewModel_HiltModules {
  /**
   * Installed in the ViewModel component. It declares no bindings here.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }

  /**
   * Installed in the singleton component. It is abstract, so it is never instantiated.
   */
  @Module
  @InstallIn({SingletonComponent.class})
  public abstract static class BindsModule {
  }
}
