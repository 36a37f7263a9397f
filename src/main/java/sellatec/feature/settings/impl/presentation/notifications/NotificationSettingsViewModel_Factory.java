package sellatec.feature.settings.impl.presentation.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Dagger provider for NotificationSettingsViewModel; the graph calls get() each time it needs an
   * instance.
   */
  @Override
  public final NotificationSettingsViewModel get() {
    throw null;
  }
}
