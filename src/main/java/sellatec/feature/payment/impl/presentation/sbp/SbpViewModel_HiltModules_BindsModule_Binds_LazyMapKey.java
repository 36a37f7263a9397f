/*
 * Holds the fully qualified class name that serves as the string form of the BindsModule map key.
 * The typed field keeps that name and the class tied together when classes are renamed.
 */
package sellatec.feature.payment.impl.presentation.sbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SbpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SbpViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.payment.impl.presentation.sbp.SbpViewModel";
}
