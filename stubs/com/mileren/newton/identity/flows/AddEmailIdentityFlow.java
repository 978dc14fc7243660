// Stand-in for the Newton SDK (sign-in and billing service, not served): the flow adding an e-mail identity.
package com.mileren.newton.identity.flows;

public interface AddEmailIdentityFlow {
    void startFlow();
}
