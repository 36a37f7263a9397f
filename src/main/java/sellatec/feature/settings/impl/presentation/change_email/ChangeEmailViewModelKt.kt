package sellatec.feature.settings.impl.presentation.change_email
