/*
 * Builds GeoPermissionViewModel for Dagger from a single DataStoreSource. create stores its
 * provider, and get resolves it and passes it to newInstance, which calls the constructor.
 */
package sellatec.feature.permissions.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoPermissionViewModel_Factory implements Factory<GeoPermissionViewModel> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private GeoPermissionViewModel_Factory(Provider<DataStoreSource> dataStoreSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public GeoPermissionViewModel get() {
    // The provider is read on every get, so each view model receives whatever DataStoreSource it
    // returns at that time.
    return newInstance(dataStoreSourceProvider.get());
  }

  public static GeoPermissionViewModel_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new GeoPermissionViewModel_Factory(dataStoreSourceProvider);
  }

  /**
   * Static, so the view model can be built from an already resolved DataStoreSource; get also goes
   * through here.
   */
  public static GeoPermissionViewModel newInstance(DataStoreSource dataStoreSource) {
    return new GeoPermissionViewModel(dataStoreSource);
  }
}
