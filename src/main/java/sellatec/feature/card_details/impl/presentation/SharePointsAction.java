/*
 * When invoked, opens a plain-text share chooser. It first gives long-press haptic feedback on the
 * view, then formats a string resource chosen by the view model's current points data with the
 * wallet number, and starts the chooser from the captured context.
 */
package sellatec.feature.card_details.impl.presentation;

import android.content.Context;
import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.card_details.api.domain.models.GetPointsUiData;

public final class SharePointsAction implements Function0 {
    public final Context context;
    public final View view;
    public final GetPointsViewModel viewModel;
    public final String walletNumber;

    public SharePointsAction(View view, Context context, GetPointsViewModel getPointsViewModel, String str) {
        this.view = view;
        this.context = context;
        this.viewModel = getPointsViewModel;
        this.walletNumber = str;
    }

    @Override
    public final Object invoke() {
        int i;
        // The feedback fires before the intent is built, so the user feels it even if resolving
        // the text or starting the chooser later throws.
        this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // The resource id is read at invoke time, so the text follows the latest screen state.
        i = ((GetPointsUiData) this.viewModel.getPointsUiData().getValue()).getBringFriendShareMessageResId();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // The wallet number fills the resource's format argument, and Resources.getString throws
        // if the id read above does not exist.
        intent.putExtra("android.intent.extra.TEXT", this.context.getResources().getString(i, this.walletNumber));
        intent.setType("text/plain");
        // Wrapping the intent in a chooser makes the system ask which app receives the text, and
        // no custom title is shown because null is passed.
        this.context.startActivity(Intent.createChooser(intent, null));
        return Unit.INSTANCE;
    }
}
