/*
 * Same key string as the binds key holder: QrViewModel's fully qualified name, so both map entries
 * share one key.
 */
package sellatec.feature.qr.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class QrViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static QrViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.qr.impl.presentation.QrViewModel";
}
