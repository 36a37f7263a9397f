/*
 * Holds the lazy class key used by the KeyModule map entry as a fully qualified class-name string,
 * paired with a static field whose declared type is that same view model class.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentMethodsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsViewModel";
}
