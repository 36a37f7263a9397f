package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies MarkAsFavoriteUseCase when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkAsFavoriteUseCase_Factory implements Factory<MarkAsFavoriteUseCase> {
  @Override
  public final MarkAsFavoriteUseCase get() {
    throw null;
  }
}
