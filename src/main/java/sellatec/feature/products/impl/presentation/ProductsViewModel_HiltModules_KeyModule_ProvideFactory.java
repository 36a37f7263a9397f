package sellatec.feature.products.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Always returns Boolean.TRUE; the value carries nothing beyond presence.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
