package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules for DisconnectCardViewModel; both install into ViewModelComponent and
 * declare no bindings here.
 */
@OriginatingElement(
        topLevelClass = DisconnectCardViewModel.class
)
public final class DisconnectCardViewModel_HiltModules {

    @Module
    @InstallIn({
            ViewModelComponent.class
    })
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({
            ViewModelComponent.class
    })
    public static final class KeyModule {
    }
}
