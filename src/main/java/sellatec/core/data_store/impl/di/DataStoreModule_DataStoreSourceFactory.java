package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.impl.data.DataStoreSource;

/**
 * Factory for the DataStoreModule provider of DataStoreSource; the empty metadata annotations mean
 * unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_DataStoreSourceFactory implements Factory<DataStoreSource> {
  @Override
  public DataStoreSource get() {
    throw new NullPointerException();
  }
}
