package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.CouponsDao;

/**
 * Factory for the DataStoreModule provider of CouponsDao; its metadata annotations name no scope
 * or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvideCouponsDaoFactory implements Factory<CouponsDao> {
  @Override
  public CouponsDao get() {
    throw new NullPointerException();
  }
}
