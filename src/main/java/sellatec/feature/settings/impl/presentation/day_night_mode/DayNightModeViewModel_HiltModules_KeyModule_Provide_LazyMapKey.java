/*
 * Holds the class name used as the KeyModule map key; @IdentifierNameString lets a shrinker
 * rewrite it on renaming, and keepFieldType keeps the class.
 */
package sellatec.feature.settings.impl.presentation.day_night_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DayNightModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DayNightModeViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.settings.impl.presentation.day_night_mode.DayNightModeViewModel";
}
