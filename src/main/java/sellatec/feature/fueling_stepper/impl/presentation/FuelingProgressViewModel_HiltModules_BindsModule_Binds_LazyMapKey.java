/*
 * Holds the class key of the BindsModule map entry as the view model's fully qualified class name,
 * so the map can be keyed by name.
 */
package sellatec.feature.fueling_stepper.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FuelingProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A typed static field that keeps a reference to FuelingProgressViewModel next to its name
   * string.
   */
  @KeepFieldType
  static FuelingProgressViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.fueling_stepper.impl.presentation.FuelingProgressViewModel";
}
