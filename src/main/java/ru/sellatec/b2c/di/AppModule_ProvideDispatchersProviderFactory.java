package ru.sellatec.b2c.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.common.coroutines.DispatchersProvider;

/**
 * Singleton-scoped, so every consumer receives the same provider. Injection sites need no
 * qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  @Override
  public final DispatchersProvider get() {
    throw null;
  }
}
