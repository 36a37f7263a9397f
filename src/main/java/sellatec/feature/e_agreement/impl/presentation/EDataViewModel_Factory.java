/*
 * Builds EDataViewModel objects for dependency injection from providers of an
 * EAgreementRepository, a DispatchersProvider and a SavedStateHandle. create() stores the
 * providers. get() resolves each once, in that order, and passes the results to newInstance, which
 * calls the constructor. Because the SavedStateHandle comes through a provider, each get() call
 * asks for it anew rather than reusing one captured when the factory was made.
 */
package sellatec.feature.e_agreement.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.e_agreement.api.domain.EAgreementRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EDataViewModel_Factory implements Factory<EDataViewModel> {
  private final Provider<EAgreementRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EDataViewModel_Factory(Provider<EAgreementRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatcherProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EDataViewModel get() {
    // Each call makes a new view model, so two calls give two instances, each with whatever
    // SavedStateHandle the provider returns at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static EDataViewModel_Factory create(Provider<EAgreementRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatcherProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EDataViewModel_Factory(repositoryProvider, dispatcherProviderProvider, savedStateHandleProvider);
  }

  public static EDataViewModel newInstance(EAgreementRepository repository,
      DispatchersProvider dispatcherProvider, SavedStateHandle savedStateHandle) {
    return new EDataViewModel(repository, dispatcherProvider, savedStateHandle);
  }
}
