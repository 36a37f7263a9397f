package sellatec.feature.rating.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingInViewModel_Factory implements Factory<RatingInViewModel> {
  /**
   * Supplies RatingInViewModel instances when the Dagger graph asks for one.
   */
  @Override
  public RatingInViewModel get() {
    throw null;
  }
}
