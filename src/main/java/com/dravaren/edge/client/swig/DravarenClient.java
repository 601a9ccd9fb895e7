/*
 * An empty class with only a no-argument constructor and no state.
 */
package com.dravaren.edge.client.swig;

public class DravarenClient {

  public DravarenClient() {
    super();
  }
}
