/*
 * Holds the fully qualified class name used as the string form of the BindsModule map key. The
 * typed field keeps the class and this name tied together when classes are renamed.
 */
package sellatec.feature.payments.impl.presentation.qr_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class QrPaySnippetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static QrPaySnippetViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.payments.impl.presentation.qr_pay.QrPaySnippetViewModel";
}
