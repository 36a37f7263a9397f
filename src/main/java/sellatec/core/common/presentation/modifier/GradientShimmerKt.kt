package sellatec.core.common.presentation.modifier
