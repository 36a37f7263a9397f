package sellatec.feature.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory: every get call builds a new MainRepositoryImpl, with no arguments and no
 * caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
    @Override
    public MainRepositoryImpl get() {
        return new MainRepositoryImpl();
    }

    public static final class InstanceHolder {
    }
}
