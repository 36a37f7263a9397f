/*
 * Records PartnersViewModel's qualified class name as the lazy map key for the BindsModule
 * binding. The typed field keeps a direct reference to that class.
 */
package sellatec.feature.partners_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PartnersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PartnersViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.partners_impl.presentation.PartnersViewModel";
}
