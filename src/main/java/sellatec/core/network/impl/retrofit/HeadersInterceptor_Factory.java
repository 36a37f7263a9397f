/*
 * Dagger factory that builds a HeadersInterceptor from a DeviceInfoDataSource. create() wraps the
 * provider once. Each get() resolves that provider and passes the result to newInstance, which
 * calls the constructor, so every get() yields a new interceptor.
 */
package sellatec.core.network.impl.retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.device_info_api.domain.DeviceInfoDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  /**
   * Resolved on each get(), so the data source is fetched before the interceptor is constructed.
   */
  private final Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider;

  private HeadersInterceptor_Factory(Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider) {
    this.deviceInfoDataSourceProvider = deviceInfoDataSourceProvider;
  }

  @Override
  public HeadersInterceptor get() {
    return newInstance(deviceInfoDataSourceProvider.get());
  }

  public static HeadersInterceptor_Factory create(
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider) {
    return new HeadersInterceptor_Factory(deviceInfoDataSourceProvider);
  }

  public static HeadersInterceptor newInstance(DeviceInfoDataSource deviceInfoDataSource) {
    return new HeadersInterceptor(deviceInfoDataSource);
  }
}
