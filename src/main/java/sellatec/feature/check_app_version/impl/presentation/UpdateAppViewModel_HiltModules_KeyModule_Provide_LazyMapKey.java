/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule entry, with a
 * typed static field keeping UpdateAppViewModel referenced.
 */
package sellatec.feature.check_app_version.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UpdateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UpdateAppViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.check_app_version.impl.presentation.UpdateAppViewModel";
}
