/*
 * Keeps CharityViewModel's fully qualified class name as the lazy key string for the BindsModule
 * map entry, with a field of that type kept beside it.
 */
package sellatec.feature.charity.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CharityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CharityViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.charity.impl.presentation.CharityViewModel";
}
