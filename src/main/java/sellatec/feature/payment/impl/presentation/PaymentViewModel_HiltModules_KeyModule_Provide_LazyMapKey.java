/*
 * The same class-name key as the BindsModule counterpart, used for the KeyModule entry. It must
 * name PaymentViewModel exactly.
 */
package sellatec.feature.payment.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.payment.impl.presentation.PaymentViewModel";
}
