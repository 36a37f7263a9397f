package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Always returns TRUE to mark GetPointsViewModel as present in the Hilt ViewModel key set.
     */
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
