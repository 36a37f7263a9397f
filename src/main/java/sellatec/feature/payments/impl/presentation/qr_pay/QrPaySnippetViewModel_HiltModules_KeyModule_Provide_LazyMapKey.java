package sellatec.feature.payments.impl.presentation.qr_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class QrPaySnippetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A compile-time constant, so callers inline it. Changing it means recompiling them.
   */
  public static final int mapKeyId = 0;
}
