/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule entry, with a
 * typed static field keeping CoffeeSnippetViewModel referenced.
 */
package sellatec.feature.coffee_snippet.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CoffeeSnippetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CoffeeSnippetViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.coffee_snippet.impl.presentation.CoffeeSnippetViewModel";
}
