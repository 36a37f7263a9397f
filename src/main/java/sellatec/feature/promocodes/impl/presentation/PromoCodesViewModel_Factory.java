package sellatec.feature.promocodes.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodesViewModel_Factory implements Factory<PromoCodesViewModel> {
    @Override
    public PromoCodesViewModel get() {
        throw null;
    }
}
