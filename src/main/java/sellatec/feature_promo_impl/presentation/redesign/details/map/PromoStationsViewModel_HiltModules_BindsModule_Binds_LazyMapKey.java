/*
 * Stores PromoStationsViewModel's fully qualified name, including the map package, as the Binds
 * entry's lazy key; it must follow any rename or move.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromoStationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PromoStationsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature_promo_impl.presentation.redesign.details.map.PromoStationsViewModel";
}
