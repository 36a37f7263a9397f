/*
 * Provides the DispatchersProvider by delegating to the module; the application coroutine scope
 * factory takes this binding as its input.
 */
package ru.sellatec.b2c.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  private final AppModule module;

  private AppModule_ProvideDispatchersProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DispatchersProvider get() {
    // Calls the module on each get(), with no caching here; the Singleton scope metadata leaves
    // caching to the component.
    return provideDispatchersProvider(module);
  }

  public static AppModule_ProvideDispatchersProviderFactory create(AppModule module) {
    return new AppModule_ProvideDispatchersProviderFactory(module);
  }

  public static DispatchersProvider provideDispatchersProvider(AppModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchersProvider());
  }
}
