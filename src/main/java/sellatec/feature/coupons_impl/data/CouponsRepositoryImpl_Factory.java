/*
 * Creates CouponsRepositoryImpl objects for Dagger from seven providers: the coupons API service,
 * the data-store source, the coupons and promo-code DAOs, the favorites repository, a dispatchers
 * provider and an application coroutine scope. create captures the providers. get resolves every
 * one per call, and newInstance forwards the resolved values to the constructor.
 */
package sellatec.feature.coupons_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.CouponsDao;
import sellatec.core.data_store.api.db.dao.PromoCodesDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.coupons.CouponsApiService;
import sellatec.feature.favorites.domain.FavoritesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
  /**
   * Provider fields are resolved only when get runs, not when the factory is built, so
   * constructing it triggers no API, DAO or repository creation.
   */
  private final Provider<CouponsApiService> couponsApiProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CouponsDao> couponsDaoProvider;

  private final Provider<PromoCodesDao> promoCodesDaoProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Private, so create is the only way to build this factory. It stores the providers in the same
   * order get later reads them.
   */
  private CouponsRepositoryImpl_Factory(Provider<CouponsApiService> couponsApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<CouponsDao> couponsDaoProvider,
      Provider<PromoCodesDao> promoCodesDaoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    this.couponsApiProvider = couponsApiProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.couponsDaoProvider = couponsDaoProvider;
    this.promoCodesDaoProvider = promoCodesDaoProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public CouponsRepositoryImpl get() {
    // Seven lookups happen on every call, in constructor order. This factory keeps no instance, so
    // each call produces a new repository and reuses nothing.
    return newInstance(couponsApiProvider.get(), dataStoreSourceProvider.get(), couponsDaoProvider.get(), promoCodesDaoProvider.get(), favoritesRepositoryProvider.get(), dispatchersProviderProvider.get(), applicationCoroutineScopeProvider.get());
  }

  /**
   * Static, so a component can build the factory from its own providers without reaching the
   * private constructor.
   */
  public static CouponsRepositoryImpl_Factory create(Provider<CouponsApiService> couponsApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<CouponsDao> couponsDaoProvider,
      Provider<PromoCodesDao> promoCodesDaoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    return new CouponsRepositoryImpl_Factory(couponsApiProvider, dataStoreSourceProvider, couponsDaoProvider, promoCodesDaoProvider, favoritesRepositoryProvider, dispatchersProviderProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Direct construction from resolved values. The dispatchers provider and the coroutine scope
   * come last, after the favorites repository, matching the constructor.
   */
  public static CouponsRepositoryImpl newInstance(CouponsApiService couponsApi,
      DataStoreSource dataStoreSource, CouponsDao couponsDao, PromoCodesDao promoCodesDao,
      FavoritesRepository favoritesRepository, DispatchersProvider dispatchersProvider,
      ApplicationCoroutineScope applicationCoroutineScope) {
    return new CouponsRepositoryImpl(couponsApi, dataStoreSource, couponsDao, promoCodesDao, favoritesRepository, dispatchersProvider, applicationCoroutineScope);
  }
}
