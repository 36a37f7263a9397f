package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies PartnersRepositoryImpl when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersRepositoryImpl_Factory implements Factory<PartnersRepositoryImpl> {
  @Override
  public final PartnersRepositoryImpl get() {
    throw null;
  }
}
