/*
 * Carries FavoritesViewModel's fully qualified class name as the lazy map key string for the
 * BindsModule binding, with a typed field referencing the class alongside it.
 */
package sellatec.feature.favorites_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FavoritesViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.favorites_impl.presentation.FavoritesViewModel";
}
