package sellatec.feature.partners_impl.presentation.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PartnersSnippetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;
}
