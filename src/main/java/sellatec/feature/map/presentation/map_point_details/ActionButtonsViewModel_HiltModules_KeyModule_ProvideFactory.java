package sellatec.feature.map.presentation.map_point_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionButtonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always returns TRUE; the factory holds no state, so every call gives the same value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
