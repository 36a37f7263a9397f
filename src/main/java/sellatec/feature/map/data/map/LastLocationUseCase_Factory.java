/*
 * Builds LastLocationUseCase objects for Dagger. get() takes a DataStoreSource from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() call yields a
 * new use case. The private constructor leaves create() as the only way to make the factory.
 */
package sellatec.feature.map.data.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastLocationUseCase_Factory implements Factory<LastLocationUseCase> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private LastLocationUseCase_Factory(Provider<DataStoreSource> dataStoreSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public LastLocationUseCase get() {
    // The source is fetched from its provider on each call, not cached in this factory.
    return newInstance(dataStoreSourceProvider.get());
  }

  public static LastLocationUseCase_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new LastLocationUseCase_Factory(dataStoreSourceProvider);
  }

  public static LastLocationUseCase newInstance(DataStoreSource dataStoreSource) {
    return new LastLocationUseCase(dataStoreSource);
  }
}
