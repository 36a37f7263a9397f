package sellatec.feature.payment.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for PaymentRepositoryImpl. Edit the repository's injection setup rather
 * than this file.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  @Override
  public PaymentRepositoryImpl get() {
    throw null;
  }
}
