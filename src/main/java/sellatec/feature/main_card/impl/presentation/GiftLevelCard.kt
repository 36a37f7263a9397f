package sellatec.feature.main_card.impl.presentation
