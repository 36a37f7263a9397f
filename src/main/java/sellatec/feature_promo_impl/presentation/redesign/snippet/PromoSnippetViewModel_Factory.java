/*
 * Supplies PromoSnippetViewModel instances to Dagger. create wraps a repository provider and a
 * viewed-items DAO provider. Each get asks both providers for their current objects and hands them
 * to newInstance. newInstance can also be called directly with ready-made dependencies, bypassing
 * the providers.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.feature.promo.domain.PromoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoSnippetViewModel_Factory implements Factory<PromoSnippetViewModel> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private PromoSnippetViewModel_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
  }

  @Override
  public PromoSnippetViewModel get() {
    // Dependencies are fetched in constructor order: repository first, then DAO. Every call builds
    // a new view model.
    return newInstance(promoRepositoryProvider.get(), viewedItemsDaoProvider.get());
  }

  public static PromoSnippetViewModel_Factory create(
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider) {
    return new PromoSnippetViewModel_Factory(promoRepositoryProvider, viewedItemsDaoProvider);
  }

  public static PromoSnippetViewModel newInstance(PromoRepository promoRepository,
      ViewedItemsDao viewedItemsDao) {
    return new PromoSnippetViewModel(promoRepository, viewedItemsDao);
  }
}
