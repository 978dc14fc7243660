/*
 * Builds analytics events for the authentication screens and hands them to the client's analytics
 * listener. Each AnalyticsEvent subclass fixes an event name and carries a Params bundle of raw
 * values. trackEvent maps that name to an event type, copies a fixed set of string keys into a
 * fresh bundle, appends the shared parameters from addCommonParams and forwards the result.
 * dispatchEvent is a shorter path that starts from the parameters attached to an EventName and
 * merges in a caller bundle. Both paths send only while WassupActivity.isResumed is true and a
 * listener is registered; otherwise the event is dropped without any error.
 */
package com.orange.authentication.manager.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.orange.authentication.manager.AuthenticationManager
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventConnexionType
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventKey
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventMethode
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventName
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventSdkName
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventType
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventWidgetStatus
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule
import com.orange.authentication.manager.highLevelApi.client.api.type
import com.orange.authentication.manager.highLevelApi.client.api.params
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen

/**
 * Root of the closed set of trackable events. A subclass supplies eventName, which trackEvent
 * matches against EventName names, and the caller supplies the Params.
 */
sealed class AnalyticsEvent {
    abstract val eventName : String //<- name of the event
    abstract val parameters : Params //<- parameters

    /**
     * Mutable holder for the raw values of one event. Only String entries under the keys that
     * trackEvent reads reach the listener. Values of another type come back null from getString
     * and are skipped, and any other key is never copied.
     */
    class Params {
        private var name: String = ""
        var bundle = Bundle() // event parameters, keyed by EventKey names

    }

    /**
     * Holds all the sending logic; the subclasses below carry nothing beyond their event name and
     * parameters.
     */
    companion object Helper {

        /**
         * Sends an event by its EventName directly, without the type mapping and common parameters
         * that trackEvent adds; the type passed to the listener is the one attached to the
         * EventName.
         */
        fun dispatchEvent(
            event: EventName,
            ctx: Context,
            bundle: Bundle = Bundle()
        ) {
            // Starts from the parameters derived from the event and context. putAll then copies
            // the caller's entries over them, so on a shared key the caller's value wins.
            val eventBundle = event.params(ctx)
            eventBundle.putAll(bundle)
            //case to send an event and the application is well Resume
            if (WassupActivity.isResumed) {
                //send event to client
                ClientAuthenticationApiImplTwoScreen.getAnalyticsListener()?.authenticationEventDidOccur(
                    event.type,
                    eventBundle
                )
            }
        }

        /**
         * Add default params
         */
        fun addCommonParams(bundle: Bundle, context: Context?): Bundle {

            // Writes the shared keys into the given bundle and returns that same bundle, so the
            // caller's bundle is changed in place; keys written here replace any earlier value
            // under the same name.
            val clientAuthenticationConfig = ClientAuthenticationApiImplTwoScreen.getConfiguration()

            bundle.putString(EventKey.sdk.name, EventSdkName.authent.name)

            // With a null context the connection type and both account counts are left out, while
            // the sdk, filter and version keys are still written.
            if (context != null) {
                bundle.putString(EventKey.connexion_type.name, getConnexionType(context));
                bundle.putString(
                    EventKey.nbre_mail.name,
                    AuthenticationManager.countAccounts(true, context).toString()
                )
                // The boolean argument is the only difference between the two counts: true feeds
                // nbre_mail and false feeds nbre_msisdn. Each count is sent as its decimal string,
                // e.g. 2 becomes "2".
                bundle.putString(
                    EventKey.nbre_msisdn.name,
                    AuthenticationManager.countAccounts(false, context).toString()
                )
            }

            // Labels the configured filter types by comparing them with each known rule's types
            // using contentEquals, so matching is by content and not by reference; the first rule
            // that matches wins. For example, a configuration holding exactly the types of
            // ClientAuthenticationApiFilterRule.BUSINESS gives "business". A configuration that
            // matches no rule also gives "all", the same label as NO_RULE, so the listener cannot
            // tell the two apart.
            val filterType = when {

                ClientAuthenticationApiFilterRule.BUSINESS.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "business"

                ClientAuthenticationApiFilterRule.INTERNET_OR_MERGED.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "internet_or_merged"

                ClientAuthenticationApiFilterRule.INTERNET_OR_MERGED_NSRU.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "internet_or_merged_nsru"

                ClientAuthenticationApiFilterRule.MOBILE_OR_INTERNET_OR_MERGED.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "mobile_or_internet_or_merged"

                ClientAuthenticationApiFilterRule.MOBILE_OR_INTERNET_OR_MERGED_NSRU.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "mobile_or_internet_or_merged_nsru"

                ClientAuthenticationApiFilterRule.MOBILE_OR_MERGED.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "mobile_or_merged"

                ClientAuthenticationApiFilterRule.NO_RULE.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "all"

                ClientAuthenticationApiFilterRule.NSRU.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "nsru"

                // NONE is tested last, so if its types were equal to those of an earlier rule,
                // that earlier label would be used.
                ClientAuthenticationApiFilterRule.NONE.getFilterTypes()
                    .contentEquals(clientAuthenticationConfig.lowLevelAuthenticationConfiguration.filterTypes)
                -> "none"

                else -> "all"
            }

            bundle.putString(EventKey.filtre.name, filterType)
            bundle.putString(EventKey.sdk_version.name, "10.4.3-1")
            // Because trackEvent calls this method last, this write replaces any version copied
            // from the event's own parameters; on that path the listener always receives this
            // fixed value under version.
            bundle.putString(EventKey.version.name, "10.4.3-1")
            return bundle;
        }

        /**
         * Get the ConnexionType
         * @return the ConnexionType as String
         */
        protected fun getConnexionType(ctx: Context):String {
            // Starts from none, which is also the answer when there is no active network, no
            // capabilities, a transport other than Wi-Fi or cellular, or an exception.
            var result = EventConnexionType.none.name
            try {
                val cm =
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // API level 23 added getActiveNetwork and network capabilities; older devices fall
                // back to the NetworkInfo type check in getLegacyConnexionType.
                if (Build.VERSION.SDK_INT >= 23) {
                    val activeNetwork = cm.activeNetwork
                    if (activeNetwork != null) {
                        val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                        if (nc != null) {
                            // Wi-Fi is tested before cellular, so a network that reports both
                            // transports is labelled wifi.
                            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                result = EventConnexionType.wifi.name
                            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                result = EventConnexionType.mobile.name
                            }
                        }
                    }
                } else {
                    result = getLegacyConnexionType(cm)
                }
            } catch (e: Exception) {
                // Any exception thrown while reading the connectivity state, including a failed
                // cast of the system service, sets the result back to none instead of propagating.
                result = EventConnexionType.none.name
            }
            return result
        }

        /**
         * return the old connexion type based on cm
         * @return type as String
         * @param cm connectivity manager
         */
        private fun getLegacyConnexionType(cm: ConnectivityManager):String{
            // Same mapping as the newer path: the Wi-Fi type gives wifi, the mobile type gives
            // mobile, and any other type or no active network gives none. It has no try block of
            // its own and relies on the catch in getConnexionType.
            var result = EventConnexionType.none.name
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null) {
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    result = EventConnexionType.wifi.name
                } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    result = EventConnexionType.mobile.name
                }
            }
            return result
        }

        /**
         * Converts a typed event into the listener's format. It reads every known key from the
         * event's Params, picks the event type from eventName, then copies back only the non-empty
         * values into a new bundle before adding the common parameters. The event's own bundle is
         * only read, never modified.
         */
        fun trackEvent(
            event : AnalyticsEvent,
            context: Context?
        ) {
            // A fresh bundle, so keys in the event's Params that are not read below never reach
            // the listener.
            val bundle = Bundle()

            // Each read returns null when the key is absent or holds a non-String value.
            // TextUtils.isEmpty treats null and an empty string alike, so both cases are skipped
            // when the bundle is built.
            val identifiant = event.parameters.bundle.getString(EventKey.identifiant.name)
            val version =
                event.parameters.bundle.getString(EventKey.version.name)
            val methode =
                event.parameters.bundle.getString(EventKey.methode.name)
            val screenName =
                event.parameters.bundle.getString(EventKey.screen_name.name)
            val message =
                event.parameters.bundle.getString(EventKey.message.name)
            val empreinte =
                event.parameters.bundle.getString(EventKey.empreinte.name)
            val mdpVisible =
                event.parameters.bundle.getString(EventKey.mdp_visible.name)
            val aide =
                event.parameters.bundle.getString(EventKey.aide.name)
            val delaiMc =
                event.parameters.bundle.getString(EventKey.delai_mc.name)
            val status = event.parameters.bundle.getString(EventKey.status.name)
            val lowerCase =
                event.parameters.bundle.getString(EventKey.lower_case.name)
            val upperCase =
                event.parameters.bundle.getString(EventKey.upper_case.name)
            val numberOfCharacters =
                event.parameters.bundle.getString(EventKey.number_of_characters.name)
            val specialCharacters =
                event.parameters.bundle.getString(EventKey.special_characters.name)
            val itemName = event.parameters.bundle.getString(
                EventKey.item_name.name
            )
            val hash =
                event.parameters.bundle.getString(EventKey.hash.name)
            val info =
                event.parameters.bundle.getString(EventKey.info.name)
            val resterIdentifie =
                event.parameters.bundle.getString(EventKey.rester_identifie.name)
            val rootCheck =
                event.parameters.bundle.getString(EventKey.root_check.name)
            // Stays null for any event name not listed in the branches below, such as
            // was_a0_bback, was_a0_osback or was_cp_expected from A0BackEvent, A0OsBackEvent and
            // CpExpectedEvent. Such events are still sent, with a null type and no item_id.
            var type: String? = null
            // Matching is on the string name, so a subclass reaches a branch only when its
            // eventName equals one of these EventName names.
            when (event.eventName) {
                // Screen views get the view_item type and use the event name itself as item_id.
                // For example, EtId1Event sends view_item with item_id was_etid1.
                EventName.was_a1.name,
                EventName.was_a2.name,
                EventName.was_a4.name,
                EventName.was_etid1.name,
                EventName.was_reauth1_compte.name,
                EventName.was_reauth1_desactiver.name,
                EventName.was_a2_mc.name,
                EventName.was_a3_mc.name -> {
                    type = EventType.view_item.name
                    bundle.putString(
                        EventKey.item_id.name,
                        event.eventName
                    )//Identifiant de la page sur laquelle l’utilisateur s’est rendu

                }
                // Errors get the or_error type and use the event name as item_id. This is the only
                // group that forwards item_name, and it does so only when the value is non-empty.
                EventName.was_a1_champerreur.name,
                EventName.was_a2_champerreur.name,
                EventName.erreur_empreinte.name,
                EventName.was_reauthent1_erreur.name,
                EventName.was_etid1_erreur_authempreinte.name,
                EventName.was_mdp_temporaire.name,
                EventName.was_mdp_temporaire_expire.name,
                EventName.was_mdp_non_conformite_cnil.name,
                EventName.was_backend_ko.name,
                EventName.was_mc_erreur.name,
                EventName.cp_trust_evaluate_failed.name,
                EventName.cp_auth_method_not_server_trust.name-> {
                    type = EventType.or_error.name
                    bundle.putString(
                        EventKey.item_id.name,
                        event.eventName
                    )//Message d’erreur
                    if (!TextUtils.isEmpty(itemName)) {
                        bundle.putString(
                            EventKey.item_name.name,
                            itemName
                        )//Message d’erreur
                    }

                }
                // User actions such as button presses and back navigation get the select_content
                // type and use the event name as item_id.
                EventName.was_a4_fixe_creer_nsru.name,
                EventName.was_a4_internet_creer_mdp.name,
                EventName.was_a4_internet_login.name,
                EventName.was_a4_mobile_creer_mdp.name,
                EventName.was_a1_rester_identifie.name,
                EventName.was_a1_bcontinuer.name,
                EventName.was_a1_bback.name,
                EventName.was_a2_bback.name,
                EventName.was_a1_osback.name,
                EventName.was_a2_osback.name,
                EventName.was_a2_baffichermdp.name,
                EventName.was_a2_bsidentifier.name,
                EventName.was_a2_bmdpoublie.name,
                EventName.was_a2_bempreinte.name,
                EventName.was_etid1_bvalider.name,
                EventName.was_etid1_bplustard.name,
                EventName.was_etid1_authempreinte.name,
                EventName.was_etid1_bannuler_sans_essai.name,
                EventName.was_etid1_ressayer_authempreinte.name,
                EventName.was_etid1_bannuler.name,
                EventName.was_a1_nsru.name,
                EventName.was_reauth1_bannuler.name,
                EventName.was_reauth1_bmotdepasse.name,
                EventName.was_reauthent_bback.name,
                EventName.was_a1_appui_long_compte.name,
                EventName.was_a1_supprime.name,
                EventName.was_appuilong_supprime_ok.name,
                EventName.was_appuilong_supprime_non.name,
                EventName.was_reauth1_desactiver_bdeactive.name,
                EventName.was_reauth1_desactiver_bannuler.name,
                EventName.was_reauth1_desactiver_bback.name,
                EventName.was_a2_mc_codeoublie.name,
                EventName.was_a2_mc_fallbackmotdepasse.name,
                EventName.was_a2_mc_connect.name -> {
                    type = EventType.select_content.name
                    bundle.putString(
                        EventKey.item_id.name,
                        event.eventName
                    )//Identifiant du bouton sur lequel l’utilisateur a cliqué

                }
                // Handled exactly like the select_content group above, with the event name as
                // item_id.
                EventName.was_a5_disconnect_api.name,
                EventName.was_a5_disconnect_confirm_api.name,
                EventName.was_a5_disconnect_api.name,
                EventName.was_mc_authok.name,
                EventName.was_mc_authko.name -> {
                    type = EventType.select_content.name
                    bundle.putString(
                        EventKey.item_id.name,
                        event.eventName
                    )//Identifiant du bouton sur lequel l’utilisateur a cliqué

                }
                // Success and error share the authentification type and add no item_id. The bundle
                // therefore names which of the two occurred only if the event's parameters supply
                // it.
                EventName.was_auth_success.name,
                EventName.was_auth_error.name -> {
                    type = EventType.authentification.name
                }
                EventName.was_leave_app.name -> {
                    type = EventType.leave_application.name
                }
                // Apart from item_id and item_name, root_check is the only key copied inside a
                // branch, and only for this event; a root_check value on any other event is
                // dropped.
                EventName.root_check.name -> { // send root check to analytics
                    type = EventType.checkSafety.name
                    if (!TextUtils.isEmpty(rootCheck)) {
                        bundle.putString(
                            EventKey.root_check.name,
                            rootCheck
                        )
                    }
                }
            }
            // From here on, the copies apply to every event type, each one only when its value is
            // non-empty.
            if (!TextUtils.isEmpty(identifiant)) {
                bundle.putString(EventKey.identifiant.name, identifiant)
            }
            if (!TextUtils.isEmpty(version)) {
                bundle.putString(EventKey.version.name, version)
            }
            //type de méthode d’authentification utilisée
            if (!TextUtils.isEmpty(methode)) {
                // methode feeds two keys: authent_type gets it verbatim, and empreinte becomes on
                // for fingerPrint and off for anything else. For example, methode fingerPrint
                // gives authent_type fingerPrint and empreinte on.
                bundle.putString(EventKey.authent_type.name, methode)

                bundle.putString(
                    EventKey.empreinte.name, if (methode == EventMethode.fingerPrint.name) {
                        EventWidgetStatus.on.name
                    } else {
                        EventWidgetStatus.off.name
                    }
                )
            }
            if (!TextUtils.isEmpty(screenName)) {
                bundle.putString(EventKey.screen_name.name, screenName)
            }
            if (!TextUtils.isEmpty(message)) {
                bundle.putString(EventKey.message.name, message)
            }
            // Runs after the methode block, so an explicit empreinte in the parameters overrides
            // the on/off value derived from methode. For methode fingerPrint with empreinte off,
            // the listener receives off.
            if (!TextUtils.isEmpty(empreinte)) {
                bundle.putString(EventKey.empreinte.name, empreinte)
            }
            if (!TextUtils.isEmpty(mdpVisible)) {
                bundle.putString(EventKey.mdp_visible.name, mdpVisible)
            }
            if (!TextUtils.isEmpty(aide)) {
                bundle.putString(EventKey.aide.name, aide)
            }
            if (!TextUtils.isEmpty(delaiMc)) {
                bundle.putString(EventKey.delai_mc.name, delaiMc)
            }
            if (!TextUtils.isEmpty(status)) {
                bundle.putString(EventKey.status.name, status)
            }
            if (!TextUtils.isEmpty(lowerCase)) {
                bundle.putString(EventKey.lower_case.name, lowerCase)
            }
            if (!TextUtils.isEmpty(upperCase)) {
                bundle.putString(EventKey.upper_case.name, upperCase)
            }
            if (!TextUtils.isEmpty(numberOfCharacters)) {
                bundle.putString(
                    EventKey.number_of_characters.name,
                    numberOfCharacters
                )
            }
            if (!TextUtils.isEmpty(specialCharacters)) {
                bundle.putString(
                    EventKey.special_characters.name,
                    specialCharacters
                )
            }
            if (!TextUtils.isEmpty(hash)) {
                bundle.putString(EventKey.hash.name, hash)
            }
            if (!TextUtils.isEmpty(info)) {
                // info is not copied as it stands but wrapped. For example, info abc is sent as
                // "issuer is (abc)".
                bundle.putString(EventKey.info.name, "issuer is ($info)")
            }
            if (!TextUtils.isEmpty(resterIdentifie)) {
                bundle.putString(EventKey.rester_identifie.name, resterIdentifie)
            }

            //case to send an event and the application is well Resume
            if (WassupActivity.isResumed) {
                //send event to client
                ClientAuthenticationApiImplTwoScreen.getAnalyticsListener()?.authenticationEventDidOccur(type, addCommonParams(bundle,context))
            }
        }
    }

    /**
     * Each subclass below only fixes eventName. The trackEvent branch its name falls into decides
     * the type sent and whether item_id is added.
     */
    class EtId1Event(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_etid1.name
    }

    class Reauth1CompteEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_reauth1_compte.name
    }

    class A0BackEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a0_bback.name
    }

    class A1ResterIdentifieEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a1_rester_identifie.name
    }

    class A0OsBackEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a0_osback.name
    }

    class A2BackEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a2_bback.name
    }

    class A2BsIdentifierEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a2_bsidentifier.name
    }

    class A2BempreinteEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a2_bempreinte.name
    }

    class A2McEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a2_mc.name
    }

    class A3McEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a3_mc.name
    }

    /**
     * Falls in the or_error group, so it is one of the events for which a non-empty item_name is
     * forwarded.
     */
    class McErreurEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_mc_erreur.name
    }

    class EtId1ValiderEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_etid1_bvalider.name
    }
    class EtId1PlusTardEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_etid1_bplustard.name
    }

    class EtId1AuthEmpreinteEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_etid1_authempreinte.name
    }

    class EtId1AnnulerSansEssaiEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_etid1_bannuler_sans_essai.name
    }

    class EtId1AnnulerEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_etid1_bannuler.name
    }

    class Reauth1AnnulerEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_reauth1_bannuler.name
    }

    class A2ChampErreurEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_a2_champerreur.name
    }

    class Reauthent1ErreurEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_reauthent1_erreur.name
    }

    /**
     * Maps to the authentification type, not to or_error, even though its name marks an error.
     */
    class AuthErrorEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_auth_error.name
    }

    class MdpTemporaireEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_mdp_temporaire.name
    }

    class MdpTemporaireExpireEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_mdp_temporaire_expire.name
    }

    class MdpNonConformiteCnilEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_mdp_non_conformite_cnil.name
    }

    class BackendKoEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_backend_ko.name
    }

    class AuthSuccessEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_auth_success.name
    }

    /**
     * Maps to the leave_application type and, like the authentication outcomes, carries no
     * item_id.
     */
    class LeaveAppEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_leave_app.name
    }

    class CpExpectedEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.was_cp_expected.name
    }

    /**
     * Shares its event name with CpTrustEvaluateFailedSecondEvent, so trackEvent handles both the
     * same way and the listener cannot tell them apart by name alone.
     */
    class CpTrustEvaluateFailedFirstEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.cp_trust_evaluate_failed.name
    }
    class CpAuthMethodNotServerTrustEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.cp_auth_method_not_server_trust.name
    }


    class CpTrustEvaluateFailedSecondEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.cp_trust_evaluate_failed.name
    }


    /**
     * The only event whose root_check parameter is forwarded; it is sent with the checkSafety
     * type.
     */
    class RootCheckEvent(override val parameters: Params) : AnalyticsEvent() {
        override val eventName = EventName.root_check.name
    }

}
