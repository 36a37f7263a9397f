package ru.sellatec.b2c.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.common.presentation.AppActivity;

/**
 * ScopeMetadata marks this binding Singleton, so the component keeps one instance. Injection sites
 * need no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppActivityClassFactory implements Factory<Class<? extends AppActivity>> {
  @Override
  public final Class<? extends AppActivity> get() {
    throw null;
  }
}
