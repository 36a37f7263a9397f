package sellatec.feature_promo_impl.presentation.redesign.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for the redesign-list PromoViewModel, used to obtain instances.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PromoViewModel_Factory implements Factory<PromoViewModel> {

    @Override()
    public final PromoViewModel get() {
        throw null;
    }
}
