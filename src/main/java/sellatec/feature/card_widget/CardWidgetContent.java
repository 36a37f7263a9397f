/*
 * Wraps a card widget's content as a two-argument Compose function taking a Composer and a
 * changed-flags int; variant 0 is the skippable body and variant 1 is the restart path that
 * recomposes with fresh flags.
 */
package sellatec.feature.card_widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardWidgetContent implements Function2 {
	public final int variant;
	
	public final CardWidget widget;
	
	public CardWidgetContent(final CardWidget widget) {
		this.variant = 0;
		this.widget = widget;
	}
	
	/**
	 * The int argument is ignored; this constructor only selects variant 1.
	 */
	public CardWidgetContent(final CardWidget widget, final int i) {
		this.variant = 1;
		this.widget = widget;
	}
	
	@Override
	public final Object invoke(final Object object,
			final Object object2) {
		final int variant = this.variant;
		final Unit unit = Unit.INSTANCE;
		final CardWidget widget = this.widget;
		switch (variant) {
			case 0: {
				final Composer composer = (Composer) object;
				final int intValue = (int) object2;
				// Flags whose low two bits equal 2 mean nothing changed: a value of 2 makes the
				// first argument false and lets the composer skip the whole group.
				if (composer.shouldExecute((intValue & 0x3) != 2, intValue & 0x1)) {
					widget.content(composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				final Composer composer2 = (Composer) object;
				widget.content(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
		}
	}
}
