package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.CardsDao;

/**
 * Factory behind the DataStoreModule CardsDao binding; the metadata annotations record no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvideCardsDaoFactory implements Factory<CardsDao> {
  @Override
  public CardsDao get() {
    throw new NullPointerException();
  }
}
