package sellatec.feature.main_card.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls to supply MainCardRepositoryImpl wherever it is
 * injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainCardRepositoryImpl_Factory implements Factory<MainCardRepositoryImpl> {
    @Override
    public MainCardRepositoryImpl get() {
        throw null;
    }
}
