/*
 * Builds CreatePasswordViewModel instances for the dependency graph from four providers: a
 * password-change repository, an app-events source, a dispatcher provider and a SavedStateHandle.
 * create wraps the providers in a factory. get takes one value from each provider and hands them
 * to newInstance, which calls the constructor directly.
 */
package sellatec.feature.cards.impl.presentation.password;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.change.password.card.api.domain.ChangePasswordCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  /**
   * The four provider fields follow the constructor's parameter order, so reordering one side
   * means reordering the other as well.
   */
  private final Provider<ChangePasswordCardRepository> changePasswordRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CreatePasswordViewModel_Factory(
      Provider<ChangePasswordCardRepository> changePasswordRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Asks every provider for a value on each call, in the order repository, events, dispatchers,
   * saved state. Each call therefore returns a new view model, and an unscoped provider also
   * yields a new dependency each time.
   */
  @Override
  public CreatePasswordViewModel get() {
    return newInstance(changePasswordRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call and does not check the providers for null.
   */
  public static CreatePasswordViewModel_Factory create(
      Provider<ChangePasswordCardRepository> changePasswordRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreatePasswordViewModel_Factory(changePasswordRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. The
   * arguments go to the constructor unchanged and in the same order.
   */
  public static CreatePasswordViewModel newInstance(
      ChangePasswordCardRepository changePasswordRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new CreatePasswordViewModel(changePasswordRepository, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
