package sellatec.feature.partners_impl.presentation.snippet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PartnersSnippetViewModel.class
)
public final class PartnersSnippetViewModel_HiltModules {
  /**
   * Both modules are installed in ViewModelComponent, so any binding they carry lives only as long
   * as one view model.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
