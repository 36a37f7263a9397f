/*
 * Holds the fully qualified class-name string used as the lazy map key for the BindsModule
 * binding. The typed field keeps a reference to the class itself, and the string must keep naming
 * that class exactly.
 */
package sellatec.feature.partners_impl.presentation.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PartnersSnippetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PartnersSnippetViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.partners_impl.presentation.snippet.PartnersSnippetViewModel";
}
