/*
 * Supplies RegisterCardViewModel instances from six providers: CardRepository, LinksRepository,
 * FeatureFlagsDataSource, AppEventsDataSource, DispatchersProvider and SavedStateHandle. create()
 * stores them in a new factory, and get() resolves each and passes the values to newInstance(),
 * which calls the constructor. Nothing is cached, so each get() yields a separate view model.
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
public final class RegisterCardViewModel_Factory implements Factory<RegisterCardViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  /**
   * Named linksProvider rather than linksRepositoryProvider, but it carries the LinksRepository
   * that newInstance() receives as links.
   */
  private final Provider<LinksRepository> linksProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private constructor reached only through create(); the six fields never change after it runs.
   */
  private RegisterCardViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.linksProvider = linksProvider;
    this.featureFlagsDataSourceProvider = featureFlagsDataSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegisterCardViewModel get() {
    // Arguments are evaluated left to right, so the card repository provider is asked first and
    // the SavedStateHandle provider last. A throwing provider stops the call before newInstance()
    // runs.
    return newInstance(repositoryProvider.get(), linksProvider.get(), featureFlagsDataSourceProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static RegisterCardViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegisterCardViewModel_Factory(repositoryProvider, linksProvider, featureFlagsDataSourceProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from concrete objects without providers; its argument order mirrors the
   * RegisterCardViewModel constructor it calls.
   */
  public static RegisterCardViewModel newInstance(CardRepository repository, LinksRepository links,
      FeatureFlagsDataSource featureFlagsDataSource, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider, SavedStateHandle savedStateHandle) {
    return new RegisterCardViewModel(repository, links, featureFlagsDataSource, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
