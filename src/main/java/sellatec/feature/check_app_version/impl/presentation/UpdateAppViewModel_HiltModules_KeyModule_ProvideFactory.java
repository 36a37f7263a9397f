/*
 * Dagger factory for the KeyModule key-set entry, yielding the boolean that KeyModule.provide
 * returns, which is true; create hands out one shared instance.
 */
package sellatec.feature.check_app_version.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created lazily when create
   * first runs.
   */
  private static final class InstanceHolder {
    static final UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
