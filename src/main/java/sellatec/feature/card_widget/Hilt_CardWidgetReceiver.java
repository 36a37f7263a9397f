/*
 * Base receiver for the card widget. On the first broadcast it checks that the application hosts a
 * Hilt component, then passes every broadcast to Glance's onReceive. A volatile flag with a lock
 * stops concurrent broadcasts from repeating a passed check, and a failed check throws before the
 * flag is set.
 */
package sellatec.feature.card_widget;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class.
 */
public abstract class Hilt_CardWidgetReceiver extends GlanceAppWidgetReceiver {
	
	public final Object injectionLock = new Object();
	
	public volatile boolean injected = false;
	
	@Override
	public final void onReceive(final Context context,
			final Intent intent) {
		if (!this.injected) {
			synchronized (this.injectionLock) {
				if (!this.injected) {
					Application application = Contexts.getApplication(context.getApplicationContext());
					// Fails fast, with the actual application class in the message, when the app
					// is not a Hilt application.
					if (!(application instanceof GeneratedComponentManager)) {
						throw new IllegalArgumentException(
								"Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
										+ application.getClass());
					}
					CardWidgetReceiver_GeneratedInjector injector = (CardWidgetReceiver_GeneratedInjector) ((GeneratedComponentManager) application)
							.generatedComponent();
					CardWidgetReceiver receiver = (CardWidgetReceiver) this;
					injector.getClass();
					this.injected = true;
				}
			}
		}
		super.onReceive(context, intent);
	}
}
