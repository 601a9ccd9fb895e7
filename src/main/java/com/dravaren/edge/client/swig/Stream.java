package com.dravaren.edge.client.swig;

/**
 * A Stream allows custom communication between a client and a device over Dravaren.
 * The stream object can be opened to the device and used to transmit data over Dravaren.
 */
public class Stream {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native object.
   */
  protected Stream(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0 so a missing stream is passed as a zero handle.
   */
  protected static long getCPtr(Stream obj) {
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
   * Frees native memory only when this wrapper owns it. Ownership is cleared before the native
   * delete so the object is freed once, and the zeroed pointer makes later calls, including from
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DravarenClientJNI.delete_Stream(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Opens the stream on the given port and returns a future that completes when the
   * stream is open.
   */
  public FutureVoid open(long port) throws DravarenException {
    // A zero handle gives null instead of a future; otherwise the returned future owns the native
    // object.
    long cPtr = DravarenClientJNI.Stream_open(swigCPtr, this, port);
    return (cPtr == 0) ? null : new FutureVoid(cPtr, true);
  }

  /**
   * Returns a future which resolves with a buffer of data when reading is done.
   */
  public FutureBuffer readAll(long length) throws DravarenException {
    long cPtr = DravarenClientJNI.Stream_readAll(swigCPtr, this, length);
    return (cPtr == 0) ? null : new FutureBuffer(cPtr, true);
  }

  /**
   * Returns a future which resolves with some data, at most the given length, when
   * data is ready.
   */
  public FutureBuffer readSome(long length) throws DravarenException {
    long cPtr = DravarenClientJNI.Stream_readSome(swigCPtr, this, length);
    return (cPtr == 0) ? null : new FutureBuffer(cPtr, true);
  }

  /**
   * Returns a future which resolves when the write is complete.
   */
  public FutureVoid write(byte[] data) {
    long cPtr = DravarenClientJNI.Stream_write(swigCPtr, this, data);
    return (cPtr == 0) ? null : new FutureVoid(cPtr, true);
  }

  /**
   * Closes an open stream asynchronously.
   */
  public FutureVoid close() throws DravarenException {
    long cPtr = DravarenClientJNI.Stream_close(swigCPtr, this);
    return (cPtr == 0) ? null : new FutureVoid(cPtr, true);
  }

  /**
   * Forcefully aborts the stream.
   */
  public void abort() {
    DravarenClientJNI.Stream_abort(swigCPtr, this);
  }

}
