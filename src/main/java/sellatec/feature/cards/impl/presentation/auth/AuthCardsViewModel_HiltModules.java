package sellatec.feature.cards.impl.presentation.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for AuthCardsViewModel: the binds module goes into ViewModelComponent and the key
 * module into ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = AuthCardsViewModel.class
)
public final class AuthCardsViewModel_HiltModules {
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
