/*
 * Groups the fixed vocabularies used to build analytics events: screen and action names, parameter
 * keys, and the allowed values for several parameters. Each constant's name is the string that
 * gets sent, because the extension functions in the companion Kt file compare and store `name`, so
 * renaming a constant changes the emitted data. EventName adds evenName(), which leave events
 * override to report the screen they belong to.
 */
package com.orange.authentication.manager.highLevelApi.client.api

class ClientAuthenticationApiAnalyticsEvent {
    /**
     * Event identifiers. The Kt file sorts each one into an EventType by its name, and any
     * constant missing from its lists counts as select_content.
     */
    enum class EventName {
        empty,
        root_check,

        // Events
        was_a1_premiere_connexion,
        was_a4,
        /**
         * Leave constants are anonymous subclasses: name stays was_leave_a4, but evenName()
         * returns was_a4, which getParams stores as screen_name, so leaving A4 and viewing A4
         * report the same screen.
         */
        was_leave_a4 {
            override fun evenName(): String {
                return was_a4.name
            }
        },
        was_a4_mobile_creer_mdp,
        was_a4_internet_login,
        was_a4_internet_creer_mdp,
        was_a4_fixe_creer_nsru,

        was_a1,
        was_leave_a1 {
            override fun evenName(): String {
                return was_a1.name
            }
        },
        was_a2,
        was_leave_a2 {
            override fun evenName(): String {
                return was_a2.name
            }
        },
        was_etid1,
        was_reauth1_desactiver,

        // A1
        was_a0_bback,
        was_a1_bback,
        was_a1_rester_identifie,
        was_a1_bcontinuer,
        was_a1_nsru,
        was_a1_appui_long_compte,
        was_a1_supprime,
        was_appuilong_supprime_ok,
        was_appuilong_supprime_non,
        was_a0_osback,
        was_a1_osback,

        // A2
        was_a2_bback,
        was_a2_baffichermdp,
        was_a2_bsidentifier,
        was_a2_bmdpoublie,
        was_a2_bempreinte,
        was_a2_osback,

        // MC
        was_a2_mc,
        was_a3_mc,
        was_leave_a2_mc {
            override fun evenName(): String {
                return was_a2_mc.name
            }
        },
        was_leave_a3_mc {
            override fun evenName(): String {
                return was_a3_mc.name
            }
        },
        was_a2_mc_codeoublie,
        was_a2_mc_fallbackmotdepasse,
        was_a2_mc_connect,
        was_mc_authok,
        was_mc_authko,
        was_mc_erreur,

        // Empreinte
        was_etid1_bvalider,
        was_etid1_bplustard,
        was_etid1_authempreinte,
        was_etid1_erreur_authempreinte,
        was_etid1_bannuler_sans_essai,
        was_etid1_ressayer_authempreinte,
        was_etid1_bannuler,

        // RA1
        was_reauth1_compte,
        was_reauth1_bannuler,
        was_reauth1_bmotdepasse,
        was_reauthent_bback,
        was_appuilong_compte,

        // RA2
        was_reauth1_desactiver_bdeactive,
        was_reauth1_desactiver_bannuler,
        was_reauth1_desactiver_bback,

        // Erreurs de saisie
        was_a1_champerreur,
        was_a2_champerreur,
        erreur_empreinte,
        was_reauthent1_erreur,

        // Errors and others events.
        was_auth_error,
        was_auth_success,
        was_leave_app,
        was_new_cookie,
        was_cp_expected,
        cp_trust_evaluate_failed,
        cp_auth_method_not_server_trust,

        was_mdp_temporaire,
        was_mdp_temporaire_expire,
        was_mdp_non_conformite_cnil,

        was_backend_ko,

        // Auth disconnect
        was_a5_disconnect_api,
        was_a5_disconnect_confirm_api,
        was_a5_disconnect_cancel_api,

        /**
         * was_a0 is declared after this constant, and the reference still works because it sits in
         * a method body that is read only when evenName() runs, after all constants exist.
         */
        was_leave_a0 {
            override fun evenName(): String {
                return was_a0.name
            }
        },
        was_a0,
        was_leave_a5 {
            override fun evenName(): String {
                return was_a5.name
            }
        },
        was_a5,

        was_a5_osback,

        // A0
        was_a0_deconnecter,
        was_appuilong_deconnecter_ok,
        was_appuilong_deconnecter_non,
        was_a0_gerer_compte,

        // A5
        was_a5_deconnecter,
        was_a5_deconnecter_confirme,
        was_a5_deconnecter_annule,
        was_a5_supprimer,
        was_a5_supprimer_confirme,
        was_a5_supprimer_annule,

        // BH
        was_ca10,
        was_ca20,
        was_ca30,
        was_ca31,
        /**
         * The BH leave events map back to their ca screens like the other leave constants. A new
         * leave constant must also be added to the leave list in the type property, or it will be
         * classified as select_content.
         */
        was_leave_ca10 {
            override fun evenName(): String {
                return was_ca10.name
            }
        },
        was_leave_ca20 {
            override fun evenName(): String {
                return was_ca20.name
            }
        },
        was_leave_ca30 {
            override fun evenName(): String {
                return was_ca30.name
            }
        },
        was_leave_ca31 {
            override fun evenName(): String {
                return was_ca31.name
            }
        },
        // BH A1
        was_ca20_baffichermdp,
        was_ca20_bsidentifier,
        // BH A2
        was_ca30_codeoublie,
        was_ca30_bsidentifier_mc,
        // BH A21
        was_ca31_brelancer_mc;

        /**
         * Default for every constant without a body: it returns the constant's own name, e.g.
         * was_a1 returns was_a1.
         */
        open fun evenName(): String {
            return this.name
        }
    }

    /**
     * Bundle keys, written as the constant name. getParams uses screen_name and item_id, and
     * addMessage uses item_name.
     */
    enum class EventKey {
        dom,
        canal,
        couleur,
        univers,
        env,
        connexion_type,
        identifiant,
        rester_identifie,
        filtre,
        nbre_mail,
        nbre_msisdn,
        screen_name,
        status,
        empreinte,
        authent_type,
        message,
        methode,
        delai_mc,
        sdk,
        item_name,
        number_of_characters,
        lower_case,
        upper_case,
        special_characters,
        item_id,
        hash,
        info,
        aide,
        mdp_visible,
        version,
        new_cookie,
        sdk_version,
        root_check,
        safetynet_app,
        safetynet_device
    }

    /**
     * The constant names below are the exact strings written when these values are sent by name.
     */
    enum class EventWidgetPassword {
        yes,
        no
    }

    enum class EventWidgetHelp {
        ouvert,
        ferme
    }

    enum class EventWidgetStatus {
        on,
        off,
        not_display
    }

    enum class EventMethode {
        fingerPrint,
        login_mdp,
        sso,
        mobile_connect,
        last_identity,
        given_identity,
        stored,
        force_update,
        implicit_livebox,
        autre,
        ca_login_mdp,
        ca_mobile_connect,
    }

    enum class EventAuthenticationStatus {
        ok,
        error
    }

    /**
     * Marked deprecated, so existing references still compile but show a warning.
     */
    @Deprecated("no more used")
    enum class EventCanal {
        mobile_and
    }

    @Deprecated("no more used")
    enum class EventEnv {
        prod,
        test
    }

    @Deprecated("no more used")
    enum class EventCouleur {
        orange,
        sosh
    }

    enum class EventConnexionType {
        wifi,
        mobile,
        other,
        none
    }

    enum class EventLoginType {
        mail,
        msisdn,
        autre,
        vide,
        alias
    }

    @Deprecated("no more used")
    enum class EventValue {
        appauthent,
        sdkauthent
    }

    enum class EventSdkName {
        authent
    }

    /**
     * Event categories. The type property returns one of the first five names, and getParams
     * chooses the bundle contents by that name.
     */
    enum class EventType {
        view_item,
        or_error,
        select_content,
        authentification,
        leave_application,
        checkSafety
    }
}
