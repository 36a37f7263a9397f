package ru.sellatec.b2c.ui.sellatec;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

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
    w(new Hilt_SellatecActivity$1((SellatecActivity) this));
  }

  public final ActivityComponentManager getComponentManager() {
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
  public final Object p() {
    return getComponentManager().p();
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    SavedStateHandleHolder holder = getComponentManager().b();
    savedStateHolder = holder;
    // Hand the default creation extras to the holder the first time
    if (holder.a == null) {
      CreationExtras extras = r();
      if (!holder.b) {
        throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
      }
      holder.a = (MutableCreationExtras) extras;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      // Dropping the extras on destroy stops the holder from keeping them after this activity
      // instance ends.
      savedStateHolder.a = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory q() {
    ViewModelProvider.Factory provider = super.q();
    DefaultViewModelFactories.InternalFactoryFactory internalFactory = ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(
            DefaultViewModelFactories.ActivityEntryPoint.class, this)
    ).a();
    // Wraps the default factory so Hilt can build view models through the component.
    // requireNonNull fails fast if super.q() returns null.
    return new HiltViewModelFactory(internalFactory.a, Objects.requireNonNull(provider), internalFactory.b);
  }
}
