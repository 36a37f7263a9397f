/*
 * Builds PartnersViewModel for Dagger from nine dependencies: four use cases (promoted offers,
 * offer categories, partners offers and mark as favorite), the favorites repository, the
 * viewed-items DAO, the app-events source, a DispatchersProvider and a SavedStateHandle. create
 * captures one provider per dependency without calling any of them. get resolves all nine in
 * constructor order and passes them to newInstance, which runs the view model constructor. Nothing
 * is cached, so every get produces a separate view model with freshly resolved dependencies.
 */
package sellatec.feature.partners_impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.favorites.domain.FavoritesRepository;
import sellatec.feature.partners_impl.data.GetOffersCategoriesUseCase;
import sellatec.feature.partners_impl.data.GetPartnersOffersUseCase;
import sellatec.feature.partners_impl.data.GetPromotedOffersUseCase;
import sellatec.feature.partners_impl.data.MarkAsFavoriteUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersViewModel_Factory implements Factory<PartnersViewModel> {
  /**
   * The use cases are held as providers, so a new set is requested for each view model instead of
   * being fixed when the factory is made.
   */
  private final Provider<GetPromotedOffersUseCase> promotedOffersUseCaseProvider;

  private final Provider<GetOffersCategoriesUseCase> offersCategoriesUseCaseProvider;

  private final Provider<GetPartnersOffersUseCase> partnersOffersUseCaseProvider;

  private final Provider<MarkAsFavoriteUseCase> markAsFavoriteUseCaseProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  /**
   * Passed through to the view model untouched; the factory itself does no threading work.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Resolved on every get call, not once at create, so each view model receives whichever handle
   * the provider returns at the moment it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PartnersViewModel_Factory(
      Provider<GetPromotedOffersUseCase> promotedOffersUseCaseProvider,
      Provider<GetOffersCategoriesUseCase> offersCategoriesUseCaseProvider,
      Provider<GetPartnersOffersUseCase> partnersOffersUseCaseProvider,
      Provider<MarkAsFavoriteUseCase> markAsFavoriteUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.promotedOffersUseCaseProvider = promotedOffersUseCaseProvider;
    this.offersCategoriesUseCaseProvider = offersCategoriesUseCaseProvider;
    this.partnersOffersUseCaseProvider = partnersOffersUseCaseProvider;
    this.markAsFavoriteUseCaseProvider = markAsFavoriteUseCaseProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PartnersViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the same order as the
    // fields. An exception from one stops the rest from being called, and no view model is
    // returned.
    return newInstance(promotedOffersUseCaseProvider.get(), offersCategoriesUseCaseProvider.get(), partnersOffersUseCaseProvider.get(), markAsFavoriteUseCaseProvider.get(), favoritesRepositoryProvider.get(), viewedItemsDaoProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the nine providers. Any failure in a dependency therefore surfaces later, at get,
   * not here.
   */
  public static PartnersViewModel_Factory create(
      Provider<GetPromotedOffersUseCase> promotedOffersUseCaseProvider,
      Provider<GetOffersCategoriesUseCase> offersCategoriesUseCaseProvider,
      Provider<GetPartnersOffersUseCase> partnersOffersUseCaseProvider,
      Provider<MarkAsFavoriteUseCase> markAsFavoriteUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PartnersViewModel_Factory(promotedOffersUseCaseProvider, offersCategoriesUseCaseProvider, partnersOffersUseCaseProvider, markAsFavoriteUseCaseProvider, favoritesRepositoryProvider, viewedItemsDaoProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values already in hand, for instance hand-made fakes. The parameter
   * order must stay aligned with the PartnersViewModel constructor, so any change to one needs the
   * same change to the other.
   */
  public static PartnersViewModel newInstance(GetPromotedOffersUseCase promotedOffersUseCase,
      GetOffersCategoriesUseCase offersCategoriesUseCase,
      GetPartnersOffersUseCase partnersOffersUseCase, MarkAsFavoriteUseCase markAsFavoriteUseCase,
      FavoritesRepository favoritesRepository, ViewedItemsDao viewedItemsDao,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      SavedStateHandle savedStateHandle) {
    return new PartnersViewModel(promotedOffersUseCase, offersCategoriesUseCase, partnersOffersUseCase, markAsFavoriteUseCase, favoritesRepository, viewedItemsDao, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
