package sellatec.core.data_store.impl.di;

import android.app.Application;
import androidx.datastore.core.DataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.api.db.dao.RegionsDao;
import sellatec.core.data_store.api.domain.models.StorePreferences;
import sellatec.core.data_store.impl.data.CipherTransform;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.app_events.api.AppEventsDataSource;

/**
 * Factory for the DataStoreModule provider of DataStoreSource; singleton-scoped and unqualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DataStoreModule_DataStoreSourceFactory implements Factory<DataStoreSource> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CipherTransform> cipherTransformProvider;

  private final Provider<DataStore<StorePreferences>> dataStoreProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<RegionsDao> regionsDaoProvider;

  private DataStoreModule_DataStoreSourceFactory(DataStoreModule module,
      Provider<Application> applicationProvider, Provider<CipherTransform> cipherTransformProvider,
      Provider<DataStore<StorePreferences>> dataStoreProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<RegionsDao> regionsDaoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cipherTransformProvider = cipherTransformProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.regionsDaoProvider = regionsDaoProvider;
  }

  @Override
  public DataStoreSource get() {
    return dataStoreSource(module, applicationProvider.get(), cipherTransformProvider.get(),
        dataStoreProvider.get(), appEventsDataSourceProvider.get(), regionsDaoProvider.get());
  }

  public static DataStoreModule_DataStoreSourceFactory create(DataStoreModule module,
      Provider<Application> applicationProvider, Provider<CipherTransform> cipherTransformProvider,
      Provider<DataStore<StorePreferences>> dataStoreProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<RegionsDao> regionsDaoProvider) {
    return new DataStoreModule_DataStoreSourceFactory(module, applicationProvider,
        cipherTransformProvider, dataStoreProvider, appEventsDataSourceProvider,
        regionsDaoProvider);
  }

  public static DataStoreSource dataStoreSource(DataStoreModule instance, Application application,
      CipherTransform cipherTransform, DataStore<StorePreferences> dataStore,
      AppEventsDataSource appEventsDataSource, RegionsDao regionsDao) {
    return Preconditions.checkNotNullFromProvides(instance.dataStoreSource(application,
        cipherTransform, dataStore, appEventsDataSource, regionsDao));
  }
}
