package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.PaymentFiltersDao;

/**
 * Factory for the DataStoreModule provider of PaymentFiltersDao; its metadata annotations name no
 * scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvidePaymentFiltersDaoFactory implements Factory<PaymentFiltersDao> {
  @Override
  public PaymentFiltersDao get() {
    throw new NullPointerException();
  }
}
