package com.dravaren.edge.client.swig;

/**
 * A `TcpTunnel` allows tcp tunnels to be created over the Dravaren protocol.
 */
public class TcpTunnel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected TcpTunnel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TcpTunnel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed, so repeat calls,
   * including from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DravarenClientJNI.delete_TcpTunnel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the local port the tunnel listens on.
   */
  public int getLocalPort() throws DravarenException {
    return DravarenClientJNI.TcpTunnel_getLocalPort(swigCPtr, this);
  }

  /**
   * Opens the tcp tunnel to the given service and returns a future that completes
   * when the tunnel is open.
   */
  public FutureVoid open(String service, int local_port) throws DravarenException {
    // Null when the native call returns a zero handle; otherwise the future takes ownership of it.
    long cPtr = DravarenClientJNI.TcpTunnel_open(swigCPtr, this, service, local_port);
    return (cPtr == 0) ? null : new FutureVoid(cPtr, true);
  }

  /**
   * Closes the tcp tunnel asynchronously.
   */
  public FutureVoid close() throws DravarenException {
    long cPtr = DravarenClientJNI.TcpTunnel_close(swigCPtr, this);
    return (cPtr == 0) ? null : new FutureVoid(cPtr, true);
  }

}
