package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.db.dao.PropertyFiltersDao;

/**
 * Factory for the DataStoreModule provider of PropertyFiltersDao; the empty metadata annotations
 * name no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvidePropertyFiltersDaoFactory implements Factory<PropertyFiltersDao> {
  @Override
  public PropertyFiltersDao get() {
    throw new NullPointerException();
  }
}
