package sellatec.core.common.presentation.pager
