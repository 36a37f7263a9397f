/*
 * Names DisconnectCardViewModel by its fully qualified class name, kept as a string key for Hilt's
 * lazy view model map, alongside a typed static field.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DisconnectCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DisconnectCardViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardViewModel";
}
