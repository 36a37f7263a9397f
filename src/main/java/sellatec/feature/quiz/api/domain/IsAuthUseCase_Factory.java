/*
 * Supplies IsAuthUseCase instances for Dagger and needs only the data store source. create wraps
 * the provider, and each get() resolves it and passes the value to newInstance, which runs the
 * constructor and returns a new use case.
 */
package sellatec.feature.quiz.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsAuthUseCase_Factory implements Factory<IsAuthUseCase> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private IsAuthUseCase_Factory(Provider<DataStoreSource> dataStoreSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public IsAuthUseCase get() {
    return newInstance(dataStoreSourceProvider.get());
  }

  public static IsAuthUseCase_Factory create(Provider<DataStoreSource> dataStoreSourceProvider) {
    return new IsAuthUseCase_Factory(dataStoreSourceProvider);
  }

  public static IsAuthUseCase newInstance(DataStoreSource dataStoreSource) {
    return new IsAuthUseCase(dataStoreSource);
  }
}
