/*
 * Dagger factory that creates a CheckPaymentViewModel from a single provider of the app events
 * data source. create only wraps the provider. get reads the provider on every call, and
 * newInstance calls the constructor, so each call returns a new view model.
 */
package sellatec.feature.payment.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckPaymentViewModel_Factory implements Factory<CheckPaymentViewModel> {
  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private CheckPaymentViewModel_Factory(Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public CheckPaymentViewModel get() {
    // The provider is queried on every call, so whether the data source instance is shared depends
    // on how it is bound.
    return newInstance(appEventsDataSourceProvider.get());
  }

  public static CheckPaymentViewModel_Factory create(
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new CheckPaymentViewModel_Factory(appEventsDataSourceProvider);
  }

  public static CheckPaymentViewModel newInstance(AppEventsDataSource appEventsDataSource) {
    return new CheckPaymentViewModel(appEventsDataSource);
  }
}
