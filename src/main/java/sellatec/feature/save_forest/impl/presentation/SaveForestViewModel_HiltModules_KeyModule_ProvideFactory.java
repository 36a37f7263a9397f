package sellatec.feature.save_forest.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Always supplies TRUE as SaveForestViewModel's entry in the KeyModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveForestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
