/*
 * Produces MarkQuizAsViewedUseCase objects for Dagger from a viewed-items DAO provider. create
 * stores the provider, get() resolves it on every call, and newInstance passes the DAO straight to
 * the constructor, so each get() builds a separate use case.
 */
package sellatec.feature.quiz.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkQuizAsViewedUseCase_Factory implements Factory<MarkQuizAsViewedUseCase> {
  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private MarkQuizAsViewedUseCase_Factory(Provider<ViewedItemsDao> viewedItemsDaoProvider) {
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
  }

  @Override
  public MarkQuizAsViewedUseCase get() {
    return newInstance(viewedItemsDaoProvider.get());
  }

  public static MarkQuizAsViewedUseCase_Factory create(
      Provider<ViewedItemsDao> viewedItemsDaoProvider) {
    return new MarkQuizAsViewedUseCase_Factory(viewedItemsDaoProvider);
  }

  /**
   * Can be used without a factory when a DAO is already at hand.
   */
  public static MarkQuizAsViewedUseCase newInstance(ViewedItemsDao viewedItemsDao) {
    return new MarkQuizAsViewedUseCase(viewedItemsDao);
  }
}
