/*
 * Dagger factory for UpdateAppViewModel that takes a DispatchersProvider and a SavedStateHandle.
 * create captures the two providers; get reads both on each call and forwards them through
 * newInstance to the view-model constructor, yielding a new instance every time. newInstance can
 * also be called directly with ready-made values, bypassing the providers.
 */
package sellatec.feature.check_app_version.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAppViewModel_Factory implements Factory<UpdateAppViewModel> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private UpdateAppViewModel_Factory(Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpdateAppViewModel get() {
    // Both providers are read in constructor order, dispatchers first, so the arguments line up
    // with the UpdateAppViewModel parameters.
    return newInstance(dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static UpdateAppViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpdateAppViewModel_Factory(dispatchersProviderProvider, savedStateHandleProvider);
  }

  public static UpdateAppViewModel newInstance(DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new UpdateAppViewModel(dispatchersProvider, savedStateHandle);
  }
}
