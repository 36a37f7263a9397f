package ru.sellatec.b2c.ui.sellatec;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import sellatec.core.common.presentation.AppActivity;

/**
 * Base class that SellatecActivity extends. It creates its activity component lazily and supplies
 * the Hilt view-model factory.
 */
public abstract class Hilt_SellatecActivity extends AppActivity
        implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHolder;

  public Hilt_SellatecActivity() {
    // The listener passed here injects this activity at most once; see Hilt_SellatecActivity$1.
    addOnContextAvailableListener(new Hilt_SellatecActivity$1((SellatecActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. componentManager is volatile, so a second thread sees a fully built
    // manager, and at most one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
    savedStateHolder = holder;
    // Hand the default creation extras to the holder the first time
    if (holder.isInvalid()) {
      holder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      // Dropping the extras on destroy stops the holder from keeping them after this activity
      // instance ends.
      savedStateHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build view models through the component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
