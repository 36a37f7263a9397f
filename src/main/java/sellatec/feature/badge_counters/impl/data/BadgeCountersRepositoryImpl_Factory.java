package sellatec.feature.badge_counters.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for BadgeCountersRepositoryImpl; the graph asks it through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BadgeCountersRepositoryImpl_Factory implements Factory<BadgeCountersRepositoryImpl> {

    @Override
    public final BadgeCountersRepositoryImpl get() {
        throw null;
    }
}
