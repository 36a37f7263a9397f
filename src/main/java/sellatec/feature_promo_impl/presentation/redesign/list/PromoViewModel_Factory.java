/*
 * Builds the redesign list PromoViewModel, a distinct class from the same-named one in the list
 * package, from four providers: promo repository, viewed-items DAO, app-events data source and
 * dispatchers provider. get pulls one value from each and passes them to newInstance, which calls
 * the constructor.
 */
package sellatec.feature_promo_impl.presentation.redesign.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.promo.domain.PromoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so factories come only from create, which makes a new one on each call.
   */
  private PromoViewModel_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PromoViewModel get() {
    return newInstance(promoRepositoryProvider.get(), viewedItemsDaoProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static PromoViewModel_Factory create(Provider<PromoRepository> promoRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PromoViewModel_Factory(promoRepositoryProvider, viewedItemsDaoProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies; the argument order matches the
   * constructor, with the dispatchers provider last.
   */
  public static PromoViewModel newInstance(PromoRepository promoRepository,
      ViewedItemsDao viewedItemsDao, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new PromoViewModel(promoRepository, viewedItemsDao, appEventsDataSource, dispatchersProvider);
  }
}
