package ru.sellatec.b2c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import sellatec.core.common.SellatecAppBase;

// Базовый класс приложения: создаёт компонент Hilt и внедряет зависимости в SellatecApp при первом onCreate().
public abstract class Hilt_SellatecApp extends SellatecAppBase implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs on the first generatedComponent() call, not at construction. The manager
   * keeps the result, so every later call gets the same component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public final Object get() {
          // This module is always built from this application, so the bound application context
          // cannot be replaced. Модули, не заданные в построителе, создаются по умолчанию (build()).
          return DaggerSellatecApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_SellatecApp.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag is set before injecting. A repeated onCreate() skips injection, and an injection
    // that throws is not retried.
    if (!injected) {
      injected = true;
      ((SellatecApp_GeneratedInjector) this.componentManager.generatedComponent()).injectApp((SellatecApp) this);
    }
    // Injection runs before the base onCreate(), so the base class already sees injected fields.
    super.onCreate();
  }
}
