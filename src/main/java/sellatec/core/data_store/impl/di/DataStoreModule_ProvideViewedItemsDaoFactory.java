package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.ViewedItemsDao;

/**
 * Factory for the DataStoreModule provider of ViewedItemsDao; its metadata annotations name no
 * scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvideViewedItemsDaoFactory implements Factory<ViewedItemsDao> {
  @Override
  public ViewedItemsDao get() {
    throw new NullPointerException();
  }
}
