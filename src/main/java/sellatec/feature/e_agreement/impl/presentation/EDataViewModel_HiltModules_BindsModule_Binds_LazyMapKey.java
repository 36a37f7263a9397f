/*
 * Keeps the class-name string used as the lazy map key for the BindsModule entry, plus a typed
 * field so shrinking keeps EDataViewModel itself.
 */
package sellatec.feature.e_agreement.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EDataViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.e_agreement.impl.presentation.EDataViewModel";
}
