package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for LoyaltyProgramViewModel; the graph asks it through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyProgramViewModel_Factory implements Factory<LoyaltyProgramViewModel> {

    @Override
    public final LoyaltyProgramViewModel get() {
        throw null;
    }
}
