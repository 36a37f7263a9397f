/*
 * The same class-name key as the BindsModule counterpart, used for the KeyModule entry. The string
 * must name CheckPaymentViewModel exactly.
 */
package sellatec.feature.payment.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CheckPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CheckPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.payment.impl.presentation.CheckPaymentViewModel";
}
