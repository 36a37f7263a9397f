package sellatec.feature.map.presentation.map_point_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionButtonsViewModel_Factory implements Factory<ActionButtonsViewModel> {
  @Override
  public final ActionButtonsViewModel get() {
    throw null;
  }
}
