package sellatec.feature.stations.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for StationsFilterDataSourceImpl; the graph calls get() whenever an instance is
 * needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StationsFilterDataSourceImpl_Factory implements Factory<StationsFilterDataSourceImpl> {
  @Override
  public final StationsFilterDataSourceImpl get() {
    throw null;
  }
}
