package sellatec.feature.main_card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key module's Boolean entry; get always returns TRUE for this view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
