package sellatec.feature.rating.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  /**
   * Supplies RatingViewModel instances when the Dagger graph asks for one.
   */
  @Override
  public RatingViewModel get() {
    throw null;
  }
}
