/*
 * Supplies the activity class used wherever an AppActivity class is needed, by delegating to the
 * module's provide method. get() and the static method share one path.
 */
package ru.sellatec.b2c.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.presentation.AppActivity;

/**
 * Names the Singleton scope, but get() calls the module on every call; caching is left to the
 * component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppActivityClassFactory implements Factory<Class<? extends AppActivity>> {
  private final AppModule module;

  private AppModule_ProvideAppActivityClassFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Class<? extends AppActivity> get() {
    return provideAppActivityClass(module);
  }

  public static AppModule_ProvideAppActivityClassFactory create(AppModule module) {
    return new AppModule_ProvideAppActivityClassFactory(module);
  }

  public static Class<? extends AppActivity> provideAppActivityClass(AppModule instance) {
    // Throws if the module returns null, instead of injecting a null class.
    return Preconditions.checkNotNullFromProvides(instance.provideAppActivityClass());
  }
}
