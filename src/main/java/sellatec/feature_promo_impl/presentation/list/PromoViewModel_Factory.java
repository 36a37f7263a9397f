package sellatec.feature_promo_impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for the list-package PromoViewModel, used to obtain instances for
 * injection.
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
