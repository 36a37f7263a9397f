/*
 * Holds the KeyModule map key as the fully qualified name of BurningPointsViewModel, plus a field
 * of that type; it matches the BindsModule key string, so both entries name the same class.
 */
package sellatec.feature.cards.impl.presentation.forecast;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BurningPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BurningPointsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.cards.impl.presentation.forecast.BurningPointsViewModel";
}
