package sellatec.feature.settings.impl.presentation.loyalty_cards;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules for LoyaltyCardsViewModel; both install into ViewModelComponent with no
 * bindings here.
 */
@OriginatingElement(
        topLevelClass = LoyaltyCardsViewModel.class
)
public final class LoyaltyCardsViewModel_HiltModules {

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
