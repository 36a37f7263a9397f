package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.PetrolStationPromoFiltersDao;

/**
 * Factory for the DataStoreModule provider of PetrolStationPromoFiltersDao; the empty metadata
 * annotations mean the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvidePetrolStationPromoFiltersDaoFactory implements Factory<PetrolStationPromoFiltersDao> {
  @Override
  public PetrolStationPromoFiltersDao get() {
    throw new NullPointerException();
  }
}
