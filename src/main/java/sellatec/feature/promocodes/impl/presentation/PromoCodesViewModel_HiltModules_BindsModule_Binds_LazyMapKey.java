/*
 * Keeps the PromoCodesViewModel type and its class name as a string, so the lazy class key of the
 * map binding still resolves after shrinking.
 */
package sellatec.feature.promocodes.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromoCodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PromoCodesViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel";
}
