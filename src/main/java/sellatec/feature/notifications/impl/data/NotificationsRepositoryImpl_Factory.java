package sellatec.feature.notifications.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies NotificationsRepositoryImpl instances to the dependency graph.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NotificationsRepositoryImpl_Factory
    implements Factory<NotificationsRepositoryImpl> {

  @Override
  public final NotificationsRepositoryImpl get() {
    throw null;
  }
}
