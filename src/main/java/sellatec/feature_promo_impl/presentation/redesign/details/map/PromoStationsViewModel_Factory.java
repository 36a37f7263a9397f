package sellatec.feature_promo_impl.presentation.redesign.details.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for PromoStationsViewModel, used to obtain instances for injection.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PromoStationsViewModel_Factory implements Factory<PromoStationsViewModel> {

    @Override()
    public final PromoStationsViewModel get() {
        throw null;
    }
}
