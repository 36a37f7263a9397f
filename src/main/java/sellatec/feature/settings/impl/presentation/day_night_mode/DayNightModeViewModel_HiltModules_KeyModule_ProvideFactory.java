/*
 * Supplies the KeyModule key-set entry as a Factory; get and provide both delegate to
 * KeyModule.provide. Because the factory has no fields, create hands out one shared instance
 * instead of a new one for each call.
 */
package sellatec.feature.settings.impl.presentation.day_night_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DayNightModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DayNightModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DayNightModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so creates INSTANCE, once, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final DayNightModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DayNightModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
