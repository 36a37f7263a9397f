/*
 * Creates FuelingProgressViewModel objects for Dagger/Hilt from a FuelingProgressRepository and a
 * SavedStateHandle. create stores the two providers and fetches nothing yet. Each get call asks
 * each provider for one value, repository first, then hands both values to newInstance, which
 * calls the constructor.
 */
package sellatec.feature.fueling_stepper.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.fueling_stepper.api.domain.FuelingProgressRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelingProgressViewModel_Factory implements Factory<FuelingProgressViewModel> {
  /**
   * Provider objects are held rather than the values themselves, so each view model gets whatever
   * the bindings hand out at the moment it is built.
   */
  private final Provider<FuelingProgressRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FuelingProgressViewModel_Factory(Provider<FuelingProgressRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FuelingProgressViewModel get() {
    // Makes a new view model on every call, because the factory caches nothing. Whether the
    // repository is shared depends on how its provider is bound.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FuelingProgressViewModel_Factory create(
      Provider<FuelingProgressRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FuelingProgressViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that builds the view model from values that already exist, without any provider.
   * get also goes through it, so the argument order here must match the constructor.
   */
  public static FuelingProgressViewModel newInstance(FuelingProgressRepository repository,
      SavedStateHandle savedStateHandle) {
    return new FuelingProgressViewModel(repository, savedStateHandle);
  }
}
