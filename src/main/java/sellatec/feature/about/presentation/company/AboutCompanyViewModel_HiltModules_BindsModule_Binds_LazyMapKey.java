/*
 * Holds the lazy class key name for the view model map binding; lazyClassKeyName must equal
 * AboutCompanyViewModel's fully qualified name.
 */
package sellatec.feature.about.presentation.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AboutCompanyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AboutCompanyViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.about.presentation.company.AboutCompanyViewModel";
}
