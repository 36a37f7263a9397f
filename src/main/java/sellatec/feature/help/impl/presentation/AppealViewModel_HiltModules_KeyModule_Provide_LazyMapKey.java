/*
 * Holds the class key of the KeyModule entry as AppealViewModel's class name, matching the
 * BindsModule key.
 */
package sellatec.feature.help.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AppealViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A typed static field that keeps a reference to AppealViewModel next to the name.
   */
  @KeepFieldType
  static AppealViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.help.impl.presentation.AppealViewModel";
}
