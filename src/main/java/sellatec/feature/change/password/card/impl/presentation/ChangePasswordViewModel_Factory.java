/*
 * Builds ChangePasswordViewModel instances for Dagger from a ChangePasswordCardRepository provider
 * and an AppEventsDataSource provider. create wraps the two providers. get resolves both,
 * repository first, and passes them to newInstance, which calls the view model constructor.
 */
package sellatec.feature.change.password.card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.change.password.card.api.domain.ChangePasswordCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Typed to the repository interface, so the view model receives whatever implementation the
   * graph binds.
   */
  private final Provider<ChangePasswordCardRepository> changePasswordCardRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private ChangePasswordViewModel_Factory(
      Provider<ChangePasswordCardRepository> changePasswordCardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.changePasswordCardRepositoryProvider = changePasswordCardRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call builds a new view model from fresh provider lookups. This factory keeps no
    // instance.
    return newInstance(changePasswordCardRepositoryProvider.get(), appEventsDataSourceProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordCardRepository> changePasswordCardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordCardRepositoryProvider, appEventsDataSourceProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds both values can build the view model
   * without a factory instance.
   */
  public static ChangePasswordViewModel newInstance(
      ChangePasswordCardRepository changePasswordCardRepository,
      AppEventsDataSource appEventsDataSource) {
    return new ChangePasswordViewModel(changePasswordCardRepository, appEventsDataSource);
  }
}
