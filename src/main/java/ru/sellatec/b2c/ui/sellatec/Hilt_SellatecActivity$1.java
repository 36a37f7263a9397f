/*
 * Listener that injects the activity's members through its component's injector interface when the
 * activity's context becomes available.
 */
package ru.sellatec.b2c.ui.sellatec;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SellatecActivity$1 implements OnContextAvailableListener {
  public final SellatecActivity activity;

  public Hilt_SellatecActivity$1(SellatecActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before inject runs, so an exception from inject is not retried on a later
      // callback.
      activity.injected = true;
      ((SellatecActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
