/*
 * Base for HceService that ties injection to the HostApduService lifecycle. onCreate reaches the
 * component through a lazily built ServiceComponentManager and injects fields before the platform
 * onCreate runs. Both methods are final, so subclasses cannot change this order.
 */
package sellatec.feature.nfc.impl.presentation;

import android.nfc.cardemulation.HostApduService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HceService extends HostApduService
    implements GeneratedComponentManagerHolder {

  public Hilt_HceService() {
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Lazily create the component manager with double-checked locking.
    if (serviceComponentManager == null) {
      synchronized (lock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return serviceComponentManager;
  }

  @Override
  public final void onCreate() {
    // A second onCreate call on the same instance skips injection.
    if (!injected) {
      injected = true;
      ((HceService_GeneratedInjector) generatedComponent()).inject((HceService) this);
    }
    super.onCreate();
  }

  /**
   * volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object lock = new Object();

  public boolean injected;
}
