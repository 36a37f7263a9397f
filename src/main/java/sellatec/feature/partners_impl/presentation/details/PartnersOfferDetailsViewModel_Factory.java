/*
 * Builds PartnersOfferDetailsViewModel instances for the Dagger graph. The factory holds one
 * Provider per constructor dependency: the partners and card repositories, the data store, the app
 * events source, the dispatchers and the SavedStateHandle. create only wraps the providers without
 * calling them. Each get pulls one value from every provider and passes them to newInstance, and
 * no view model is cached, so every get returns a new instance.
 */
package sellatec.feature.partners_impl.presentation.details;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.partners.domain.PartnersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersOfferDetailsViewModel_Factory implements Factory<PartnersOfferDetailsViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so outside this class a factory can only be obtained through
   * create.
   */
  private PartnersOfferDetailsViewModel_Factory(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PartnersOfferDetailsViewModel get() {
    // Providers are read in constructor-parameter order, and every call asks each provider again.
    // Whether two view models share a dependency therefore depends on how that provider is scoped.
    return newInstance(partnersRepositoryProvider.get(), dataStoreSourceProvider.get(), cardRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static PartnersOfferDetailsViewModel_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Nothing is resolved here. The providers are only stored until get is called.
    return new PartnersOfferDetailsViewModel_Factory(partnersRepositoryProvider, dataStoreSourceProvider, cardRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready values. get relies on this argument order matching
   * the view model constructor.
   */
  public static PartnersOfferDetailsViewModel newInstance(PartnersRepository partnersRepository,
      DataStoreSource dataStoreSource, CardRepository cardRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new PartnersOfferDetailsViewModel(partnersRepository, dataStoreSource, cardRepository, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
