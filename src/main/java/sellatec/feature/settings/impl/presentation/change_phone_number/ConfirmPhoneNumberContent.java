package sellatec.feature.settings.impl.presentation.change_phone_number;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every ConfirmPhoneNumber argument, so the composable can be called again with the same
 * values.
 */
public final class ConfirmPhoneNumberContent implements Function2 {
	public final Modifier modifier;
	public final String phoneNumber;
	public final String code;
	public final String errorText;
	public final boolean isLoading;
	public final long resendCodeTime;
	public final Function1 onCodeChanged;
	public final Function0 onResendClick;
	public final Function0 onBackClick;

	public ConfirmPhoneNumberContent(Modifier modifier, String phoneNumber, String code, String errorText, boolean isLoading, long resendCodeTime, Function1 onCodeChanged, Function0 onResendClick, Function0 onBackClick, int changed) {
		this.modifier = modifier;
		this.phoneNumber = phoneNumber;
		this.code = code;
		this.errorText = errorText;
		this.isLoading = isLoading;
		this.resendCodeTime = resendCodeTime;
		this.onCodeChanged = onCodeChanged;
		this.onResendClick = onResendClick;
		this.onBackClick = onBackClick;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		// The arguments must be a Composer and an Integer; any other type throws
		// ClassCastException at these casts.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The incoming Integer is cast and then dropped. ConfirmPhoneNumber always gets
		// updateChangedFlags(1), whatever flags came in.
		int a = RecomposeScopeImplKt.updateChangedFlags(1);
		ConfirmPhoneNumberKt.ConfirmPhoneNumber(this.modifier, this.phoneNumber, this.code, this.errorText, this.isLoading, this.resendCodeTime, this.onCodeChanged, this.onResendClick, this.onBackClick, composer, a);
		return Unit.INSTANCE;
	}
}
