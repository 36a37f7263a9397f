package sellatec.feature.help.impl.presentation.support;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty and install into no component, so they contribute no bindings.
 */
@OriginatingElement(topLevelClass = SupportButtonViewModel.class)
public final class SupportButtonViewModel_HiltModules {

  @dagger.Module
  @InstallIn({})
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn({})
  public abstract static class BindsModule {
  }
}
