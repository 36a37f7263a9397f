package ru.sellatec.b2c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import sellatec.core.common.SellatecAppBase;
import sellatec.core.data_store.impl.di.DataStoreModule;
import sellatec.core.network.impl.di.RetrofitModule;
import sellatec.feature.card_widget.impl.di.CardWidgetModule;
import sellatec.feature.map_impl.impl.di.MapYandexModule;

import ru.sellatec.b2c.di.AppModule;

// Базовый класс приложения: создаёт компонент Hilt и внедряет зависимости в SellatecApp при первом onCreate().
public abstract class Hilt_SellatecApp extends SellatecAppBase implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs on the first generatedComponent() call, not at construction. The manager
   * keeps the result, so every later call gets the same component.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public final Object get() {
          DaggerSellatecApp_HiltComponents_SingletonC.Builder builder = new DaggerSellatecApp_HiltComponents_SingletonC.Builder();
          // This module is always built from this application and never taken from the builder, so
          // the bound application context cannot be replaced.
          ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_SellatecApp.this);
          // Модули, не заданные в построителе, создаются по умолчанию.
          if (builder.appModule == null) {
            builder.appModule = new AppModule();
          }
          if (builder.retrofitModule == null) {
            builder.retrofitModule = new RetrofitModule();
          }
          if (builder.cardWidgetModule == null) {
            builder.cardWidgetModule = new CardWidgetModule();
          }
          if (builder.dataStoreModule == null) {
            builder.dataStoreModule = new DataStoreModule();
          }
          if (builder.mapYandexModule == null) {
            builder.mapYandexModule = new MapYandexModule();
          }
          // The argument order must match the implementation constructor, with the context module
          // third.
          return new DaggerSellatecApp_HiltComponents_SingletonC.SingletonCImpl(builder.appModule,
              builder.retrofitModule, applicationContextModule, builder.cardWidgetModule,
              builder.dataStoreModule, builder.mapYandexModule);
        }
      });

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
