package ru.sellatec.b2c.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for BottomNavigationViewModel; it has no constructor dependencies.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  @Override
  public BottomNavigationViewModel get() {
    throw null;
  }
}
