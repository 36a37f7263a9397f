package sellatec.feature.settings.impl.presentation.loyalty_cards;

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
public final class LoyaltyCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    // Always returns Boolean.TRUE and reads no state; InstanceHolder below holds nothing.
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
