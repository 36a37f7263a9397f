package sellatec.feature.cards.impl.presentation.forecast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() always returns Boolean.TRUE, and InstanceHolder has no members.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BurningPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
