package sellatec.core.data_store.impl.di;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.api.domain.models.StorePreferences;

/**
 * Supplies the DataStore<StorePreferences> binding from DataStoreModule; the empty metadata
 * annotations mark it unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvideDataStoreFactory implements Factory<DataStore<StorePreferences>> {
  @Override
  public DataStore<StorePreferences> get() {
    throw new NullPointerException();
  }
}
