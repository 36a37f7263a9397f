package sellatec.feature.remote_config.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains FeatureFlagsDataSourceImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsDataSourceImpl_Factory implements Factory<FeatureFlagsDataSourceImpl> {
  @Override
  public FeatureFlagsDataSourceImpl get() {
    throw null;
  }
}
