/*
 * Makes NavigatorImpl instances, which take no dependencies. create() returns one shared factory
 * held in InstanceHolder, and each get() builds a new NavigatorImpl. The Singleton scope is only
 * recorded as metadata; this factory itself caches nothing.
 */
package ru.sellatec.b2c.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigatorImpl_Factory implements Factory<NavigatorImpl> {
  @Override
  public NavigatorImpl get() {
    return newInstance();
  }

  public static NavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigatorImpl newInstance() {
    return new NavigatorImpl();
  }

  private static final class InstanceHolder {
    static final NavigatorImpl_Factory INSTANCE = new NavigatorImpl_Factory();
  }
}
