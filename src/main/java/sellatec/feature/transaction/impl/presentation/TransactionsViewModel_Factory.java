package sellatec.feature.transaction.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  /**
   * Dagger calls this whenever the object graph needs a TransactionsViewModel instance.
   */
  @Override
  public TransactionsViewModel get() {
    throw null;
  }

}
