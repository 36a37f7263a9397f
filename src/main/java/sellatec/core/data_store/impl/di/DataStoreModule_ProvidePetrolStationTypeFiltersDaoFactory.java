package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.PetrolStationTypeFiltersDao;

/**
 * Factory for the DataStoreModule provider of PetrolStationTypeFiltersDao; the empty metadata
 * annotations mean the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvidePetrolStationTypeFiltersDaoFactory implements Factory<PetrolStationTypeFiltersDao> {
  @Override
  public PetrolStationTypeFiltersDao get() {
    throw new NullPointerException();
  }
}
