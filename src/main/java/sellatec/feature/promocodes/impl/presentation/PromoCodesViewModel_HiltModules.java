package sellatec.feature.promocodes.impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PromoCodesViewModel.class
)
public final class PromoCodesViewModel_HiltModules {
    @Module
    @InstallIn(
        {SingletonComponent.class}
    )
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(
        {SingletonComponent.class}
    )
    public static final class KeyModule {
    }
}
