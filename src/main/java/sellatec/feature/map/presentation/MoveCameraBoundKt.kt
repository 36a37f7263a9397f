package sellatec.feature.map.presentation
