package sellatec.core.common.presentation
