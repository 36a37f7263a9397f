package sellatec.feature.main_banner.impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules tied to MainBannerViewModel. The bindings module is installed in the view-model
 * component and the key module in the singleton component.
 */
@OriginatingElement(
    topLevelClass = MainBannerViewModel.class
)
public final class MainBannerViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
    }
}
