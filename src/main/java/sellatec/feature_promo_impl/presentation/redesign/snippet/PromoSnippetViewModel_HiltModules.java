package sellatec.feature_promo_impl.presentation.redesign.snippet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules generated for PromoSnippetViewModel. Both nested modules are installed
 * in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = PromoSnippetViewModel.class
)
public final class PromoSnippetViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
