package sellatec.feature.notifications_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for a data source with no dependencies; every get() call returns a new instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NotificationPlatformDataSourceImpl_Factory
    implements Factory<NotificationPlatformDataSourceImpl> {

  @Override
  public final NotificationPlatformDataSourceImpl get() {
    return new NotificationPlatformDataSourceImpl();
  }

  public static final class InstanceHolder {}
}
