/*
 * Factory for NotificationPlatformDataSourceImpl, which needs no dependencies. create always
 * returns one shared factory held in InstanceHolder, which the JVM builds on first use through
 * lazy class initialisation. get still builds a new data source on every call.
 */
package sellatec.feature.notifications_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPlatformDataSourceImpl_Factory implements Factory<NotificationPlatformDataSourceImpl> {
  @Override
  public NotificationPlatformDataSourceImpl get() {
    return newInstance();
  }

  public static NotificationPlatformDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationPlatformDataSourceImpl newInstance() {
    return new NotificationPlatformDataSourceImpl();
  }

  private static final class InstanceHolder {
    static final NotificationPlatformDataSourceImpl_Factory INSTANCE = new NotificationPlatformDataSourceImpl_Factory();
  }
}
