package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao;

/**
 * Factory for the DataStoreModule provider of PetrolStationPointsDao; the empty metadata
 * annotations name no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvidePetrolStationPointsDaoFactory implements Factory<PetrolStationPointsDao> {
  @Override
  public PetrolStationPointsDao get() {
    throw new NullPointerException();
  }
}
