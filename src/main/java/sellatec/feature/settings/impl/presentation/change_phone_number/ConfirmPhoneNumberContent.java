/*
 * Captures the arguments of one ConfirmPhoneNumber composable call so that the call can be run
 * again later with a new Composer. invoke passes the same modifier, code, number strings, loading
 * flag, timeout and three callbacks to ConfirmPhoneNumberKt.ConfirmPhoneNumber.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmPhoneNumberContent implements Function2 {
	public final Modifier modifier;
	public final String code;
	public final String formattedNumber;
	public final String phoneNumber;
	public final boolean isLoading;
	public final long timeoutMillis;
	public final Function1 onChangeSmsCode;
	public final Function0 onClickResendButton;
	public final Function0 onBackErrorPopup;

	public ConfirmPhoneNumberContent(Modifier modifier, String code, String formattedNumber, String phoneNumber, boolean isLoading, long timeoutMillis, Function1 onChangeSmsCode, Function0 onClickResendButton, Function0 onBackErrorPopup, int changed) {
		this.modifier = modifier;
		this.code = code;
		this.formattedNumber = formattedNumber;
		this.phoneNumber = phoneNumber;
		this.isLoading = isLoading;
		this.timeoutMillis = timeoutMillis;
		this.onChangeSmsCode = onChangeSmsCode;
		this.onClickResendButton = onClickResendButton;
		this.onBackErrorPopup = onBackErrorPopup;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		// The first argument must be a Composer, otherwise this cast throws ClassCastException.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The flags passed on come from updateChangedFlags(1) and not from changedArg, so every
		// replay hands ConfirmPhoneNumber the same value whatever the caller passes.
		int flags = RecomposeScopeImplKt.updateChangedFlags(1);
		ConfirmPhoneNumberKt.ConfirmPhoneNumber(this.modifier, this.code, this.formattedNumber, this.phoneNumber, this.isLoading, this.timeoutMillis, this.onChangeSmsCode, this.onClickResendButton, this.onBackErrorPopup, composer, flags);
		return Unit.INSTANCE;
	}
}
