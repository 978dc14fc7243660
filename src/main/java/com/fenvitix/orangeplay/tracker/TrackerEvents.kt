/*
 * Builds analytics events for user actions in the app and sends them through the default Snowplow
 * tracker. Each public track method fills a parameter map, wraps it in a SelfDescribingJson keyed
 * by an Iglu schema URI, and turns that into a SelfDescribing event. It then attaches context
 * entities: the user map and session id read from the Newton shared instance, plus product,
 * wrapper, catalog or offer entities that the private get...Entity helpers build from the
 * ContentInternal and listing arguments. No state is kept between calls apart from the TAG
 * constant, so the methods can be called in any order.
 */
package com.fenvitix.orangeplay.tracker

import android.util.Log
import com.mileren.newton.Newton
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.tracker.model.CatalogEntity
import com.fenvitix.orangeplay.tracker.model.ErrorEntity
import com.fenvitix.orangeplay.tracker.model.OfferEntity
import com.fenvitix.orangeplay.tracker.model.ProductEntity
import com.fenvitix.orangeplay.tracker.model.TransactionEntity
import com.fenvitix.orangeplay.tracker.model.WrapperEntity
import com.fenvitix.orangeplay.tracker.model.toHashMap
import com.fenvitix.orangeplay.type.PageType
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Singleton able to send tracking events
 */
internal object TrackerEvents {

    /**
     * Tag for the Log.d line written after each track call; that line is written whether or not
     * the event was actually handed to a tracker.
     */
    private const val TAG = "TrackerEvents"

    /**
     * Track the nav
     */
    fun trackMenuClick(type: String, value: String) {
        // The map becomes the event's data, so its keys have to match the fields of the menu_click
        // schema named below.
        val params = HashMap<String, Any?>()
        params["type"] = type
        params["value"] = value
        val schema = SelfDescribingJson("iglu:com.orange/menu_click/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        // Lookups on the Newton instance sit inside this try so that an exception there never
        // stops the event from being tracked. The user entity is added before the session id is
        // read, so if only the session lookup throws, the event still carries the user entity and
        // just loses the custom id.
        try {
            // The null check is needed because getUserEntity takes a non-null map; with no user,
            // the event goes out without a user entity.
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        // getDefaultTracker can return null, and the safe call then drops the event without any
        // error.
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event MenuClick with User")
    }

    /**
     * Track the popup
     */
    fun trackPopupView(actionType: PopupActionType, value: String) {
        val params = HashMap<String, Any?>()
        params["message"] = value
        // The action is sent as the enum constant's name, so renaming a PopupActionType constant
        // changes the value recorded.
        params["action"] = actionType.name

        val schema = SelfDescribingJson("iglu:com.orange/popup/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event trackPopupView with User")
    }

    /**
     * Track the login
     */
    fun trackLogin(statut: LoginStatut, method: LoginMethod) {
        val params = HashMap<String, Any?>()
        params["statut"] = statut.name
        // LoginMethod.none is sent as the four-letter string "null", not as a JSON null or a
        // missing key. Any other constant is sent by its name.
        params["method"] = if (method == LoginMethod.none) "null" else method.name
        val schema = SelfDescribingJson("iglu:com.orange/login/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event Login with User")
    }

    /**
     * Track the start game
     */
    fun trackStartGame(content: ContentInternal?) {
        // This schema is built without a data map, so everything the event carries comes from its
        // attached entities.
        val schema = SelfDescribingJson("iglu:com.orange/start_game/jsonschema/1-0-0")
        val selfDescribingEvent = SelfDescribing(schema)
        // The product entity is attached even when content is null; what it then holds is up to
        // ProductEntity.
        selfDescribingEvent.getEntities().add(getProductEntity(ProductEntity(content)))
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        // Because it is added after the session entities, the entities end up in the order
        // product, user, custom id, wrapper.
        selfDescribingEvent.getEntities().add(getWrapperEntity(WrapperEntity(content)))
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event StartGame with Product, User, Wrapper, Offer")
    }

    /**
     * Track the install
     */
    fun trackInstall(
        content: ContentInternal?,
        status: InstallStatus,
        message: String,
        typename: String?,
        productPosition: Int?,
        rubricType: String?
    ) {
        // The status is sent by enum name and the message as free text; there are no other event
        // fields.
        val params = HashMap<String, Any?>()
        params["status"] = status.name
        params["message"] = message
        val schema = SelfDescribingJson("iglu:com.orange/install/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        // As in trackStartGame, the product entity is built from content even if content is null.
        selfDescribingEvent.getEntities().add(getProductEntity(ProductEntity(content)))
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        // The catalog entity records where the product was listed: typename, position and
        // rubricType, each of which may be null.
        selfDescribingEvent.getEntities().add(getCatalogEntity(CatalogEntity(typename, productPosition, rubricType)))
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event Install with Product, User, Offer, Error")
    }

    /**
     * Track the download
     */
    fun trackDownload(content: ContentInternal?, status: DownloadStatus, message: String, typename: String?, productPosition: Int?, rubricType: String?) {
        val params = HashMap<String, Any?>()
        params["status"] = status.name
        params["message"] = message
        // Same shape as trackInstall (status name, message, then product, user, session and
        // catalog entities), but sent under the download schema.
        val schema = SelfDescribingJson("iglu:com.orange/download/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        selfDescribingEvent.getEntities().add(getProductEntity(ProductEntity(content)))
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        selfDescribingEvent.getEntities().add(getCatalogEntity(CatalogEntity(typename, productPosition, rubricType)))
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event Download with Product, User, Offer, Error")
    }

    /**
     * Track open app
     */
    fun trackOpenApp(
        content: ContentInternal?,
        status: OpenAppStatus,
        first: Boolean?,
        source: OpenAppSource?,
        typename: String?,
        productPosition: Int?,
        rubricType: String?
    ) {
        val params = HashMap<String, Any?>()
        params["status"] = status.name
        // first is stored even when it is null, so the key is present with a null value;
        // trackSplashScreen instead leaves the key out.
        params["first"] = first
        // source is written only when given, so a null source leaves the key out of the map.
        source?.let {
            params["source"] = it.name
        }
        val schema = SelfDescribingJson("iglu:com.orange/open_app/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        // With null content neither the product entity nor the wrapper entity below is attached,
        // unlike trackStartGame, which always attaches both.
        content?.apply {
            selfDescribingEvent.getEntities().add(getProductEntity(ProductEntity(this)))
        }
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        content?.apply {
            selfDescribingEvent.getEntities().add(getWrapperEntity(WrapperEntity(this)))
        }
        // The catalog entity is attached whatever content is, so an open-app event always carries
        // listing context.
        selfDescribingEvent.getEntities().add(getCatalogEntity(CatalogEntity(typename, productPosition, rubricType)))
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event OpenApp with Product, User, Wrapper, Offer, Error")
    }

    /**
     * Track the product impression
     */
    fun trackProductImpression(content: ContentInternal?, typename: String?, productPosition: Int?, rubricType: String?) {
        // No data map here either; the impression is described entirely by its product, user,
        // session and catalog entities.
        val schema = SelfDescribingJson("iglu:com.orange/product_impression/jsonschema/1-0-0")
        val selfDescribingEvent = SelfDescribing(schema)
        selfDescribingEvent.getEntities().add(getProductEntity(ProductEntity(content)))
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        selfDescribingEvent.getEntities().add(getCatalogEntity(CatalogEntity(typename, productPosition, rubricType)))
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event Product Impression with Product, User and Catalogue Entities")
    }

    /**
     * Track the splash screen
     */
    fun trackSplashScreen(status: SplashScreenStatus, first: Boolean?) {
        val params = HashMap<String, Any?>()
        params["status"] = status.name
        // Inside apply, first still refers to the parameter, so the key is written only when first
        // is non-null and is left out otherwise.
        first?.apply {
            params["first"] = first
        }
        val schema = SelfDescribingJson("iglu:com.orange/splash_screen/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event SplashScreen with User Entity")
    }

    /**
     * Track a click in a product
     */
    fun trackProductClick(type: ProductClickType, value: String, content: ContentInternal?, typename: String?, productPosition: Int?, rubricType: String?) {

        val params = HashMap<String, Any?>()
        params["type"] = type.name
        // The action is derived from the page type of the content's default action. For example, a
        // LANDING page type gives "subscribe", while GAME_ZOOM and OFFER_ZOOM both give "open".
        // Null content, a null actionDefault or a null page type falls through to else and gives
        // the string "null".
        val action = when (content?.actionDefault?.pageType) {
            PageType.GAME_PLAY -> "play"
            PageType.GAME_ZOOM -> "open"
            PageType.LANDING -> "subscribe"
            PageType.OFFER_ZOOM -> "open"
            else -> "null"
        }
        params["action"] = action
        params["value"] = value

        val schema = SelfDescribingJson("iglu:com.orange/product_click/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        // The product entity is attached only for non-null content, while the wrapper entity below
        // is attached even when content is null.
        content?.apply {
            selfDescribingEvent.getEntities().add(getProductEntity(ProductEntity(this)))
        }
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        selfDescribingEvent.getEntities().add(getWrapperEntity(WrapperEntity(content)))
        selfDescribingEvent.getEntities().add(getCatalogEntity(CatalogEntity(typename, productPosition, rubricType)))
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event Product Click with Product, User, Wrapper and Catalogue Entities")
    }

    /**
     * Track the click on category button
     */
    fun trackCategoryClick(type: ProductClickType, value: String) {
        val params = HashMap<String, Any?>()
        params["type"] = type.name
        // category is always the constant "game", whatever the arguments are.
        params["category"] = "game"
        params["value"] = value

        val schema = SelfDescribingJson("iglu:com.orange/category_click/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event Category Click with User and Wrapper")
    }

    /**
     * Track search
     */
    fun trackSearch(keyword: String, url: String?, position: Int) {
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        // apply returns url itself, so the elvis branch runs only when url is null. In that case
        // result_url is the string "null" rather than a missing key.
        url?.apply {
            params["result_url"] = url
        } ?: run {
            params["result_url"] = "null"
        }
        // position is sent exactly as passed; no range check is done here.
        params["result_position"] = position

        val schema = SelfDescribingJson("iglu:com.orange/search/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }

        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event Search with User")
    }

    /**
     * Track Close app
     */
    fun trackCloseApp(statut: Statut, method: Method, content: ContentInternal?) {
        val params = HashMap<String, Any?>()
        params["statut"] = statut.name
        // Method.none is mapped to the string "null", the same way trackLogin handles
        // LoginMethod.none.
        params["method"] = if (method == Method.none) "null" else method.name
        val schema = SelfDescribingJson("iglu:com.orange/close_app/jsonschema/1-0-0", params)
        val selfDescribingEvent = SelfDescribing(schema)
        try {
            if (Newton.getSharedInstance().getSnowplowUser() != null) {
                selfDescribingEvent.getEntities().add(getUserEntity(Newton.getSharedInstance().getSnowplowUser()))
            }
            if (Newton.getSharedInstance().getSessionId() != null) {
                selfDescribingEvent.getEntities().add(getCustomIdEntity(Newton.getSharedInstance().getSessionId()))
            }
        } catch (e: Exception) {
        }
        // Here the user and session entities come before the product one, so the order is user,
        // custom id, product, offer.
        content?.apply {
            selfDescribingEvent.getEntities().add(getProductEntity(ProductEntity(content)))
        }
        // The offer entity is attached even when content is null, unlike the product entity just
        // above.
        selfDescribingEvent.getEntities().add(getOfferEntity(OfferEntity(content)))
        Snowplow.getDefaultTracker()?.track(selfDescribingEvent)
        Log.d(TAG, "event Close App  with Product, User, Offer entities")
    }

    /**
     * Return the custom id entity
     */
    private fun getCustomIdEntity(customId: String): SelfDescribingJson {
        // The map holds the single key snp_csid carrying the Newton session id; the anonymous
        // HashMap subclass fills it in its init block.
        return SelfDescribingJson("iglu:com.dgp/custom_id/jsonschema/1-0-0", object : HashMap<String, Any>() {
            init {
                put("snp_csid", customId)
            }
        })
    }

    /**
     * Return the product entity
     */
    private fun getProductEntity(productEntity: ProductEntity): SelfDescribingJson {
        // toHashMap from the model package turns the ProductEntity into the field map sent under
        // the product schema.
        return SelfDescribingJson("iglu:com.orange/product/jsonschema/1-0-0", productEntity.toHashMap())
    }

    /**
     * Return the wrapper entity
     */
    private fun getWrapperEntity(wrapperEntity: WrapperEntity): SelfDescribingJson {
        // Converts the WrapperEntity with its toHashMap extension and sends it under the wrapper
        // schema.
        return SelfDescribingJson("iglu:com.orange/wrapper/jsonschema/1-0-0", wrapperEntity.toHashMap())
    }

    /**
     * Return the user entity
     */
    private fun getUserEntity(snowplowUser: HashMap<String, String>): SelfDescribingJson {
        // The user map from Newton is passed straight to the user schema with no conversion;
        // callers check it for null first.
        return SelfDescribingJson("iglu:com.orange/user/jsonschema/1-0-0", snowplowUser)
    }

    /**
     * Return the catalog entity
     */
    private fun getCatalogEntity(catalogEntity: CatalogEntity): SelfDescribingJson {
        // Converts the listing context held by CatalogEntity into the map sent under the catalog
        // schema.
        return SelfDescribingJson("iglu:com.orange/catalog/jsonschema/1-0-0", catalogEntity.toHashMap())
    }

    /**
     * Return the offer entity
     */
    private fun getOfferEntity(offerEntity: OfferEntity): SelfDescribingJson {
        // Converts the OfferEntity into the map sent under the offer schema; trackCloseApp
        // attaches it to every close-app event.
        return SelfDescribingJson("iglu:com.orange/offer/jsonschema/1-0-0", offerEntity.toHashMap())
    }

    /**
     * Return the error entity
     */
    private fun getErrorEntity(errorEntity: ErrorEntity): SelfDescribingJson {
        // Builds an entity under the error schema from the ErrorEntity's toHashMap output.
        return SelfDescribingJson("iglu:com.orange/error/jsonschema/1-0-0", errorEntity.toHashMap())
    }

    /**
     * Return the transaction entity
     */
    private fun getTransactionEntity(transactionEntity: TransactionEntity): SelfDescribingJson {
        // Its schema URI uses a different vendor prefix from the product, wrapper, catalog and
        // offer entities, which all share one prefix.
        return SelfDescribingJson("iglu:com.dv_pass/transaction/jsonschema/1-0-0", transactionEntity.toHashMap())
    }
}
