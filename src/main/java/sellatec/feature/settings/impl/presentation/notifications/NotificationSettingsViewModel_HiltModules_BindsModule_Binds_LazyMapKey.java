package sellatec.feature.settings.impl.presentation.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the map key index for the Binds entry, fixed once at class initialization.
 */
@IdentifierNameString
@DaggerGenerated
public final class NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyIndex;

  static {
    mapKeyIndex = 0;
  }
}
