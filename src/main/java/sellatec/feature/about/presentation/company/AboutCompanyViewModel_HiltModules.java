package sellatec.feature.about.presentation.company;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules tied to AboutCompanyViewModel. BindsModule is installed in the ViewModel component
 * and KeyModule in the singleton component.
 */
@OriginatingElement(
    topLevelClass = AboutCompanyViewModel.class
)
public final class AboutCompanyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
