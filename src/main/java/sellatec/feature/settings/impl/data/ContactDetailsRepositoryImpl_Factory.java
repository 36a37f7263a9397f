/*
 * Dagger factory for ContactDetailsRepositoryImpl, which depends on the data store source and the
 * cards API service. get reads both providers when called and hands the values to newInstance in
 * constructor order. create is the only way to build the factory, since its constructor is
 * private.
 */
package sellatec.feature.settings.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDetailsRepositoryImpl_Factory implements Factory<ContactDetailsRepositoryImpl> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CardsApiService> cardsApiProvider;

  private ContactDetailsRepositoryImpl_Factory(Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardsApiService> cardsApiProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardsApiProvider = cardsApiProvider;
  }

  @Override
  public ContactDetailsRepositoryImpl get() {
    // Each call builds a new repository; the data store source and API service are shared only as
    // far as their providers are scoped.
    return newInstance(dataStoreSourceProvider.get(), cardsApiProvider.get());
  }

  public static ContactDetailsRepositoryImpl_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardsApiService> cardsApiProvider) {
    return new ContactDetailsRepositoryImpl_Factory(dataStoreSourceProvider, cardsApiProvider);
  }

  public static ContactDetailsRepositoryImpl newInstance(DataStoreSource dataStoreSource,
      CardsApiService cardsApi) {
    return new ContactDetailsRepositoryImpl(dataStoreSource, cardsApi);
  }
}
