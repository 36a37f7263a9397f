package sellatec.feature.save_forest.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger key holder for the SaveForestDetailsViewModel binding in BindsModule.
 */
@DaggerGenerated
@IdentifierNameString
public final class SaveForestDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
