/*
 * Holds the class-name string that keys the view model's KeyModule entry. The typed field and the
 * annotations let a code shrinker keep the class and update the string if it renames it.
 */
package sellatec.feature.partners_impl.presentation.services_snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ServicesSnippetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ServicesSnippetViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetViewModel";
}
