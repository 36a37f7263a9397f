/*
 * Produces CreateVirtualCardViewModel from six providers: CardRepository, LinksRepository,
 * FeatureFlagsDataSource, AppEventsDataSource, DispatchersProvider and SavedStateHandle. create()
 * wraps them in a new factory, get() resolves all six and forwards them to newInstance(), and
 * newInstance() calls the constructor. The factory keeps no view model, so each get() call returns
 * a new one.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.links.api.domain.LinksRepository;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateVirtualCardViewModel_Factory implements Factory<CreateVirtualCardViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read on every get().
   */
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<LinksRepository> linksRepositoryProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so construction goes through create(). The parameter order here, in create() and in
   * newInstance() is the same, which keeps the three in step.
   */
  private CreateVirtualCardViewModel_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<LinksRepository> linksRepositoryProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.featureFlagsDataSourceProvider = featureFlagsDataSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateVirtualCardViewModel get() {
    // Java evaluates arguments left to right, so the card repository is resolved first and the
    // SavedStateHandle last. If any provider throws, the later providers are not called and no
    // view model is built.
    return newInstance(cardRepositoryProvider.get(), linksRepositoryProvider.get(), featureFlagsDataSourceProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateVirtualCardViewModel_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<LinksRepository> linksRepositoryProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateVirtualCardViewModel_Factory(cardRepositoryProvider, linksRepositoryProvider, featureFlagsDataSourceProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path taking resolved dependencies, with the links repository second and
   * the feature flags third, matching the constructor.
   */
  public static CreateVirtualCardViewModel newInstance(CardRepository cardRepository,
      LinksRepository linksRepository, FeatureFlagsDataSource featureFlagsDataSource,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new CreateVirtualCardViewModel(cardRepository, linksRepository, featureFlagsDataSource, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
