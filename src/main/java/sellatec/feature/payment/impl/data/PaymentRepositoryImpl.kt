package sellatec.feature.payment.impl.data
