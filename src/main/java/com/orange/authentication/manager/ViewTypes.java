/*
 * Integer ids 1 to 3 for header, account and footer view types; the fields are static but not
 * final, so any code can reassign them.
 */
package com.orange.authentication.manager;

public class ViewTypes {
  public static int typeHeader = 1;

  public static int typeAccount = 2;

  public static int typeFooter = 3;
}
