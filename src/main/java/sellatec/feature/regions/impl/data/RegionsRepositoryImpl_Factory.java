package sellatec.feature.regions.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains RegionsRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsRepositoryImpl_Factory implements Factory<RegionsRepositoryImpl> {
  @Override
  public RegionsRepositoryImpl get() {
    throw null;
  }
}
