package sellatec.feature.transaction.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marks the key holder as a class name, so shrinking tools keep it consistent when renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
