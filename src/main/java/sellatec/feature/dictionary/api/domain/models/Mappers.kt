package sellatec.feature.dictionary.api.domain.models
