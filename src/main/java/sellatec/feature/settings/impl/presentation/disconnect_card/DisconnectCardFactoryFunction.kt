/*
 * Wraps a card id in a function that builds the view model from its assisted factory with that id.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card

class DisconnectCardFactoryFunction(private val cardId: String?) :
    (DisconnectCardViewModel.ViewModelFactory) -> DisconnectCardViewModel {

    override fun invoke(factory: DisconnectCardViewModel.ViewModelFactory) =
        factory.create(cardId)
}
