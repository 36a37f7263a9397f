package sellatec.core.network.impl.retrofit
