/*
 * Holds the class name that serves as the lazy map key for the BindsModule binding, plus a typed
 * field that keeps MtsViewModel referenced.
 */
package sellatec.feature.mts.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MtsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.mts.impl.presentation.MtsViewModel";
}
