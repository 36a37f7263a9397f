/*
 * Dagger factory for AccountDeletionViewModel, which takes an AccountDeletionRepository, an
 * AppEventsDataSource, a DispatchersProvider and a SavedStateHandle. create() keeps a provider for
 * each of the four. get() resolves them in constructor order and hands them to newInstance, which
 * calls the constructor, so each call yields a new view model. The SavedStateHandle comes through
 * a provider like the others, so the handle used is whatever that provider returns at get() time.
 */
package sellatec.feature.account_deletion.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.account_deletion.api.domain.AccountDeletionRepository;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
  private final Provider<AccountDeletionRepository> repositoryProvider;

  private final Provider<AppEventsDataSource> analyticsProvider;

  private final Provider<DispatchersProvider> dispatcherProviderProvider;

  /**
   * Supplies the SavedStateHandle given to the view model; it is resolved on each get(), not at
   * create().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AccountDeletionViewModel_Factory(Provider<AccountDeletionRepository> repositoryProvider,
      Provider<AppEventsDataSource> analyticsProvider,
      Provider<DispatchersProvider> dispatcherProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), dispatcherProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static AccountDeletionViewModel_Factory create(
      Provider<AccountDeletionRepository> repositoryProvider,
      Provider<AppEventsDataSource> analyticsProvider,
      Provider<DispatchersProvider> dispatcherProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountDeletionViewModel_Factory(repositoryProvider, analyticsProvider, dispatcherProviderProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model from already-resolved values, with parameters in constructor order:
   * repository, analytics, dispatchers, saved state.
   */
  public static AccountDeletionViewModel newInstance(AccountDeletionRepository repository,
      AppEventsDataSource analytics, DispatchersProvider dispatcherProvider,
      SavedStateHandle savedStateHandle) {
    return new AccountDeletionViewModel(repository, analytics, dispatcherProvider, savedStateHandle);
  }
}
