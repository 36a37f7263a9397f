package sellatec.core.network.impl.retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceErrorInterceptor_Factory implements Factory<ServiceErrorInterceptor> {
  @Override
  public final ServiceErrorInterceptor get() {
    new ServiceErrorInterceptor(null);
    throw null;
  }
}
