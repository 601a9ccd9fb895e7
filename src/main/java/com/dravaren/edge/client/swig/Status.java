/*
 * A Java handle to a native status object. The static getters read each status code from native
 * code on every call. ok, getName, getDescription and getErrorCode query the wrapped pointer. The
 * proxy frees the native status once, through delete() or the finalizer, and only when it owns the
 * pointer. Status(int) creates an owned native status from a code, and DravarenException.status
 * and native callbacks also hand out owned instances.
 */
package com.dravaren.edge.client.swig;

public class Status {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn set to false, delete() only clears the pointer and leaves the native object to
   * its other owner.
   */
  protected Status(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Status obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete, and the method is synchronized. So an explicit
   * delete() racing the finalizer, or a second delete() call, frees the pointer at most once.
   * After delete(), swigCPtr is 0 and later calls pass 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DravarenClientJNI.delete_Status(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The codes are fetched from native code on every call and never cached. Compare getErrorCode()
   * against these, for example status.getErrorCode() == Status.getTIMEOUT().
   */
  public static int getOK() {
    return DravarenClientJNI.Status_OK_get();
  }

  public static int getABORTED() {
    return DravarenClientJNI.Status_ABORTED_get();
  }

  public static int getBAD_RESPONSE() {
    return DravarenClientJNI.Status_BAD_RESPONSE_get();
  }

  public static int getCLOSED() {
    return DravarenClientJNI.Status_CLOSED_get();
  }

  public static int getDNS() {
    return DravarenClientJNI.Status_DNS_get();
  }

  public static int getEND_OF_FILE() {
    return DravarenClientJNI.Status_END_OF_FILE_get();
  }

  public static int getFORBIDDEN() {
    return DravarenClientJNI.Status_FORBIDDEN_get();
  }

  public static int getFUTURE_NOT_RESOLVED() {
    return DravarenClientJNI.Status_FUTURE_NOT_RESOLVED_get();
  }

  public static int getINVALID_ARGUMENT() {
    return DravarenClientJNI.Status_INVALID_ARGUMENT_get();
  }

  public static int getINVALID_STATE() {
    return DravarenClientJNI.Status_INVALID_STATE_get();
  }

  public static int getNOT_CONNECTED() {
    return DravarenClientJNI.Status_NOT_CONNECTED_get();
  }

  public static int getNOT_FOUND() {
    return DravarenClientJNI.Status_NOT_FOUND_get();
  }

  public static int getNOT_IMPLEMENTED() {
    return DravarenClientJNI.Status_NOT_IMPLEMENTED_get();
  }

  public static int getNO_CHANNELS() {
    return DravarenClientJNI.Status_NO_CHANNELS_get();
  }

  public static int getNO_DATA() {
    return DravarenClientJNI.Status_NO_DATA_get();
  }

  public static int getOPERATION_IN_PROGRESS() {
    return DravarenClientJNI.Status_OPERATION_IN_PROGRESS_get();
  }

  public static int getPARSE() {
    return DravarenClientJNI.Status_PARSE_get();
  }

  public static int getPORT_IN_USE() {
    return DravarenClientJNI.Status_PORT_IN_USE_get();
  }

  public static int getSTOPPED() {
    return DravarenClientJNI.Status_STOPPED_get();
  }

  public static int getTIMEOUT() {
    return DravarenClientJNI.Status_TIMEOUT_get();
  }

  public static int getUNKNOWN() {
    return DravarenClientJNI.Status_UNKNOWN_get();
  }

  public static int getNONE() {
    return DravarenClientJNI.Status_NONE_get();
  }

  public static int getNOT_ATTACHED() {
    return DravarenClientJNI.Status_NOT_ATTACHED_get();
  }

  public static int getTOKEN_REJECTED() {
    return DravarenClientJNI.Status_TOKEN_REJECTED_get();
  }

  public static int getCOULD_BLOCK() {
    return DravarenClientJNI.Status_COULD_BLOCK_get();
  }

  public static int getUNAUTHORIZED() {
    return DravarenClientJNI.Status_UNAUTHORIZED_get();
  }

  public static int getTOO_MANY_REQUESTS() {
    return DravarenClientJNI.Status_TOO_MANY_REQUESTS_get();
  }

  public static int getUNKNOWN_PRODUCT_ID() {
    return DravarenClientJNI.Status_UNKNOWN_PRODUCT_ID_get();
  }

  public static int getUNKNOWN_DEVICE_ID() {
    return DravarenClientJNI.Status_UNKNOWN_DEVICE_ID_get();
  }

  public static int getUNKNOWN_SERVER_KEY() {
    return DravarenClientJNI.Status_UNKNOWN_SERVER_KEY_get();
  }

  public static int getCONNECTION_REFUSED() {
    return DravarenClientJNI.Status_CONNECTION_REFUSED_get();
  }

  public static int getINTERNAL_ERROR() {
    return DravarenClientJNI.Status_INTERNAL_ERROR_get();
  }

	/**
	 * The code is handed to native code to build a new status, and this proxy owns the result and
	 * must free it.
	 */
	public Status(int code) {
		this(DravarenClientJNI.new_Status(code), true);
	}

  /**
   * The check is made on the native side, so Java has no local rule for which codes count as ok.
   */
  public boolean ok() {
    return DravarenClientJNI.Status_ok(swigCPtr, this);
  }

  public String getDescription() {
    return DravarenClientJNI.Status_getDescription(swigCPtr, this);
  }

  public String getName() {
    return DravarenClientJNI.Status_getName(swigCPtr, this);
  }

  /**
   * Returns the raw int code, which is to be compared against the static getters above rather than
   * against literal numbers.
   */
  public int getErrorCode() {
    return DravarenClientJNI.Status_getErrorCode(swigCPtr, this);
  }

}
