/*
 * Receives the selected login input, and account events given as an action with a view type.
 */
package com.orange.authentication.manager;

import com.orange.authentication.manager.ui.LoginInput;

public interface ScreenListener {

  void onScreenSelected(LoginInput loginInput);

  void onAccountEvent(String action, int bottomViewType);

}
