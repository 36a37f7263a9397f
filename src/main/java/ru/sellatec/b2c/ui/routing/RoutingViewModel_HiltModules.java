package ru.sellatec.b2c.ui.routing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules for RoutingViewModel; both are empty and installed in ViewModelComponent.
 */
@OriginatingElement(
    topLevelClass = RoutingViewModel.class
)
public final class RoutingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
