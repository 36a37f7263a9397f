package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DisconnectCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    // Always returns Boolean.TRUE, whatever the state; no inputs are read, and InstanceHolder
    // below holds nothing.
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
