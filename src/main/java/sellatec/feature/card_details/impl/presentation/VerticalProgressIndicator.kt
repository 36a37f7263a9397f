package sellatec.feature.card_details.impl.presentation
