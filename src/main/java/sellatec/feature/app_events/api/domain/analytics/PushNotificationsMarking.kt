package sellatec.feature.app_events.api.domain.analytics
