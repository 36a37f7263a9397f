/*
 * Turns a tap on a card widget into app navigation: each instance holds one widget, a context and
 * a variant number, and invoke() branches on that number. Most variants build an intent for the
 * app's main activity class that carries a widget_action extra. The rest hand off to the widget's
 * launchApp. The intent branches share the widget's lastLaunchMillis timestamp, so a tap within
 * one second of the last such launch is dropped, and the timestamp is written only after
 * startActivity returns.
 */
package sellatec.feature.card_widget;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.core.common.presentation.AppActivityKt;

/**
 * Implements Kotlin's zero-argument function type so it can be passed where a Kotlin click
 * callback is expected; every branch returns Unit.
 */
public final class CardWidgetClickHandler implements Function0
{
	/**
	 * Picks the branch in invoke. Values 0 to 18 have their own cases, and any other value,
	 * including a negative one, falls to the default, which sends the points action.
	 */
	public final int variant;
	
	/**
	 * Carries lastLaunchMillis, the debounce timestamp that every intent branch reads and writes,
	 * so handlers built on the same widget throttle one another.
	 */
	public final CardWidget widget;
	
	/**
	 * Used to resolve the activity class, to start the intent, and as the argument to launchApp in
	 * the delegating branches.
	 */
	public final Context context;
	
	public CardWidgetClickHandler(final CardWidget widget, final Context context, final int variant) {
		this.variant = variant;
		this.widget = widget;
		this.context = context;
	}
	
	@Override
	public final Object invoke() {
		final int variant = this.variant;
		final Object unit = Unit.INSTANCE;
		final Context context = this.context;
		final CardWidget widget = this.widget;
		switch (variant) {
			case 0: {
				final long currentTimeMillis = System.currentTimeMillis();
				// The debounce accepts a tap only when strictly more than 1000 ms have passed.
				// With the last launch at 10,000, a tap at 10,800 gives 800 and is ignored, while
				// a tap at 11,001 gives 1,001 and launches. A gap of exactly 1,000 ms is still
				// ignored.
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					// The target activity class is looked up from the context at run time, not
					// referenced directly.
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					// NEW_TASK lets startActivity run from a non-Activity context.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// With CLEAR_TOP set, an existing instance of the activity in the task is
					// brought forward and the activities above it are finished, rather than a
					// second copy being stacked; this extra is the only data the handler sends.
					intent.putExtra("widget_action", "widget_action_burning_points");
					context.startActivity(intent);
					// Recorded only after startActivity succeeds, so if starting throws, the
					// timestamp stays unchanged and the next tap is not throttled.
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			// Same debounced launch as variant 0, with the coupons action.
			case 1: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_coupons");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			// Variants 2, 5 and 7 all send the auth action.
			case 2: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_auth");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			// Variant 3 is the only one that sends the refuel action.
			case 3: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_refuel");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			// Variants 4, 6, 8 to 12, 16 and 18 skip the debounce check here and leave everything
			// to launchApp, including any throttling.
			case 4: {
				widget.launchApp(context);
				return unit;
			}
			case 5: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_auth");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			case 6: {
				widget.launchApp(context);
				return unit;
			}
			case 7: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_auth");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			case 8: {
				widget.launchApp(context);
				return unit;
			}
			case 9: {
				widget.launchApp(context);
				return unit;
			}
			case 10: {
				widget.launchApp(context);
				return unit;
			}
			case 11: {
				widget.launchApp(context);
				return unit;
			}
			case 12: {
				widget.launchApp(context);
				return unit;
			}
			// Variants 13 and 17 and the default send the points action.
			case 13: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_points");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			// Variant 14 repeats variant 0's burning-points action, and variant 15 repeats variant
			// 1's coupons action.
			case 14: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_burning_points");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			case 15: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_coupons");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			case 16: {
				widget.launchApp(context);
				return unit;
			}
			case 17: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_points");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
			case 18: {
				widget.launchApp(context);
				return unit;
			}
			// Catches every value not listed above, so an unexpected variant still opens the app
			// with the points action instead of failing.
			default: {
				final long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - widget.lastLaunchMillis > 1000L) {
					final Intent intent = new Intent(context, AppActivityKt.getAppActivityClass(context));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("widget_action", "widget_action_points");
					context.startActivity(intent);
					widget.lastLaunchMillis = currentTimeMillis;
				}
				return unit;
			}
		}
	}
}
