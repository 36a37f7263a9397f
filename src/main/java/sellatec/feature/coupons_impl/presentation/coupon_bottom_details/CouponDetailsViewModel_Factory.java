/*
 * Builds CouponDetailsViewModel objects for dependency injection. The factory keeps one provider
 * per constructor argument. Each get() pulls a repository and a dispatchers value from those
 * providers and hands both to newInstance, which calls the constructor. create() only wraps the
 * providers, so nothing is resolved until get() runs.
 */
package sellatec.feature.coupons_impl.presentation.coupon_bottom_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.coupons.domain.CouponsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  private final Provider<CouponsRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private CouponDetailsViewModel_Factory(Provider<CouponsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CouponDetailsViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // dispatchers provider. Two get() calls yield two distinct view models because newInstance
    // uses new each time.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static CouponDetailsViewModel_Factory create(
      Provider<CouponsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CouponDetailsViewModel_Factory(repositoryProvider, dispatchersProvider);
  }

  /**
   * Takes ready objects and skips the providers, so a caller that already holds both can build a
   * view model directly.
   */
  public static CouponDetailsViewModel newInstance(CouponsRepository repository,
      DispatchersProvider dispatchers) {
    return new CouponDetailsViewModel(repository, dispatchers);
  }
}
