package sellatec.feature.analytics.impl.data
