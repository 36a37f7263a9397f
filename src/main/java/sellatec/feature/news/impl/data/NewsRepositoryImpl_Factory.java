package sellatec.feature.news.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NewsRepositoryImpl, called through get() whenever the binding is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  @Override
  public final NewsRepositoryImpl get() {
    throw null;
  }
}
