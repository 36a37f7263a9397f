package ru.sellatec.b2c.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.common.coroutines.ApplicationCoroutineScope;

/**
 * Bound under the ApplicationScope qualifier, so injection sites must carry it. Singleton scope
 * gives one shared instance for the whole app.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sellatec.core.common.di.Modules.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApplicationCoroutineScopeFactory implements Factory<ApplicationCoroutineScope> {
  @Override
  public final ApplicationCoroutineScope get() {
    throw null;
  }
}
