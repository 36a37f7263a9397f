package sellatec.feature.stations.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for StationsRepositoryImpl; the graph calls get() whenever an instance is
 * needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StationsRepositoryImpl_Factory implements Factory<StationsRepositoryImpl> {
  @Override
  public final StationsRepositoryImpl get() {
    throw null;
  }
}
