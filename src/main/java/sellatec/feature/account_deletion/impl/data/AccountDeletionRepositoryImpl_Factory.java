/*
 * Dagger factory that builds AccountDeletionRepositoryImpl from three collaborators: an
 * AgreementApiService, a DataStoreSource and an AppEventsDataSource. create() stores a provider
 * for each one. Each get() resolves all three and passes them through newInstance to the
 * constructor, producing a new repository on every call. The factory keeps no state beyond the
 * three providers.
 */
package sellatec.feature.account_deletion.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.agreement.AgreementApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDeletionRepositoryImpl_Factory implements Factory<AccountDeletionRepositoryImpl> {
  private final Provider<AgreementApiService> agreementApiProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private AccountDeletionRepositoryImpl_Factory(Provider<AgreementApiService> agreementApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.agreementApiProvider = agreementApiProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public AccountDeletionRepositoryImpl get() {
    // The argument order is api, data store, events, matching both newInstance and the
    // constructor; if any provider throws, no repository is built.
    return newInstance(agreementApiProvider.get(), dataStoreSourceProvider.get(), appEventsDataSourceProvider.get());
  }

  public static AccountDeletionRepositoryImpl_Factory create(
      Provider<AgreementApiService> agreementApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new AccountDeletionRepositoryImpl_Factory(agreementApiProvider, dataStoreSourceProvider, appEventsDataSourceProvider);
  }

  /**
   * Direct construction path without providers, for callers that already hold the three
   * dependencies.
   */
  public static AccountDeletionRepositoryImpl newInstance(AgreementApiService agreementApi,
      DataStoreSource dataStoreSource, AppEventsDataSource appEventsDataSource) {
    return new AccountDeletionRepositoryImpl(agreementApi, dataStoreSource, appEventsDataSource);
  }
}
