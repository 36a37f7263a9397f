package sellatec.feature.cold_start.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ColdStartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int index = 0;
}
