package sellatec.feature.card_details.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for CardDetailsRepositoryImpl; the graph asks it through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardDetailsRepositoryImpl_Factory implements Factory<CardDetailsRepositoryImpl> {

    @Override
    public final CardDetailsRepositoryImpl get() {
        throw null;
    }
}
