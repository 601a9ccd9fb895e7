/*
 * A Java handle to one native mDNS result. Its getters read the fields from native code on each
 * call, and getAction maps the native int to the nested Action type through swigToEnum. delete()
 * frees the pointer once, only when owned.
 */
package com.dravaren.edge.client.swig;

public class MdnsResult {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MdnsResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MdnsResult obj) {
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
        DravarenClientJNI.delete_MdnsResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getDeviceId() {
    return DravarenClientJNI.MdnsResult_getDeviceId(swigCPtr, this);
  }

  public String getProductId() {
    return DravarenClientJNI.MdnsResult_getProductId(swigCPtr, this);
  }

  public String getServiceInstanceName() {
    return DravarenClientJNI.MdnsResult_getServiceInstanceName(swigCPtr, this);
  }

  public String getTxtItems() {
    return DravarenClientJNI.MdnsResult_getTxtItems(swigCPtr, this);
  }

  public Action getAction() {
    // The native int is converted by swigToEnum, which throws IllegalArgumentException for an int
    // that matches no Action.
    return Action.swigToEnum(DravarenClientJNI.MdnsResult_getAction(swigCPtr, this));
  }

  public static final class Action {
    public final static Action ADD = new Action("ADD");
    public final static Action UPDATE = new Action("UPDATE");
    public final static Action REMOVE = new Action("REMOVE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Action swigToEnum(int swigValue) {
      // The fast path uses the value as an array index and accepts it only if the stored value
      // matches. For example, swigToEnum(1) returns UPDATE directly. A value of 5 fails the index
      // check and the linear scan, so the method throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Action.class + " with value " + swigValue);
    }

    private Action(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Action(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Explicit values move swigNext past themselves, so a later implicit constant continues from
      // value+1.
      swigNext = swigValue+1;
    }

    private Action(String swigName, Action swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The array order matches the values 0, 1 and 2, which is what lets the index fast path in
     * swigToEnum hit.
     */
    private static Action[] swigValues = { ADD, UPDATE, REMOVE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
