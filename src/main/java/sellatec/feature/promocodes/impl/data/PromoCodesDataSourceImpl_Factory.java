/*
 * Builds PromoCodesDataSourceImpl instances for Dagger from four providers: two API services, an
 * app-events source and a data-store source. create stores the providers. get resolves them and
 * passes the results to newInstance, which calls the constructor directly. Each get call returns a
 * new instance, because this factory keeps none.
 */
package sellatec.feature.promocodes.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.gifts.GiftApiService;
import sellatec.core.network.api.promocodes.PromocodesApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodesDataSourceImpl_Factory implements Factory<PromoCodesDataSourceImpl> {
  private final Provider<PromocodesApiService> promocodesApiServiceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<GiftApiService> giftApiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private PromoCodesDataSourceImpl_Factory(
      Provider<PromocodesApiService> promocodesApiServiceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<GiftApiService> giftApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.promocodesApiServiceProvider = promocodesApiServiceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.giftApiServiceProvider = giftApiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public PromoCodesDataSourceImpl get() {
    // Java evaluates the arguments left to right, so each provider resolves once per call in
    // constructor order. A provider that throws stops construction before the data source exists.
    return newInstance(promocodesApiServiceProvider.get(), appEventsDataSourceProvider.get(), giftApiServiceProvider.get(), dataStoreSourceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. The providers are
   * stored here, not resolved.
   */
  public static PromoCodesDataSourceImpl_Factory create(
      Provider<PromocodesApiService> promocodesApiServiceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<GiftApiService> giftApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new PromoCodesDataSourceImpl_Factory(promocodesApiServiceProvider, appEventsDataSourceProvider, giftApiServiceProvider, dataStoreSourceProvider);
  }

  /**
   * Lets generated code construct the data source directly from dependencies that are already
   * resolved, without going through any provider.
   */
  public static PromoCodesDataSourceImpl newInstance(PromocodesApiService promocodesApiService,
      AppEventsDataSource appEventsDataSource, GiftApiService giftApiService,
      DataStoreSource dataStoreSource) {
    return new PromoCodesDataSourceImpl(promocodesApiService, appEventsDataSource, giftApiService, dataStoreSource);
  }
}
