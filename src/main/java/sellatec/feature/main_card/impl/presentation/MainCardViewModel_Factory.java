package sellatec.feature.main_card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the Hilt view-model machinery calls to supply MainCardViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainCardViewModel_Factory implements Factory<MainCardViewModel> {
    @Override
    public MainCardViewModel get() {
        throw null;
    }
}
