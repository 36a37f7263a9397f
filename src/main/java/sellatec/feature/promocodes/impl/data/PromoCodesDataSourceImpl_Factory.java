package sellatec.feature.promocodes.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodesDataSourceImpl_Factory implements Factory<PromoCodesDataSourceImpl> {
    @Override
    public PromoCodesDataSourceImpl get() {
        throw null;
    }
}
