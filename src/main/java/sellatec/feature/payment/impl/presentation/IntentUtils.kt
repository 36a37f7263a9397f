package sellatec.feature.payment.impl.presentation
