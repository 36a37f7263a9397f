package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.CountriesDao;

/**
 * Factory for the DataStoreModule provider of CountriesDao; its metadata annotations name no scope
 * or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvideCountriesDaoFactory implements Factory<CountriesDao> {
  @Override
  public CountriesDao get() {
    throw new NullPointerException();
  }
}
