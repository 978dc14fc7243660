/*
 * Contract through which a view reports the back key to its owner.
 */
package com.orange.authentication.manager.ui;

public interface KeyCodeListener {
    public void onBackKey();
}
