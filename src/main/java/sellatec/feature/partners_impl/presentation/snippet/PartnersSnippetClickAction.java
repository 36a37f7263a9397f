/*
 * Zero-argument callback that captures a view model and an integer kind and, when invoked, closes
 * the auth bottom sheet on that view model.
 */
package sellatec.feature.partners_impl.presentation.snippet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Лямбды, которые вызывают {@code dismissAuthBottomSheet()} у view model.
 */
public final class PartnersSnippetClickAction implements Function0<Unit> {

	public final int kind;
	public final PartnersSnippetViewModel viewModel;

	public PartnersSnippetClickAction(final PartnersSnippetViewModel viewModel, final int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public Unit invoke() {
		// Every kind value, zero or not, reaches dismissAuthBottomSheet, so kind does not change
		// the effect; the result is always Unit.INSTANCE.
		switch (this.kind) {
			case 0:
				this.viewModel.dismissAuthBottomSheet();
				break;
			default:
				this.viewModel.dismissAuthBottomSheet();
				break;
		}
		return Unit.INSTANCE;
	}
}
