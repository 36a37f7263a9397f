package sellatec.feature.card_widget
