/*
 * Creates PromoDetailsViewModel for Dagger from providers of a promo repository, an app-events
 * data source, a dispatchers provider and a SavedStateHandle. create stores the providers, get
 * draws one value from each per call, and newInstance passes them to the constructor in that
 * order.
 */
package sellatec.feature_promo_impl.presentation.redesign.details;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.promo.domain.PromoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoDetailsViewModel_Factory implements Factory<PromoDetailsViewModel> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Reachable only through create, which keeps construction in one place and makes a new factory
   * each time.
   */
  private PromoDetailsViewModel_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PromoDetailsViewModel get() {
    return newInstance(promoRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static PromoDetailsViewModel_Factory create(
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PromoDetailsViewModel_Factory(promoRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order follows the PromoDetailsViewModel constructor, with the SavedStateHandle last;
   * the four types all differ, so a reorder on one side alone fails to compile.
   */
  public static PromoDetailsViewModel newInstance(PromoRepository promoRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new PromoDetailsViewModel(promoRepository, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
