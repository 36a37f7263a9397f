package sellatec.core.common.copymsg
