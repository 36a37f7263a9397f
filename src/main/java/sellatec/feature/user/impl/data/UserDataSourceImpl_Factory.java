package sellatec.feature.user.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class UserDataSourceImpl_Factory implements Factory<UserDataSourceImpl> {
  /**
   * Dagger calls this whenever the object graph needs a UserDataSourceImpl.
   */
  @Override
  public UserDataSourceImpl get() {
    throw null;
  }

}
