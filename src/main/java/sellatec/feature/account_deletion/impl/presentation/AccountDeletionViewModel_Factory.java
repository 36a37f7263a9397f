package sellatec.feature.account_deletion.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
  @Override
  public final AccountDeletionViewModel get() {
    throw null;
  }
}
