/*
 * Maps authentication platforms to a Mobile Connect platform, and that platform to its base URL.
 */
package com.orange.authentication.lowLevelApi.api

/**
 * Mobile Connect authentication service URL.
 */
enum class LowLevelMcAuthenticationPlatform{
	MC_PROD;

	companion object {

		/**
		 * Both branches return MC_PROD, so every platform, PROD_FREE_ROAMING included, maps to the
		 * single Mobile Connect platform.
		 */
		fun getMcPlatform(platform: LowLevelAuthenticationPlatform): LowLevelMcAuthenticationPlatform  {
			return if (platform == LowLevelAuthenticationPlatform.PROD_FREE_ROAMING) {
				MC_PROD
			} else {
				MC_PROD
			}
		}

		fun getUrl(platform: LowLevelMcAuthenticationPlatform): String {
			return when (platform) {
				MC_PROD -> "https://api.sso.auth.example/"
			}
		}
	}
}
