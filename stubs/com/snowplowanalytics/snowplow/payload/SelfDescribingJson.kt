// Stand-in for the Snowplow Android tracker's schema-tagged payload (analytics SDK, not served).
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Map<String, Any?> = emptyMap())
