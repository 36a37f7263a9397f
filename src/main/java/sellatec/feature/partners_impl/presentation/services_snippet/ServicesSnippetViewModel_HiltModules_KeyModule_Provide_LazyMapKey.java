package sellatec.feature.partners_impl.presentation.services_snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ServicesSnippetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same role as the binds key holder, but for the key module's entry.
   */
  public static final int key = 0;
}
