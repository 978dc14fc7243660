// Stand-in for the Newton SDK (sign-in and billing service, not served): a flow taken from the LoginBuilder.
package com.mileren.newton.login;

public interface LoginFlow {
    void startLoginFlow();
}
