package sellatec.feature.rating.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  /**
   * Supplies RatingRepositoryImpl instances when the Dagger graph asks for one.
   */
  @Override
  public RatingRepositoryImpl get() {
    throw null;
  }
}
