package sellatec.core.network.impl.retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetryRequestInterceptor_Factory implements Factory<RetryRequestInterceptor> {
  @Override
  public final RetryRequestInterceptor get() {
    new RetryRequestInterceptor(null);
    throw null;
  }
}
