package ru.sellatec.b2c.ui.routing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutingViewModel_Factory implements Factory<RoutingViewModel> {
  @Override
  public RoutingViewModel get() {
    // Throwing null raises a NullPointerException, so every call to get() fails.
    throw null;
  }
}
