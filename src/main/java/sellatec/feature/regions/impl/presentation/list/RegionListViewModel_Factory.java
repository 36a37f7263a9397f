package sellatec.feature.regions.impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains RegionListViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionListViewModel_Factory implements Factory<RegionListViewModel> {
  @Override
  public RegionListViewModel get() {
    throw null;
  }
}
