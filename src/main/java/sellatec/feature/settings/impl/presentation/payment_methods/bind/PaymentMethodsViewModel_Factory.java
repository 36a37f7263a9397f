package sellatec.feature.settings.impl.presentation.payment_methods.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for PaymentMethodsViewModel; the graph calls get() whenever an instance is
 * needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  @Override
  public final PaymentMethodsViewModel get() {
    throw null;
  }
}
