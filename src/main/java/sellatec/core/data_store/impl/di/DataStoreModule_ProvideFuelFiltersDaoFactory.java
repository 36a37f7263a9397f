package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.FuelFiltersDao;

/**
 * Factory for the DataStoreModule provider of FuelFiltersDao; its metadata annotations name no
 * scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvideFuelFiltersDaoFactory implements Factory<FuelFiltersDao> {
  @Override
  public FuelFiltersDao get() {
    throw new NullPointerException();
  }
}
