package ru.sellatec.b2c.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.sellatec.b2c.application.SellatecWorkerFactory;

/**
 * Singleton-scoped, so the whole app shares one worker factory. Injection sites need no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSellatecWorkerFactoryFactory implements Factory<SellatecWorkerFactory> {
  @Override
  public final SellatecWorkerFactory get() {
    throw null;
  }
}
