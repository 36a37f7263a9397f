package sellatec.feature.payments.impl.presentation.qr_pay;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class QrPaySwitchHandler implements Function1 {
    public final QrPaySnippetViewModel viewModel;

    public QrPaySwitchHandler(QrPaySnippetViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean. Anything else throws on the cast or the
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        QrPaySnippetViewModel viewModel = this.viewModel;
        // Throws NullPointerException here if viewModel is null.
        viewModel.getClass();
        // switchQrPay launches the switch for this value in the view model's scope on the IO dispatcher.
        viewModel.switchQrPay(booleanValue);
        return Unit.INSTANCE;
    }
}
