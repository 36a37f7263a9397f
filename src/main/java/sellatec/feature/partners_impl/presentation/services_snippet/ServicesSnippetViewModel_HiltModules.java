package sellatec.feature.partners_impl.presentation.services_snippet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the Hilt modules for ServicesSnippetViewModel. Both modules are empty here and add no
 * bindings by themselves.
 */
@OriginatingElement(
    topLevelClass = ServicesSnippetViewModel.class
)
public final class ServicesSnippetViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
