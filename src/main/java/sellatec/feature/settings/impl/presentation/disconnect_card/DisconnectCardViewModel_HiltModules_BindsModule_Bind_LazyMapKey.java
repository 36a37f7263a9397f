/*
 * Marker that Dagger keeps for the lazy map key of BindsModule's binding; its only field is the
 * constant 0.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DisconnectCardViewModel_HiltModules_BindsModule_Bind_LazyMapKey {

    public static final int mapKey = 0;
}
