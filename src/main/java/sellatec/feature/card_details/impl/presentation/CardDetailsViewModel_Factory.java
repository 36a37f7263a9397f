package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for CardDetailsViewModel; the graph asks it through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardDetailsViewModel_Factory implements Factory<CardDetailsViewModel> {

    @Override
    public final CardDetailsViewModel get() {
        throw null;
    }
}
