/*
 * Builds AppEventsDataSourceImpl from two providers, the application coroutine scope and the
 * dispatchers. create stores them, get reads each once per call and forwards the values to
 * newInstance, and newInstance calls the constructor directly, so nothing is kept between calls.
 */
package sellatec.feature.app_events.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppEventsDataSourceImpl_Factory implements Factory<AppEventsDataSourceImpl> {
  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private AppEventsDataSourceImpl_Factory(
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public AppEventsDataSourceImpl get() {
    // Both providers are asked again on every call and a new data source is constructed each time;
    // sharing one must come from scoping outside this factory.
    return newInstance(applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  public static AppEventsDataSourceImpl_Factory create(
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new AppEventsDataSourceImpl_Factory(applicationCoroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * Lets callers build from values they already hold, skipping the providers.
   */
  public static AppEventsDataSourceImpl newInstance(
      ApplicationCoroutineScope applicationCoroutineScope,
      DispatchersProvider dispatchersProvider) {
    return new AppEventsDataSourceImpl(applicationCoroutineScope, dispatchersProvider);
  }
}
