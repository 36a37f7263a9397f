package sellatec.feature_promo_impl.presentation.redesign.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules generated for PromoDetailsViewModel, scoped to its ViewModelComponent.
 */
@OriginatingElement(topLevelClass = PromoDetailsViewModel.class)
public final class PromoDetailsViewModel_HiltModules {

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
