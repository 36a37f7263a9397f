/*
 * Holds the fully qualified name of RatingViewModel, used as the lazy class key of the KeyModule
 * key-set entry; it must equal the name used for the BindsModule entry.
 */
package sellatec.feature.rating.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RatingViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.rating.impl.presentation.RatingViewModel";
}
