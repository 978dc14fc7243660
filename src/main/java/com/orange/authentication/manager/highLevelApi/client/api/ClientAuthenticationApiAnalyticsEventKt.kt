/*
 * Extension helpers that turn an EventName into analytics parameters: type classifies the event by
 * its name, getParams fills a Bundle for that category, and params adds common parameters through
 * AnalyticsEvent. addMessage builds a separate Bundle that holds only a message. The JvmName
 * annotation fixes the Java-facing class name under which these top-level functions appear as
 * statics.
 */
@file:JvmName("ClientAuthenticationApiAnalyticsEventKt")

package com.orange.authentication.manager.highLevelApi.client.api

import android.content.Context
import android.os.Bundle
import com.orange.authentication.manager.ui.AnalyticsEvent

/**
 * Returns a fresh Bundle containing only item_name = message. It does not go through
 * addCommonParams.
 */
fun ClientAuthenticationApiAnalyticsEvent.EventName.addMessage(message: String) = Bundle().apply {
    putString(ClientAuthenticationApiAnalyticsEvent.EventKey.item_name.name, message)
}

/**
 * Builds the per-event Bundle from type. Leave events get screen_name = evenName(), so
 * was_leave_a4 gives screen_name was_a4. View, select and error events get item_id = the
 * constant's own name, so was_a1_bback gives item_id was_a1_bback. Authentification events such as
 * was_auth_success get an empty Bundle.
 */
private fun ClientAuthenticationApiAnalyticsEvent.EventName.getParams(): Bundle {
    val params = Bundle()
    when (type) {
        ClientAuthenticationApiAnalyticsEvent.EventType.leave_application.name -> {
            params.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.screen_name.name, evenName())
        }
        // The three item categories share one branch. The item id is the event's own name, not
        // evenName(), and leave events never reach this branch.
        ClientAuthenticationApiAnalyticsEvent.EventType.view_item.name, ClientAuthenticationApiAnalyticsEvent.EventType.select_content.name, ClientAuthenticationApiAnalyticsEvent.EventType.or_error.name -> {
            params.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.item_id.name, name)
        }
    }
    return params
}

/**
 * Classifies the event by comparing the constant's name against fixed lists. Any constant not
 * listed, such as was_a1_bback, root_check or empty, falls through to select_content. A new
 * screen, error or leave event must therefore be added to the right list to change its category.
 */
val ClientAuthenticationApiAnalyticsEvent.EventName.type: String
    get() {
        return when (name) {
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a0.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a1.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a2.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a2_mc.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a3_mc.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a4.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a5.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_ca10.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_ca20.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_ca30.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_ca31.name -> {
                ClientAuthenticationApiAnalyticsEvent.EventType.leave_application.name
            }
            ClientAuthenticationApiAnalyticsEvent.EventName.was_etid1.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a0.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a1.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a2.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a2_mc.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a3_mc.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a4.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a5.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_ca10.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_ca20.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_ca30.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_ca31.name -> {
                ClientAuthenticationApiAnalyticsEvent.EventType.view_item.name
            }
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a1_champerreur.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a2_champerreur.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.erreur_empreinte.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_reauthent1_erreur.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_mc_erreur.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_mdp_temporaire.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_mdp_temporaire_expire.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_mdp_non_conformite_cnil.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_backend_ko.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.cp_trust_evaluate_failed.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.cp_auth_method_not_server_trust.name -> {
                ClientAuthenticationApiAnalyticsEvent.EventType.or_error.name
            }
            ClientAuthenticationApiAnalyticsEvent.EventName.was_auth_success.name,
            ClientAuthenticationApiAnalyticsEvent.EventName.was_auth_error.name -> {
                ClientAuthenticationApiAnalyticsEvent.EventType.authentification.name
            }
            else -> ClientAuthenticationApiAnalyticsEvent.EventType.select_content.name
        }
    }

/**
 * Public entry point: builds the per-event Bundle, passes it with the context to
 * AnalyticsEvent.addCommonParams, and returns the Bundle that call returns.
 */
fun ClientAuthenticationApiAnalyticsEvent.EventName.params(context: Context): Bundle {
    return AnalyticsEvent.addCommonParams(this.getParams(), context)
}
