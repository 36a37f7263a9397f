/*
 * Zero-argument callback that forwards to a stored action. kind selects a switch branch, but every
 * branch, including values outside 0 to 3, makes the same single call.
 */
package sellatec.feature.payment.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Делегирует вызов переданному лямбда-аргументу {@link #action} без дополнительной логики.
 */
public final class PaymentInvokeAction implements Function0<Unit> {

	public final int kind;
	public final Function0<Unit> action;

	public PaymentInvokeAction(final int kind, final Function0<Unit> action) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public Unit invoke() {
		// A null action throws NullPointerException on invoke, whatever kind holds.
		switch (this.kind) {
			case 0: {
				this.action.invoke();
				break;
			}
			case 1: {
				this.action.invoke();
				break;
			}
			case 2: {
				this.action.invoke();
				break;
			}
			case 3: {
				this.action.invoke();
				break;
			}
			default: {
				this.action.invoke();
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
