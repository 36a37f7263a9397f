package sellatec.feature.payment.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for CheckPaymentViewModel. Edit the view model's injection setup rather
 * than this file.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckPaymentViewModel_Factory implements Factory<CheckPaymentViewModel> {
  @Override
  public CheckPaymentViewModel get() {
    throw null;
  }
}
