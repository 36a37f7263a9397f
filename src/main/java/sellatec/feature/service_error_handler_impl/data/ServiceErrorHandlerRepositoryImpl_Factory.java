package sellatec.feature.service_error_handler_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for ServiceErrorHandlerRepositoryImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceErrorHandlerRepositoryImpl_Factory implements Factory<ServiceErrorHandlerRepositoryImpl> {
  @Override
  public final ServiceErrorHandlerRepositoryImpl get() {
    throw null;
  }
}
