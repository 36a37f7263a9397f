package sellatec.feature_promo_impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for KeyModule's Boolean binding; it holds no state between calls.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<java.lang.Boolean> {

    @Override()
    public final java.lang.Boolean get() {
        // Always yields the shared Boolean.TRUE constant.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
