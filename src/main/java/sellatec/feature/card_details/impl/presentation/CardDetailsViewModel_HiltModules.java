package sellatec.feature.card_details.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CardDetailsViewModel.class)
public final class CardDetailsViewModel_HiltModules {

    /**
     * Installed in the activity-retained component, which outlives any single ViewModel.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }

    /**
     * Installed per ViewModel, so its bindings last only as long as one ViewModel.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
