/*
 * Builds AuthCardPasswordViewModel from a card repository, the app events source, a dispatchers
 * provider, a DataStoreSource and a SavedStateHandle. create only stores the providers. Each get
 * resolves all five again and calls newInstance, so every request gives a new view model. Within
 * Hilt's view model component the SavedStateHandle is bound per view model, so each instance gets
 * its own saved state.
 */
package sellatec.feature.cards.impl.presentation.auth;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthCardPasswordViewModel_Factory implements Factory<AuthCardPasswordViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  /**
   * Must be resolved anew for each view model; reusing one value would share saved state across
   * instances.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AuthCardPasswordViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthCardPasswordViewModel get() {
    // Each provider is called once per view model built, in constructor order.
    return newInstance(repositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), dataStoreSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static AuthCardPasswordViewModel_Factory create(
      Provider<CardRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthCardPasswordViewModel_Factory(repositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, dataStoreSourceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready instances without providers; the argument order must match
   * the constructor.
   */
  public static AuthCardPasswordViewModel newInstance(CardRepository repository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      DataStoreSource dataStoreSource, SavedStateHandle savedStateHandle) {
    return new AuthCardPasswordViewModel(repository, appEventsDataSource, dispatchersProvider, dataStoreSource, savedStateHandle);
  }
}
