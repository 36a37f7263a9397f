/*
 * Creates PromoStationsViewModel for Dagger from three providers: a stations repository, a
 * dispatchers provider and a SavedStateHandle. get draws one value from each and passes them to
 * newInstance, which calls the constructor.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.map;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.stations.api.domain.StationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoStationsViewModel_Factory implements Factory<PromoStationsViewModel> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private; callers obtain factories only through create.
   */
  private PromoStationsViewModel_Factory(Provider<StationsRepository> stationsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PromoStationsViewModel get() {
    return newInstance(stationsRepositoryProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is cached here.
   */
  public static PromoStationsViewModel_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PromoStationsViewModel_Factory(stationsRepositoryProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Static path that needs no providers; its argument order mirrors the PromoStationsViewModel
   * constructor, with the SavedStateHandle last.
   */
  public static PromoStationsViewModel newInstance(StationsRepository stationsRepository,
      DispatchersProvider dispatchersProvider, SavedStateHandle savedStateHandle) {
    return new PromoStationsViewModel(stationsRepository, dispatchersProvider, savedStateHandle);
  }
}
