package ru.sellatec.b2c.ui.routing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always returns the same shared TRUE instance; the factory keeps no state between calls.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
