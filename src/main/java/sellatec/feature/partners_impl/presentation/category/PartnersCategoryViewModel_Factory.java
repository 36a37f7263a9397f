/*
 * Builds PartnersCategoryViewModel for Dagger from six dependencies: the partners repository, the
 * viewed-items DAO, the app-events source, a DispatchersProvider, Android Resources and a
 * SavedStateHandle. create stores one provider per dependency without calling them. get resolves
 * all six in constructor order and hands them to newInstance, which calls the view model
 * constructor. Each get therefore builds a new view model, since this class keeps no instance.
 */
package sellatec.feature.partners_impl.presentation.category;

import android.content.res.Resources;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.partners.domain.PartnersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersCategoryViewModel_Factory implements Factory<PartnersCategoryViewModel> {
  /**
   * Providers rather than values, so each dependency is looked up only when a view model is
   * requested.
   */
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * The Resources are resolved per get like everything else, so each view model receives whatever
   * the provider returns at that time.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PartnersCategoryViewModel_Factory(Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<Resources> resourcesProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PartnersCategoryViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the remaining providers are skipped and no view model is built.
    return newInstance(partnersRepositoryProvider.get(), viewedItemsDaoProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only records the providers, so problems with a dependency show up at get time, not here.
   */
  public static PartnersCategoryViewModel_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<Resources> resourcesProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PartnersCategoryViewModel_Factory(partnersRepositoryProvider, viewedItemsDaoProvider, appEventsDataSourceProvider, dispatchersProviderProvider, resourcesProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready values, for example fakes. Its parameter order mirrors the
   * constructor and must change together with it.
   */
  public static PartnersCategoryViewModel newInstance(PartnersRepository partnersRepository,
      ViewedItemsDao viewedItemsDao, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider, Resources resources,
      SavedStateHandle savedStateHandle) {
    return new PartnersCategoryViewModel(partnersRepository, viewedItemsDao, appEventsDataSource, dispatchersProvider, resources, savedStateHandle);
  }
}
