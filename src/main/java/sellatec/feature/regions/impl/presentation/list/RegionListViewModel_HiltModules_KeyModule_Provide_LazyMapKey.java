/*
 * Holds the qualified class name used as the lazy class key of the key-set entry, plus a typed
 * field so that the named class is kept.
 */
package sellatec.feature.regions.impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RegionListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RegionListViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.regions.impl.presentation.list.RegionListViewModel";
}
