/*
 * Builds DeviceInfoDataSourceImpl objects for dependency injection from four providers: a Context,
 * a CipherTransform, a DispatchersProvider and an ApplicationCoroutineScope. create() just stores
 * the providers. get() queries each provider once, in that order, and passes the results to
 * newInstance, which calls the constructor. The QualifierMetadata records that the Context is the
 * one bound under Hilt's ApplicationContext qualifier.
 */
package sellatec.feature.device_info_impl.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.CipherTransform;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceInfoDataSourceImpl_Factory implements Factory<DeviceInfoDataSourceImpl> {
  /**
   * Resolved under the ApplicationContext qualifier, so the data source receives the application
   * context rather than an activity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CipherTransform> cipherTransformProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<ApplicationCoroutineScope> scopeProvider;

  private DeviceInfoDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<CipherTransform> cipherTransformProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.cipherTransformProvider = cipherTransformProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeviceInfoDataSourceImpl get() {
    // Nothing is cached here, so each call runs new once and two get() calls give two separate
    // data sources. Arguments are evaluated left to right, so if one provider throws, the
    // providers after it are not queried.
    return newInstance(contextProvider.get(), cipherTransformProvider.get(), dispatchersProviderProvider.get(), scopeProvider.get());
  }

  public static DeviceInfoDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<CipherTransform> cipherTransformProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> scopeProvider) {
    return new DeviceInfoDataSourceImpl_Factory(contextProvider, cipherTransformProvider, dispatchersProviderProvider, scopeProvider);
  }

  public static DeviceInfoDataSourceImpl newInstance(Context context,
      CipherTransform cipherTransform, DispatchersProvider dispatchersProvider,
      ApplicationCoroutineScope scope) {
    return new DeviceInfoDataSourceImpl(context, cipherTransform, dispatchersProvider, scope);
  }
}
