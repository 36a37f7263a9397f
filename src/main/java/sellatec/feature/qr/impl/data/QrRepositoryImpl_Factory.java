/*
 * Builds QrRepositoryImpl instances for Dagger from four providers: the QR API service, the data
 * store source, the offline QR DAO and the app events data source. create wraps the providers in a
 * factory. Each get() call asks every provider for a value in that fixed order and passes the
 * results to newInstance, which calls the repository constructor directly. The factory keeps no
 * cached instance, so every get() yields a new repository.
 */
package sellatec.feature.qr.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.QrOfflineDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.qr.QrApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrRepositoryImpl_Factory implements Factory<QrRepositoryImpl> {
  private final Provider<QrApiService> apiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<QrOfflineDao> qrDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  /**
   * Private, so create is the only way to obtain a factory; it only stores the providers and
   * resolves nothing yet.
   */
  private QrRepositoryImpl_Factory(Provider<QrApiService> apiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<QrOfflineDao> qrDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.qrDaoProvider = qrDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public QrRepositoryImpl get() {
    // Providers are resolved on every call, so whether dependencies are shared between
    // repositories depends on how each provider is scoped.
    return newInstance(apiServiceProvider.get(), dataStoreSourceProvider.get(), qrDaoProvider.get(), appEventsDataSourceProvider.get());
  }

  public static QrRepositoryImpl_Factory create(Provider<QrApiService> apiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<QrOfflineDao> qrDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new QrRepositoryImpl_Factory(apiServiceProvider, dataStoreSourceProvider, qrDaoProvider, appEventsDataSourceProvider);
  }

  public static QrRepositoryImpl newInstance(QrApiService apiService,
      DataStoreSource dataStoreSource, QrOfflineDao qrDao,
      AppEventsDataSource appEventsDataSource) {
    return new QrRepositoryImpl(apiService, dataStoreSource, qrDao, appEventsDataSource);
  }
}
