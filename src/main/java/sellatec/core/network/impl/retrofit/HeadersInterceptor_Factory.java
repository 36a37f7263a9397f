package sellatec.core.network.impl.retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  @Override
  public final HeadersInterceptor get() {
    throw null;
  }
}
