package sellatec.feature.cards.impl.presentation.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for ActivateCardViewModel: the binds module goes into ViewModelComponent and the
 * key module into ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = ActivateCardViewModel.class
)
public final class ActivateCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
  }
}
