package sellatec.feature.news.impl.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NewsDetailsViewModel, called through get() whenever this binding is
 * requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  @Override
  public final NewsDetailsViewModel get() {
    throw null;
  }
}
