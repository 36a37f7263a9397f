/*
 * Builds GetLastLocationUseCase objects for Dagger. get() takes a DataStoreSource from the stored
 * provider and passes it to newInstance, which calls the use case constructor, so each get() call
 * makes a new use case. The constructor is private, so create() is the only way to obtain a
 * factory.
 */
package sellatec.feature.map.data.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastLocationUseCase_Factory implements Factory<GetLastLocationUseCase> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private GetLastLocationUseCase_Factory(Provider<DataStoreSource> dataStoreSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public GetLastLocationUseCase get() {
    // The provider is queried at each call rather than at construction, so the source is resolved
    // only when a use case is needed.
    return newInstance(dataStoreSourceProvider.get());
  }

  public static GetLastLocationUseCase_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new GetLastLocationUseCase_Factory(dataStoreSourceProvider);
  }

  public static GetLastLocationUseCase newInstance(DataStoreSource dataStoreSource) {
    return new GetLastLocationUseCase(dataStoreSource);
  }
}
