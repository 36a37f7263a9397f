/*
 * Holds the fully qualified view model class name used as the lazy map key for the BindsModule
 * binding. The typed field keeps the ColdStartViewModel type referenced alongside that string.
 */
package sellatec.feature.cold_start.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ColdStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ColdStartViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.cold_start.impl.presentation.ColdStartViewModel";
}
