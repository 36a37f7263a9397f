package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.internal.DaggerGenerated;

/**
 * Implements DisconnectCardViewModel.ViewModelFactory, whose create builds the view model for a
 * given card id.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DisconnectCardViewModel_ViewModelFactory_Impl implements DisconnectCardViewModel.ViewModelFactory {
    @Override
    public DisconnectCardViewModel create(String cardId) {
        throw null;
    }
}
