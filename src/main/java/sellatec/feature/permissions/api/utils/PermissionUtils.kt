package sellatec.feature.permissions.api.utils
