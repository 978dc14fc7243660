package com.fenvitix.orangeplay;

/**
 * A utility class mapping compile-time resource IDs into well-known and predictable runtime integer values.
 */
public class BR {
  /**
   * Id 0 is reserved for "_all". The other ids match the keys in
   * DataBinderMapperImpl.InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int clickListenerOtherAcount = 1;

  public static final int isOrangeDesign = 2;

  public static final int ssoaccount = 3;
}
