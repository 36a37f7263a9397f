/*
 * Holds the view model's fully qualified name as the lazy key for the binds module. The string
 * must match the class, and the annotations let a shrinker keep and track it.
 */
package sellatec.feature.transaction.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TransactionsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.transaction.impl.presentation.TransactionsViewModel";
}
