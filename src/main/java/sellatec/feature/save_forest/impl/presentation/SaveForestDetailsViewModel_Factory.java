/*
 * Dagger factory for SaveForestDetailsViewModel that resolves its single app events provider on
 * each get and passes the value to newInstance, which calls the view model constructor.
 */
package sellatec.feature.save_forest.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveForestDetailsViewModel_Factory implements Factory<SaveForestDetailsViewModel> {
  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private SaveForestDetailsViewModel_Factory(
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public SaveForestDetailsViewModel get() {
    // The provider is consulted on every call, so each get builds a new view model.
    return newInstance(appEventsDataSourceProvider.get());
  }

  public static SaveForestDetailsViewModel_Factory create(
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new SaveForestDetailsViewModel_Factory(appEventsDataSourceProvider);
  }

  /**
   * Direct construction from an already-resolved app events source.
   */
  public static SaveForestDetailsViewModel newInstance(AppEventsDataSource appEventsDataSource) {
    return new SaveForestDetailsViewModel(appEventsDataSource);
  }
}
