/*
 * Stores the state of one authenticated identity. This covers the USSO URI fixed at construction,
 * tokens, cookie attributes, MSISDN, email, the MSS number, raw key/value fields and wrapper
 * objects for identity type, origin, hierarchical level and session type. Mostly protected setters
 * fill it in, while the public getters serve the LowLevelAuthenticationIdentity interface. Some
 * answers are derived rather than stored: the filter type combines MSS with the identity type, and
 * isMobileType also checks the user-given login. The type, origin and level wrappers start null,
 * so their getters need the matching setter to have run first.
 */
package com.orange.authentication.lowLevelApi.impl;

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity;
import com.orange.authentication.lowLevelApi.api.LowLevelFilterType;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class LowLevelAuthenticationIdentityImpl implements LowLevelAuthenticationIdentity, Serializable {
    private String ussoUri;

    private String tokenPrefix;
    private String ussoToken;

    private boolean storable;
    private String secondaryToken;
    private boolean restorable;

    private AuthOrigin origin = null;
    private String userGivenLogin = null;
    private IdentityType identityType = null;
    private String msisdn = null;

    private String identifier;

    private String cookieName = null;
    private String cookieDomain = null;
    private String cookiePath = null;
    private String cookieExpiryDate = null;
    private String cookieValue;
    private boolean cookieSecure;

    private Integer mss;
    private HierarchicalLevel hierarchicalLevel = null;
    /**
     * Raw map created on the first putRawWassupField call; it stays null if that is never called.
     */
    private HashMap rawWassupFields;

    /**
     * Epoch milliseconds from setStartTimer, and 0 until it is called.
     */
    private long startTimer;
    private String email;
    private SessionType sessionType;

    /**
     * The USSO URI can only be set here, since no setter changes it.
     */
    public LowLevelAuthenticationIdentityImpl(String ussoUri) {
        super();
        this.ussoUri = ussoUri;
        this.cookieValue = null;
    }

    protected String getIdentifier() {
        return this.identifier;
    }

    protected void setSessionType(int sessionType) {
        this.sessionType = new SessionType(sessionType);
    }

    protected void setCookieDomain(String cookieDomain) {
        this.cookieDomain = cookieDomain;
    }

    protected void putRawWassupField(String key, String value) {
        // The map is created even when the key turns out to be null, so getRawWassupFields can
        // return an empty map.
        if (this.rawWassupFields == null) {
            this.rawWassupFields = new HashMap();
        }
        // Null keys are dropped. Null values are stored and read back as null, the same as a
        // missing key.
        if (key != null) {
            this.rawWassupFields.put(key, value);
        }
    }

    protected void setCookieExpiryDate(Date expiryDate) {
        if (expiryDate == null) {
            this.cookieExpiryDate = null;
            return;
        }
        // Formats as fourteen digits, from year down to seconds, in GMT whatever the device time
        // zone; a null date clears the field instead.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        this.cookieExpiryDate = sdf.format(expiryDate);
    }

    protected void setCookieSecure(boolean secure) {
        this.cookieSecure = secure;
    }

    protected String getUssoToken() {
        return this.ussoToken;
    }

    protected void setIdentityType(int identityType) {
        this.identityType = new IdentityType(identityType);
    }

    /**
     * Unlike the Date overload, this stores the text unchanged.
     */
    protected void setCookieExpiryDate(String old) {
        this.cookieExpiryDate = old;
    }

    protected void setRestorable(boolean restorable) {
        this.restorable = restorable;
    }

    protected String getSecondaryToken() {
        return this.secondaryToken;
    }

    protected void setCookieName(String cookieName) {
        this.cookieName = cookieName;
    }

    protected void setStorable(boolean storable) {
        this.storable = storable;
    }

    protected void setCookiePath(String cookiePath) {
        this.cookiePath = cookiePath;
    }

    /**
     * Throws NullPointerException if setIdentityType has not run; isMobileType is the null-safe
     * check.
     */
    protected boolean isMobile() {
        return this.identityType.isMobile();
    }

    protected void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    protected boolean isSecondaryType() {
        return this.identityType.isSecondary();
    }

    protected void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    protected void setHierarchicalLevel(String hierarchicalLevel) {
        this.hierarchicalLevel = new HierarchicalLevel(hierarchicalLevel);
    }

    protected void setMss(String mss) {
        // Unparsable text such as "abc", or null, leaves mss null, while "2" becomes 2.
        try {
            this.mss = Integer.parseInt(mss);
        } catch (Exception e) {
            this.mss = null;
        }
    }

    protected void setOrigin(String origin) {
        this.origin = new AuthOrigin(origin);
    }

    protected void setTokenPrefix(String ressource) {
        this.tokenPrefix = ressource;
    }

    protected void setUssoToken(String ussoToken) {
        this.ussoToken = ussoToken;
    }

    protected void setSecondaryToken(String secondaryToken) {
        this.secondaryToken = secondaryToken;
    }

    protected void setUserGivenLogin(String userGivenLogin) {
        this.userGivenLogin = userGivenLogin;
    }

    @Override
    public String[] getAvailableHierarchicalLevel() {
        return HierarchicalLevel.getAvailableLevels();
    }

    @Override
    public String[] getAvailableOrigins() {
        return AuthOrigin.getAvailableOrigins();
    }

    @Override
    public String[] getAvailableTypes() {
        return IdentityType.getAvailableTypes();
    }

    @Override
    public String getCookieDomain() {
        return this.cookieDomain;
    }

    @Override
    public String getCookieExpiryDate() {
        return this.cookieExpiryDate;
    }

    @Override
    public String getCookieName() {
        return this.cookieName;
    }

    @Override
    public String getCookiePath() {
        return this.cookiePath;
    }

    @Override
    public String getCookieValue() {
        return this.cookieValue;
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Override
    public LowLevelFilterType getFilterType() {
        // MSS 1 to 3 takes priority over the identity type, so MSS 2 on a mobile identity gives
        // business. MSS 0, 4 or null falls through to the type checks, tried in the order mobile,
        // internet, merged, nsru. If none of them matches, the result is null.
        if (this.mss != null && this.mss > 0 && this.mss < 4) {
            return LowLevelFilterType.business;
        }
        if (this.identityType.isMobile())
            return LowLevelFilterType.mobile;
        else if (this.identityType.isInternet())
            return LowLevelFilterType.internet;
        else if (this.identityType.isMerged())
            return LowLevelFilterType.merged;
        else if (this.identityType.isNsru())
            return LowLevelFilterType.nsru;
        return null;
    }

    @Override
    public String getHierarchicalLevel() {
        // Needs setHierarchicalLevel to have been called.
        return this.hierarchicalLevel.getValue();
    }

    public int getIntType() {
        return this.identityType.intValue();
    }

    @Override
    public String getMsisdn() {
        return this.msisdn;
    }

    @Override
    public Integer getMss() {
        return this.mss;
    }

    @Override
    public String getOrigin() {
        // Needs setOrigin to have been called.
        return this.origin.getValue();
    }

    @Override
    public HashMap getRawWassupFields() {
        return this.rawWassupFields;
    }

    @Override
    public String getRawWassupValue(String key) {
        // Returns null both for a missing key and for a stored null. The cast relies on values
        // being strings, as putRawWassupField stores them.
        if (this.rawWassupFields == null || !this.rawWassupFields.containsKey(key))
            return null;

        return (String) this.rawWassupFields.get(key);
    }

    public long getStartTimer() {
        return this.startTimer;
    }

    @Override
    public String getType() {
        return this.identityType.stringValue();
    }

    @Override
    public String getUserGivenLogin() {
        return this.userGivenLogin;
    }

    @Override
    public String getUssoUri() {
        return ussoUri;
    }

    @Override
    public boolean isCollectiveImplicitAuthenticationOrigin() {
        return this.origin.isCollectiveImplicit();
    }

    @Override
    public boolean isCookieSecure() {
        return this.cookieSecure;
    }

    @Override
    public boolean isEqualsTo(LowLevelAuthenticationIdentity id) {
        // The argument must be this class, or the cast throws ClassCastException, and this
        // identity's identifier must be set. Equality rests on the identifier alone.
        LowLevelAuthenticationIdentityImpl oldId = (LowLevelAuthenticationIdentityImpl) id;
        return this.identifier.equals(oldId.identifier);
    }

    @Override
    public boolean isLoginPasswordAuthenticationOrigin() {
        return this.origin.isLoginPassword();
    }

    @Override
    public boolean isMobileConnectAuthenticationOrigin() {
        return this.origin.isMobileConnect();
    }

    @Override
    public boolean isMobileType() {
        // Returns false when no type is set. A merged identity counts as mobile only when no
        // user-given login was recorded.
        return (this.identityType != null)
                && (this.identityType.isMobile() ||
                (this.identityType.isMerged() && this.userGivenLogin == null));
    }

    @Override
    public boolean isStorable() {
        return this.storable;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setStartTimer() {
        // Overwrites any earlier value with the current wall-clock time in milliseconds.
        this.startTimer = System.currentTimeMillis();
    }
}
