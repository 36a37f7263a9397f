package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for GetPointsViewModel; the graph asks it through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPointsViewModel_Factory implements Factory<GetPointsViewModel> {

    @Override
    public final GetPointsViewModel get() {
        throw null;
    }
}
