package sellatec.feature.settings.impl.presentation.day_night_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that the view model component asks for DayNightModeViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayNightModeViewModel_Factory implements Factory<DayNightModeViewModel> {
  @Override
  public DayNightModeViewModel get() {
    throw null;
  }
}
