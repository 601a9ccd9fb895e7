/*
 * A checked exception that wraps a native exception object. Its message and its Status are read
 * from native code on each call. The pointer is freed once, either by delete() or by the
 * finalizer.
 */
package com.dravaren.edge.client.swig;

public class DravarenException extends Exception {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DravarenException(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DravarenException obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DravarenClientJNI.delete_DravarenException(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getMessage() {
    // The Throwable message is fetched from native code on each call rather than stored when the
    // exception is built.
    return what();
  }

	public DravarenException(Status status) {
		this(DravarenClientJNI.new_DravarenException__SWIG_0(Status.getCPtr(status), status), true);
	}

	public DravarenException(int code) {
		this(DravarenClientJNI.new_DravarenException__SWIG_1(code), true);
	}

  public String what() {
    return DravarenClientJNI.DravarenException_what(swigCPtr, this);
  }

  public Status status() {
    // Each call wraps a separate native status with ownership, so every returned Status frees its
    // own pointer.
    return new Status(DravarenClientJNI.DravarenException_status(swigCPtr, this), true);
  }

}
