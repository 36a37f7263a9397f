package sellatec.feature.save_forest.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger key holder for the SaveForestViewModel entry in KeyModule.
 */
@DaggerGenerated
@IdentifierNameString
public final class SaveForestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
