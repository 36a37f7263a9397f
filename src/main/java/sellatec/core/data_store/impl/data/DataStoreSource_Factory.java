/*
 * Builds DataStoreSource objects for Dagger from five providers: an application-qualified Context,
 * the CipherTransform, the DataStore of StorePreferences, the AppEventsDataSource and the
 * RegionsDao. create() stores the providers. get() resolves each one in constructor order and
 * hands the values to newInstance(), which calls the constructor directly. The scope metadata is
 * empty, so every get() yields a new DataStoreSource.
 */
package sellatec.core.data_store.impl.data;

import android.content.Context;
import androidx.datastore.core.DataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.RegionsDao;
import sellatec.core.data_store.api.domain.models.StorePreferences;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataStoreSource_Factory implements Factory<DataStoreSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CipherTransform> cipherTransformProvider;

  /**
   * Whatever scoping the DataStore has is set where that binding is provided. This factory only
   * asks its provider for it on each get().
   */
  private final Provider<DataStore<StorePreferences>> dataStoreProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<RegionsDao> regionsDaoProvider;

  private DataStoreSource_Factory(Provider<Context> contextProvider,
      Provider<CipherTransform> cipherTransformProvider,
      Provider<DataStore<StorePreferences>> dataStoreProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<RegionsDao> regionsDaoProvider) {
    this.contextProvider = contextProvider;
    this.cipherTransformProvider = cipherTransformProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.regionsDaoProvider = regionsDaoProvider;
  }

  @Override
  public DataStoreSource get() {
    // Providers are called left to right, so the Context is resolved first. An exception from any
    // provider stops construction, and no DataStoreSource is built.
    return newInstance(contextProvider.get(), cipherTransformProvider.get(), dataStoreProvider.get(), appEventsDataSourceProvider.get(), regionsDaoProvider.get());
  }

  public static DataStoreSource_Factory create(Provider<Context> contextProvider,
      Provider<CipherTransform> cipherTransformProvider,
      Provider<DataStore<StorePreferences>> dataStoreProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<RegionsDao> regionsDaoProvider) {
    return new DataStoreSource_Factory(contextProvider, cipherTransformProvider, dataStoreProvider, appEventsDataSourceProvider, regionsDaoProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build the object without wrapping each
   * argument in a provider.
   */
  public static DataStoreSource newInstance(Context context, CipherTransform cipherTransform,
      DataStore<StorePreferences> dataStore, AppEventsDataSource appEventsDataSource,
      RegionsDao regionsDao) {
    return new DataStoreSource(context, cipherTransform, dataStore, appEventsDataSource, regionsDao);
  }
}
