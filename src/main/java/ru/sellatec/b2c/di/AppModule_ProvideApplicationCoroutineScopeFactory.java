/*
 * Provides the ApplicationCoroutineScope by passing a DispatchersProvider from its provider into
 * the module's provide method. Callers use create() with the module and the provider, then get();
 * the static method also serves direct calls that already hold a DispatchersProvider.
 */
package ru.sellatec.b2c.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideApplicationCoroutineScopeFactory implements Factory<ApplicationCoroutineScope> {
  private final AppModule module;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private AppModule_ProvideApplicationCoroutineScopeFactory(AppModule module,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.module = module;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public ApplicationCoroutineScope get() {
    // The dispatchers provider is read on every get(), before the module call. get() caches
    // nothing itself; the Singleton scope metadata leaves caching of one instance to the
    // component.
    return provideApplicationCoroutineScope(module, dispatchersProviderProvider.get());
  }

  public static AppModule_ProvideApplicationCoroutineScopeFactory create(AppModule module,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new AppModule_ProvideApplicationCoroutineScopeFactory(module, dispatchersProviderProvider);
  }

  public static ApplicationCoroutineScope provideApplicationCoroutineScope(AppModule instance,
      DispatchersProvider dispatchersProvider) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCoroutineScope(dispatchersProvider));
  }
}
