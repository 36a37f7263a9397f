package sellatec.feature.analytics.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for AnalyticsEventsSourceImpl; the graph asks it through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsEventsSourceImpl_Factory implements Factory<AnalyticsEventsSourceImpl> {

    @Override
    public final AnalyticsEventsSourceImpl get() {
        throw null;
    }
}
