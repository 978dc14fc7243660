// Stand-in for the Snowplow Android tracker's collector request method (analytics SDK, not served).
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }
