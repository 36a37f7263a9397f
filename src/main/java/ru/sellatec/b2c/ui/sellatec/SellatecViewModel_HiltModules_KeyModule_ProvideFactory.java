package ru.sellatec.b2c.ui.sellatec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellatecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the same TRUE on every call, so the provided value carries no state.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
