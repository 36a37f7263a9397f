/*
 * Creates TransactionsViewModel instances for Dagger. On each get() it pulls a repository, a
 * dispatcher source and a SavedStateHandle from three providers and hands them to newInstance,
 * which calls the view model constructor. No instance is kept, so each get() yields a new view
 * model, and the empty ScopeMetadata marks the binding as unscoped.
 */
package sellatec.feature.transaction.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.transaction.api.domain.TransactionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<TransactionsRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Read again on every get(), so each view model receives whatever SavedStateHandle the provider
   * gives at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TransactionsViewModel_Factory(Provider<TransactionsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TransactionsViewModel get() {
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  public static TransactionsViewModel_Factory create(
      Provider<TransactionsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransactionsViewModel_Factory(repositoryProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Static so the component can build the view model without a factory object. The argument order
   * must match the constructor.
   */
  public static TransactionsViewModel newInstance(TransactionsRepository repository,
      DispatchersProvider dispatchers, SavedStateHandle savedStateHandle) {
    return new TransactionsViewModel(repository, dispatchers, savedStateHandle);
  }
}
