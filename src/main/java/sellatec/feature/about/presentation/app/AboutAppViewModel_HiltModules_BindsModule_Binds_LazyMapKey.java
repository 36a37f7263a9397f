/*
 * Holds the lazy class key name for the view model map binding; lazyClassKeyName must match
 * AboutAppViewModel's fully qualified name.
 */
package sellatec.feature.about.presentation.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AboutAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AboutAppViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.about.presentation.app.AboutAppViewModel";
}
