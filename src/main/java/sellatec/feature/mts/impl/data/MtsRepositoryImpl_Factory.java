package sellatec.feature.mts.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MtsRepositoryImpl, called through get() whenever the binding is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtsRepositoryImpl_Factory implements Factory<MtsRepositoryImpl> {
  @Override
  public final MtsRepositoryImpl get() {
    throw null;
  }
}
