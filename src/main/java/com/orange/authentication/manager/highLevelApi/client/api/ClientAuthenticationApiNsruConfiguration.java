package com.orange.authentication.manager.highLevelApi.client.api;

/**
 * This class defines the NSRU URLs configuration (Native Sign Up and Recover USer).<br>
 * Enable or disable the navigation to the NSRU.</br>
 */
public interface ClientAuthenticationApiNsruConfiguration {

    /**
     * Enable or disable Recover User feature.
     *
     * @param enabled boolean
     */
    void setEnabled(boolean enabled);

    /**
     * Return whether Recover User feature is enabled.
     */
    boolean isEnabled();

    /**
     * Set the NSRU URL.
     *
     * @param url   ClientAuthenticationApiNsruUrl
     */
    void setUrl(ClientAuthenticationApiNsruUrl url);

    /**
     * Get the NSRU URL.<br>
     *
     * @return {@link ClientAuthenticationApiNsruUrl}
     */
    ClientAuthenticationApiNsruUrl getUrl();


}
