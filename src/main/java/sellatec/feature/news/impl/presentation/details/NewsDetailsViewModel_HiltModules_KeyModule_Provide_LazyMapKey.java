/*
 * Holds the class name used as the lazy map key for the KeyModule key-set entry of
 * NewsDetailsViewModel, plus a typed field keeping that class referenced.
 */
package sellatec.feature.news.impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NewsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NewsDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.news.impl.presentation.details.NewsDetailsViewModel";
}
