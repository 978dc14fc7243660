// Stand-in for the Snowplow Android tracker's self-describing event (analytics SDK, not served): the event data
// and the context entities attached to it.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SelfDescribing(val eventData: SelfDescribingJson) {
    private val entities = mutableListOf<SelfDescribingJson>()

    fun getEntities(): MutableList<SelfDescribingJson> = entities
}
