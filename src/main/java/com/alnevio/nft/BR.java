/*
 * Integer ids for binding variables, which InnerBrLookup maps back to names.
 */
package com.alnevio.nft;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;
}
