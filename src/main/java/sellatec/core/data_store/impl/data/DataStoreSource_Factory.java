package sellatec.core.data_store.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DataStoreSource; its metadata annotations record no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreSource_Factory implements Factory<DataStoreSource> {
  @Override
  public DataStoreSource get() {
    throw new NullPointerException();
  }
}
