package sellatec.feature.map.presentation.map_point_details.distance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for DistanceViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DistanceViewModel_Factory implements Factory<DistanceViewModel> {
  @Override
  public DistanceViewModel get() {
    throw null;
  }
}
