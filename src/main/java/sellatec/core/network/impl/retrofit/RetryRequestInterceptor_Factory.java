/*
 * Dagger factory for RetryRequestInterceptor that hands the interceptor the FeatureFlagsDataSource
 * provider itself rather than a resolved value. Because of this, no data source is obtained while
 * the interceptor is being built. Each get() still constructs a new interceptor around the same
 * stored provider.
 */
package sellatec.core.network.impl.retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetryRequestInterceptor_Factory implements Factory<RetryRequestInterceptor> {
  private final Provider<FeatureFlagsDataSource> featureFlagsProviderProvider;

  private RetryRequestInterceptor_Factory(
      Provider<FeatureFlagsDataSource> featureFlagsProviderProvider) {
    this.featureFlagsProviderProvider = featureFlagsProviderProvider;
  }

  @Override
  public RetryRequestInterceptor get() {
    return newInstance(featureFlagsProviderProvider);
  }

  public static RetryRequestInterceptor_Factory create(
      Provider<FeatureFlagsDataSource> featureFlagsProviderProvider) {
    return new RetryRequestInterceptor_Factory(featureFlagsProviderProvider);
  }

  /**
   * Accepts a javax.inject.Provider, so the stored dagger.internal.Provider passes straight
   * through without being resolved.
   */
  public static RetryRequestInterceptor newInstance(
      javax.inject.Provider<FeatureFlagsDataSource> featureFlagsProvider) {
    return new RetryRequestInterceptor(featureFlagsProvider);
  }
}
