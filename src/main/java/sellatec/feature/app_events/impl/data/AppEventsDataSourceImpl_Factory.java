package sellatec.feature.app_events.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for AppEventsDataSourceImpl; the graph asks it through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppEventsDataSourceImpl_Factory implements Factory<AppEventsDataSourceImpl> {

    @Override
    public final AppEventsDataSourceImpl get() {
        throw null;
    }
}
