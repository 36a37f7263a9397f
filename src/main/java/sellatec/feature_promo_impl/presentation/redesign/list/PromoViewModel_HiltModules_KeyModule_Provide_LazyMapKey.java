/*
 * Supplies the lazy key name for the KeyModule entry of the redesign list PromoViewModel;
 * keepFieldType has no initializer and only refers to the class by type.
 */
package sellatec.feature_promo_impl.presentation.redesign.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PromoViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature_promo_impl.presentation.redesign.list.PromoViewModel";
}
