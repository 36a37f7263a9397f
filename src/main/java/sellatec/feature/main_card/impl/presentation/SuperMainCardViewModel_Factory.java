package sellatec.feature.main_card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new SuperMainCardViewModel on every get; it takes no dependencies, so nothing is
 * injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuperMainCardViewModel_Factory implements Factory<SuperMainCardViewModel> {
    @Override
    public SuperMainCardViewModel get() {
        return new SuperMainCardViewModel();
    }

    public static final class InstanceHolder {
    }
}
