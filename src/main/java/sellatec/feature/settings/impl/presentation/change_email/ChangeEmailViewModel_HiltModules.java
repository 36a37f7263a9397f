package sellatec.feature.settings.impl.presentation.change_email;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties both modules to ChangeEmailViewModel; both install into ViewModelComponent, so they live
 * per view model.
 */
@OriginatingElement(
    topLevelClass = ChangeEmailViewModel.class
)
public final class ChangeEmailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
