/*
 * A Java handle to a native resolver. getResult wraps the native result pointer in an owning
 * FutureMdnsResult, and stop forwards to native code. delete() frees the native resolver at most
 * once and is guarded by the ownership flag.
 */
package com.dravaren.edge.client.swig;

public class MdnsResolver {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MdnsResolver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MdnsResolver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DravarenClientJNI.delete_MdnsResolver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FutureMdnsResult getResult() {
    long cPtr = DravarenClientJNI.MdnsResolver_getResult(swigCPtr, this);
    // A 0 pointer becomes null instead of a proxy, so callers must check for null before waiting
    // on the result.
    return (cPtr == 0) ? null : new FutureMdnsResult(cPtr, true);
  }

  public void stop() {
    DravarenClientJNI.MdnsResolver_stop(swigCPtr, this);
  }

}
