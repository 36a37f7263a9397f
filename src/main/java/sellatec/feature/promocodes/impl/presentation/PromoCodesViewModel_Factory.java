/*
 * Builds PromoCodesViewModel instances for Dagger from three providers. create stores the
 * providers. get resolves them and passes the results to newInstance, which calls the constructor
 * directly. Each get call returns a new view model, because this factory keeps no instance.
 */
package sellatec.feature.promocodes.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.promocodes.api.domain.PromoCodesDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodesViewModel_Factory implements Factory<PromoCodesViewModel> {
  private final Provider<PromoCodesDataSource> promoCodesDataSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private PromoCodesViewModel_Factory(Provider<PromoCodesDataSource> promoCodesDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.promoCodesDataSourceProvider = promoCodesDataSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PromoCodesViewModel get() {
    // Java evaluates the arguments left to right, so each provider resolves once per call in
    // constructor order. A provider that throws stops construction.
    return newInstance(promoCodesDataSourceProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. The providers are
   * stored here, not resolved.
   */
  public static PromoCodesViewModel_Factory create(
      Provider<PromoCodesDataSource> promoCodesDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PromoCodesViewModel_Factory(promoCodesDataSourceProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Lets generated code build the view model from dependencies that are already resolved, without
   * going through any provider.
   */
  public static PromoCodesViewModel newInstance(PromoCodesDataSource promoCodesDataSource,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new PromoCodesViewModel(promoCodesDataSource, appEventsDataSource, dispatchersProvider);
  }
}
