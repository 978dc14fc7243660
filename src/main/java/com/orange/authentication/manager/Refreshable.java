/*
 * Lets callers trigger refresh on an implementer without knowing its concrete type.
 */
package com.orange.authentication.manager;

public interface Refreshable {

  void refresh();
}
