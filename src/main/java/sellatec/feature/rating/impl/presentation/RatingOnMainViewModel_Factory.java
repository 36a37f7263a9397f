package sellatec.feature.rating.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingOnMainViewModel_Factory implements Factory<RatingOnMainViewModel> {
  /**
   * Supplies RatingOnMainViewModel instances when the Dagger graph asks for one.
   */
  @Override
  public RatingOnMainViewModel get() {
    throw null;
  }
}
