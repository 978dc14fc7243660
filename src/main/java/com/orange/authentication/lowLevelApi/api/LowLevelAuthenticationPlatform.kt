/*
 * Enumerates the authentication platforms and maps each one to its base service URL through
 * getUrl; the when is exhaustive, so a new constant needs its own branch.
 */
package com.orange.authentication.lowLevelApi.api

/**
 * Authentication service URL.
 */
enum class LowLevelAuthenticationPlatform{
	PROD_FR,
	PROD_FREE_ROAMING,
	PROD_FREE_NATIONAL_FR;

	companion object {

		fun getUrl(platform: LowLevelAuthenticationPlatform): String {
			return when (platform) {
				PROD_FR -> "https://sso.e.auth.example/"
				PROD_FREE_ROAMING -> "https://sso-f.auth.example/"
				PROD_FREE_NATIONAL_FR -> "https://sso.n.auth.example/"
			}
		}
	}
}
