/*
 * Holds the class name string used as the lazy map key for the view model binding, plus a field
 * typed as SupportButtonViewModel.
 */
package sellatec.feature.help.impl.presentation.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SupportButtonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SupportButtonViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.help.impl.presentation.support.SupportButtonViewModel";
}
