package sellatec.feature.partners_impl.presentation.services_snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ServicesSnippetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key holder for the view model's map entry. The value itself carries no data.
   */
  public static final int key = 0;
}
