/*
 * Holds the lazy class key used by the KeyModule map entry as a fully qualified class-name string,
 * paired with a static field whose declared type is that same view model class.
 */
package sellatec.feature.settings.impl.presentation.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsViewModel";
}
