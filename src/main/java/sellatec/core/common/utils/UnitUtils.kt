package sellatec.core.common.utils
