/*
 * Integer ids for binding variables; InnerBrLookup in DataBinderMapperImpl maps the same numbers
 * back to these names, so the two must change together.
 */
package com.orange.authentication.manager;

public class BR {
  public static final int _all = 0;

  public static final int clickListenerOtherAcount = 1;

  public static final int isOrangeDesign = 2;

  public static final int ssoaccount = 3;

  public static final int item = 4;

  public static final int enabled = 5;

  public static final int clickListener = 6;
}
