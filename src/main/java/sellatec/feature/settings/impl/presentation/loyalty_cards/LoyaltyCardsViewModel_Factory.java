package sellatec.feature.settings.impl.presentation.loyalty_cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which get() supplies LoyaltyCardsViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoyaltyCardsViewModel_Factory implements Factory<LoyaltyCardsViewModel> {
    @Override
    public LoyaltyCardsViewModel get() {
        throw null;
    }
}
