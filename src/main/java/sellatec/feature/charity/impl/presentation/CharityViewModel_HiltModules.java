package sellatec.feature.charity.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for CharityViewModel. The binds module goes into the ViewModel component, and the
 * key module into the singleton component.
 */
@OriginatingElement(
    topLevelClass = CharityViewModel.class
)
public final class CharityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
