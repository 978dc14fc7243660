// Stand-in for the Snowplow Android tracker's duration type (analytics SDK, not served).
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

class TimeMeasure(val value: Long, val unit: TimeUnit)
