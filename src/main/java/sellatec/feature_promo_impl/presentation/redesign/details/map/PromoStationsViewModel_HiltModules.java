package sellatec.feature_promo_impl.presentation.redesign.details.map;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules generated for PromoStationsViewModel, scoped to its ViewModelComponent.
 */
@OriginatingElement(topLevelClass = PromoStationsViewModel.class)
public final class PromoStationsViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, so its bindings exist only per ViewModel component.
     */
    @Module()
    @InstallIn(value = {ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    /**
     * Also installed in ViewModelComponent; final, unlike the abstract BindsModule.
     */
    @Module()
    @InstallIn(value = {ViewModelComponent.class})
    public static final class KeyModule {
    }
}
