package sellatec.feature.partners_impl.presentation.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the Hilt modules for PartnersOfferDetailsViewModel. Both modules are empty here and add
 * no bindings by themselves.
 */
@OriginatingElement(
    topLevelClass = PartnersOfferDetailsViewModel.class
)
public final class PartnersOfferDetailsViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
