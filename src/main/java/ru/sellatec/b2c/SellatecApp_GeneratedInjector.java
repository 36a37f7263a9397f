/*
 * Entry point, installed in the singleton component, through which the application object receives
 * its injected fields.
 */
package ru.sellatec.b2c;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Класс точки входа, сгенерированный для SellatecApp.
@OriginatingElement(
    topLevelClass = SellatecApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SellatecApp_GeneratedInjector {
  /**
   * Called once from onCreate() in Hilt_SellatecApp, after the injected flag is checked and set.
   */
  void injectApp(SellatecApp app);
}
