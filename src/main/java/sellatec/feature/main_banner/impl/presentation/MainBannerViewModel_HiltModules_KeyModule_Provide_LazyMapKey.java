/*
 * Holds MainBannerViewModel's fully qualified name as the lazy class key for the KeyModule key-set
 * entry, paired with a field of that type.
 */
package sellatec.feature.main_banner.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MainBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainBannerViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.main_banner.impl.presentation.MainBannerViewModel";
}
