/*
 * Holds CreateVirtualCardViewModel's fully qualified name for the KeyModule lazy class key, with a
 * typed field that keeps the class referenced.
 */
package sellatec.feature.cards.impl.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CreateVirtualCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CreateVirtualCardViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.cards.impl.presentation.auth.CreateVirtualCardViewModel";
}
