/*
 * Holds the lazy class key name for the view model map binding; lazyClassKeyName must equal
 * AccountDeletionViewModel's fully qualified class name.
 */
package sellatec.feature.account_deletion.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AccountDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountDeletionViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel";
}
