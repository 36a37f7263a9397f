package sellatec.feature.transaction.impl.data;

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
public final class TransactionsRepositoryImpl_Factory implements Factory<TransactionsRepositoryImpl> {
  /**
   * Dagger calls this whenever the object graph needs a TransactionsRepositoryImpl.
   */
  @Override
  public TransactionsRepositoryImpl get() {
    throw null;
  }

}
