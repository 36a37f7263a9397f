package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.FavoritesDao;

/**
 * Factory for the DataStoreModule provider of FavoritesDao; its metadata annotations name no scope
 * or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvideFavoritesDaoFactory implements Factory<FavoritesDao> {
  @Override
  public FavoritesDao get() {
    throw new NullPointerException();
  }
}
