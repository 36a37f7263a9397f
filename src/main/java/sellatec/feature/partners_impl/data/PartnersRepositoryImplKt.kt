package sellatec.feature.partners_impl.data
