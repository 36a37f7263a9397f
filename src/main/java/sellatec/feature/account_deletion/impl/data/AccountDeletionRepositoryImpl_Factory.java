package sellatec.feature.account_deletion.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDeletionRepositoryImpl_Factory implements Factory<AccountDeletionRepositoryImpl> {
  @Override
  public final AccountDeletionRepositoryImpl get() {
    throw null;
  }
}
