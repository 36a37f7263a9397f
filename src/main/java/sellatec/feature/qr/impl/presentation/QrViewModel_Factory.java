/*
 * Supplies QrViewModel instances to Dagger by combining four providers: the QR repository, the
 * card repository, the app events data source and the dispatchers provider. create is the only
 * public way to build the factory. get() resolves all four providers in that order on each call,
 * and newInstance runs the view model constructor, so every call yields a new QrViewModel.
 */
package sellatec.feature.qr.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.qr.api.domain.QrRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrViewModel_Factory implements Factory<QrViewModel> {
  private final Provider<QrRepository> repositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  private QrViewModel_Factory(Provider<QrRepository> repositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public QrViewModel get() {
    // Argument order must match the QrViewModel constructor: repository, card repository, events
    // source, dispatchers.
    return newInstance(repositoryProvider.get(), cardRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static QrViewModel_Factory create(Provider<QrRepository> repositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new QrViewModel_Factory(repositoryProvider, cardRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without a
   * factory or providers.
   */
  public static QrViewModel newInstance(QrRepository repository, CardRepository cardRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new QrViewModel(repository, cardRepository, appEventsDataSource, dispatchersProvider);
  }
}
