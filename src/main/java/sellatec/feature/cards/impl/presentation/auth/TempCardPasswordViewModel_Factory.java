/*
 * Builds TempCardPasswordViewModel from five providers: CardRepository, AppEventsDataSource,
 * DispatchersProvider, DataStoreSource and SavedStateHandle. create() captures them in a new
 * factory, get() resolves each and passes them to newInstance(), and newInstance() calls the
 * constructor. No instance is cached, so every get() yields a fresh view model.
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
public final class TempCardPasswordViewModel_Factory implements Factory<TempCardPasswordViewModel> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * DataStoreSource is the one dependency that none of the other view model factories here take.
   */
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create() is the only way in; the fields never change after this runs.
   */
  private TempCardPasswordViewModel_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TempCardPasswordViewModel get() {
    // Java evaluates these provider calls left to right, so the DataStoreSource is resolved
    // fourth, just before the SavedStateHandle. Any provider that throws stops the call before
    // newInstance() runs.
    return newInstance(cardRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), dataStoreSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static TempCardPasswordViewModel_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TempCardPasswordViewModel_Factory(cardRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, dataStoreSourceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from concrete objects, skipping providers; the argument order follows
   * the constructor it calls.
   */
  public static TempCardPasswordViewModel newInstance(CardRepository cardRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      DataStoreSource dataStoreSource, SavedStateHandle savedStateHandle) {
    return new TempCardPasswordViewModel(cardRepository, appEventsDataSource, dispatchersProvider, dataStoreSource, savedStateHandle);
  }
}
