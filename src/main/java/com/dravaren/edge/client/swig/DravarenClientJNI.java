/*
 * Declares the JNI entry points and loads the two native libraries, so the proxy classes in this
 * package can forward calls to native code. Instance functions take the raw native pointer as a
 * long plus the Java proxy. Functions that return long hand back a pointer that the caller wraps
 * in a proxy. The static block must finish before any native here can be used. The static methods
 * near the end are entered from native code to run Java overrides of Logger, FutureCallback and
 * ConnectionEventsCallback.
 */
package com.dravaren.edge.client.swig;

import java.math.BigInteger;

public class DravarenClientJNI {
  /**
   * DravarenException.status wraps this result as owner, so each call yields a separate native status
   * that must be freed on its own.
   */
  public final static native long DravarenException_status(long jarg1, DravarenException jarg1_);
  /**
   * Returns the native message text. DravarenException.getMessage delegates to it through what(),
   * so the usual Throwable printing shows this text.
   */
  public final static native String DravarenException_what(long jarg1, DravarenException jarg1_);
  /**
   * Frees the native exception. The proxy calls it at most once, and only while it owns the
   * pointer.
   */
  public final static native void delete_DravarenException(long jarg1);
  public final static native long new_DravarenException__SWIG_0(long jarg1, Status jarg1_);
  /**
   * One variant builds from an existing Status and the other from a bare code; either result is
   * owned by the DravarenException that calls it.
   */
  public final static native long new_DravarenException__SWIG_1(int jarg1);
  /**
   * Each _get function reads one status code from native code. Status exposes them through static
   * getters that call here every time, so Java never holds a copy of the numbers.
   */
  public final static native int Status_OK_get();
  public final static native int Status_ABORTED_get();
  public final static native int Status_BAD_RESPONSE_get();
  public final static native int Status_CLOSED_get();
  public final static native int Status_DNS_get();
  public final static native int Status_END_OF_FILE_get();
  public final static native int Status_FORBIDDEN_get();
  public final static native int Status_FUTURE_NOT_RESOLVED_get();
  public final static native int Status_INVALID_ARGUMENT_get();
  public final static native int Status_INVALID_STATE_get();
  public final static native int Status_NOT_CONNECTED_get();
  public final static native int Status_NOT_FOUND_get();
  public final static native int Status_NOT_IMPLEMENTED_get();
  public final static native int Status_NO_CHANNELS_get();
  public final static native int Status_NO_DATA_get();
  public final static native int Status_OPERATION_IN_PROGRESS_get();
  public final static native int Status_PARSE_get();
  public final static native int Status_PORT_IN_USE_get();
  public final static native int Status_STOPPED_get();
  public final static native int Status_TIMEOUT_get();
  public final static native int Status_UNKNOWN_get();
  public final static native int Status_NONE_get();
  public final static native int Status_NOT_ATTACHED_get();
  public final static native int Status_TOKEN_REJECTED_get();
  public final static native int Status_COULD_BLOCK_get();
  public final static native int Status_UNAUTHORIZED_get();
  public final static native int Status_TOO_MANY_REQUESTS_get();
  public final static native int Status_UNKNOWN_PRODUCT_ID_get();
  public final static native int Status_UNKNOWN_DEVICE_ID_get();
  public final static native int Status_UNKNOWN_SERVER_KEY_get();
  public final static native int Status_CONNECTION_REFUSED_get();
  public final static native int Status_INTERNAL_ERROR_get();
  /**
   * Passing the proxy next to its pointer keeps the proxy reachable for the length of the call, so
   * its finalizer cannot free the pointer while native code is using it.
   */
  public final static native boolean Status_ok(long jarg1, Status jarg1_);
  public final static native String Status_getDescription(long jarg1, Status jarg1_);
  public final static native String Status_getName(long jarg1, Status jarg1_);
  public final static native int Status_getErrorCode(long jarg1, Status jarg1_);
  public final static native void delete_Status(long jarg1);
  /**
   * Returns a new native Status built from a code. The Status(int) constructor wraps it with
   * ownership, so that proxy is responsible for freeing it.
   */
  public final static native long new_Status(int jarg1);
  public final static native long Context_create();
  public final static native void delete_Context(long jarg1);
  public final static native long Context_createConnection(long jarg1, Context jarg1_);
  public final static native long Context_createMdnsResolver(long jarg1, Context jarg1_, String jarg2);
  /**
   * Only natives declared with throws DravarenException can raise it as a checked exception.
   */
  public final static native void Context_setLogLevel(long jarg1, Context jarg1_, String jarg2) throws DravarenException;
  public final static native void Context_setLogger(long jarg1, Context jarg1_, long jarg2, Logger jarg2_) throws DravarenException;
  public final static native String Context_createPrivateKey(long jarg1, Context jarg1_);
  public final static native String Context_version();
  /**
   * BigInteger is used instead of long, which lets the handle carry values above Long.MAX_VALUE.
   */
  public final static native void Context_setAndroidWifiNetworkHandle(long jarg1, Context jarg1_, BigInteger jarg2);
  public final static native String LogMessage_getMessage(long jarg1, LogMessage jarg1_);
  public final static native String LogMessage_getSeverity(long jarg1, LogMessage jarg1_);
  public final static native void delete_LogMessage(long jarg1);
  /**
   * Coap_execute returns a pointer and declares no exception, while the response getters below do
   * declare one. So starting a request cannot raise DravarenException, but reading its response
   * can.
   */
  public final static native long Coap_execute(long jarg1, Coap jarg1_);
  public final static native int Coap_getResponseStatusCode(long jarg1, Coap jarg1_) throws DravarenException;
  public final static native int Coap_getResponseContentFormat(long jarg1, Coap jarg1_) throws DravarenException;
  public final static native byte[] Coap_getResponsePayload(long jarg1, Coap jarg1_) throws DravarenException;
  public final static native void Coap_setRequestPayload(long jarg1, Coap jarg1_, int jarg2, byte[] jarg3) throws DravarenException;
  public final static native void delete_Coap(long jarg1);
  public final static native String MdnsResult_getDeviceId(long jarg1, MdnsResult jarg1_);
  public final static native String MdnsResult_getProductId(long jarg1, MdnsResult jarg1_);
  public final static native String MdnsResult_getServiceInstanceName(long jarg1, MdnsResult jarg1_);
  public final static native String MdnsResult_getTxtItems(long jarg1, MdnsResult jarg1_);
  public final static native int MdnsResult_getAction(long jarg1, MdnsResult jarg1_);
  public final static native void delete_MdnsResult(long jarg1);
  /**
   * The SWIGSmartPtrUpcast functions convert a pointer to the typed future into the pointer of its
   * base type, which SWIG uses when the typed future is handled as a Future.
   */
  public final static native long FutureVoid_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Each future type has its own waitForResult and getResult: FutureVoid returns nothing,
   * FutureBuffer returns a byte array, and FutureMdnsResult returns a pointer.
   */
  public final static native void FutureVoid_waitForResult(long jarg1, FutureVoid jarg1_) throws DravarenException;
  public final static native void FutureVoid_getResult(long jarg1, FutureVoid jarg1_) throws DravarenException;
  public final static native void delete_FutureVoid(long jarg1);
  public final static native long FutureBuffer_SWIGSmartPtrUpcast(long jarg1);
  public final static native byte[] FutureBuffer_waitForResult(long jarg1, FutureBuffer jarg1_) throws DravarenException;
  public final static native byte[] FutureBuffer_getResult(long jarg1, FutureBuffer jarg1_) throws DravarenException;
  public final static native void delete_FutureBuffer(long jarg1);
  public final static native long FutureMdnsResult_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The result comes back as a raw pointer for the caller to wrap, in the same way
   * MdnsResolver.getResult wraps its own result and maps 0 to null.
   */
  public final static native long FutureMdnsResult_waitForResult(long jarg1, FutureMdnsResult jarg1_) throws DravarenException;
  public final static native long FutureMdnsResult_getResult(long jarg1, FutureMdnsResult jarg1_) throws DravarenException;
  public final static native void delete_FutureMdnsResult(long jarg1);
  /**
   * The Stream functions are split into two groups: abort, write and close here, and readSome,
   * readAll and open further down. All of them take the same stream pointer and proxy.
   */
  public final static native void Stream_abort(long jarg1, Stream jarg1_);
  public final static native long Stream_write(long jarg1, Stream jarg1_, byte[] jarg2);
  public final static native long Stream_close(long jarg1, Stream jarg1_) throws DravarenException;
  public final static native void delete_Stream(long jarg1);
  /**
   * The Connection functions that return long hand back native pointers, and callers wrap these in
   * proxy classes. A 0 pointer has to be handled by that wrapper.
   */
  public final static native long Connection_connect(long jarg1, Connection jarg1_);
  public final static native long Connection_passwordAuthenticate(long jarg1, Connection jarg1_, String jarg2, String jarg3);
  public final static native long Connection_close(long jarg1, Connection jarg1_);
  public final static native long Connection_createCoap(long jarg1, Connection jarg1_, String jarg2, String jarg3);
  public final static native long Connection_createTcpTunnel(long jarg1, Connection jarg1_);
  public final static native long Connection_createStream(long jarg1, Connection jarg1_);
  public final static native void Connection_addDirectCandidate(long jarg1, Connection jarg1_, String jarg2, int jarg3) throws DravarenException;
  public final static native void Connection_enableDirectCandidates(long jarg1, Connection jarg1_) throws DravarenException;
  public final static native void Connection_endOfDirectCandidates(long jarg1, Connection jarg1_) throws DravarenException;
  /**
   * Both the callback's pointer and its proxy are passed, so a Java subclass of
   * ConnectionEventsCallback is reached through the director dispatch near the end of this class.
   */
  public final static native void Connection_addEventsListener(long jarg1, Connection jarg1_, long jarg2, ConnectionEventsCallback jarg2_);
  public final static native void Connection_removeEventsListener(long jarg1, Connection jarg1_, long jarg2, ConnectionEventsCallback jarg2_);
  public final static native int Connection_getType(long jarg1, Connection jarg1_) throws DravarenException;
  public final static native int Connection_getLocalChannelErrorCode(long jarg1, Connection jarg1_);
  public final static native int Connection_getRemoteChannelErrorCode(long jarg1, Connection jarg1_);
  public final static native int Connection_getDirectCandidatesChannelErrorCode(long jarg1, Connection jarg1_);
  public final static native void Connection_setProductId(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native void Connection_setDeviceId(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native void Connection_setServerUrl(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native void Connection_setServerKey(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native void Connection_setServerJwtToken(long jarg1, Connection jarg1_, String jarg2);
  public final static native void Connection_setServerConnectToken(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native void Connection_setOptions(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native String Connection_getOptions(long jarg1, Connection jarg1_) throws DravarenException;
  public final static native String Connection_getInfo(long jarg1, Connection jarg1_) throws DravarenException;
  public final static native void Connection_setPrivateKey(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native void Connection_setApplicationName(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native void Connection_setApplicationVersion(long jarg1, Connection jarg1_, String jarg2) throws DravarenException;
  public final static native String Connection_getDeviceFingerprint(long jarg1, Connection jarg1_) throws DravarenException;
  public final static native String Connection_getClientFingerprint(long jarg1, Connection jarg1_) throws DravarenException;
  public final static native void delete_Connection(long jarg1);
  public final static native long Stream_readSome(long jarg1, Stream jarg1_, long jarg2) throws DravarenException;
  public final static native long Stream_readAll(long jarg1, Stream jarg1_, long jarg2) throws DravarenException;
  public final static native long Stream_open(long jarg1, Stream jarg1_, long jarg2) throws DravarenException;
  public final static native int TcpTunnel_getLocalPort(long jarg1, TcpTunnel jarg1_) throws DravarenException;
  public final static native long TcpTunnel_close(long jarg1, TcpTunnel jarg1_) throws DravarenException;
  public final static native long TcpTunnel_open(long jarg1, TcpTunnel jarg1_, String jarg2, int jarg3) throws DravarenException;
  public final static native void delete_TcpTunnel(long jarg1);
  /**
   * Event codes are read from native code through functions rather than compiled into Java, so
   * comparisons must use the values these return.
   */
  public final static native int ConnectionEventsCallback_CLOSED();
  public final static native int ConnectionEventsCallback_CONNECTED();
  public final static native int ConnectionEventsCallback_CHANNEL_CHANGED();
  /**
   * new_ConnectionEventsCallback, new_Logger and new_FutureCallback create the native side of a
   * director object. director_connect then links it to its Java proxy so that native calls reach
   * the Java overrides.
   */
  public final static native long new_ConnectionEventsCallback();
  public final static native void delete_ConnectionEventsCallback(long jarg1);
  public final static native void ConnectionEventsCallback_onEvent(long jarg1, ConnectionEventsCallback jarg1_, int jarg2);
  /**
   * The Explicit variant runs the native base implementation, so a Java override can call the base
   * method without being dispatched back into itself.
   */
  public final static native void ConnectionEventsCallback_onEventSwigExplicitConnectionEventsCallback(long jarg1, ConnectionEventsCallback jarg1_, int jarg2);
  /**
   * change_ownership moves ownership of the native object between Java and native code, and
   * take_or_release picks the direction. In director_connect, mem_own and weak_global choose the
   * kind of reference held to the Java object.
   */
  public final static native void ConnectionEventsCallback_change_ownership(ConnectionEventsCallback obj, long cptr, boolean take_or_release);
  public final static native void ConnectionEventsCallback_director_connect(ConnectionEventsCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MdnsResolver_stop(long jarg1, MdnsResolver jarg1_);
  public final static native long MdnsResolver_getResult(long jarg1, MdnsResolver jarg1_);
  public final static native void delete_MdnsResolver(long jarg1);
  /**
   * When Logger is overridden in Java, native logging reaches that override through
   * SwigDirector_Logger_log below.
   */
  public final static native void Logger_log(long jarg1, Logger jarg1_, long jarg2, LogMessage jarg2_);
  public final static native long new_Logger();
  public final static native void delete_Logger(long jarg1);
  public final static native void Logger_change_ownership(Logger obj, long cptr, boolean take_or_release);
  public final static native void Logger_director_connect(Logger obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Registers a FutureCallback on a future. When the callback is a Java override, its result
   * arrives through SwigDirector_FutureCallback_run with a Status.
   */
  public final static native void Future_callback(long jarg1, Future jarg1_, long jarg2, FutureCallback jarg2_);
  public final static native void delete_Future(long jarg1);
  public final static native void FutureCallback_run(long jarg1, FutureCallback jarg1_, long jarg2, Status jarg2_);
  public final static native long new_FutureCallback();
  public final static native void delete_FutureCallback(long jarg1);
  public final static native void FutureCallback_change_ownership(FutureCallback obj, long cptr, boolean take_or_release);
  public final static native void FutureCallback_director_connect(FutureCallback obj, long cptr, boolean mem_own, boolean weak_global);

  // Called from native code to dispatch director callbacks into Java.
  public static void SwigDirector_Logger_log(Logger jself, long logMessage) {
    jself.log(new LogMessage(logMessage, true));
  }
  public static void SwigDirector_FutureCallback_run(FutureCallback jself, long status) {
    // The new Status is created with ownership true, so its delete() or finalizer frees the native
    // status. The callback must not use it after calling delete().
    jself.run(new Status(status, true));
  }
  public static void SwigDirector_ConnectionEventsCallback_onEvent(ConnectionEventsCallback jself, int event) {
    // The int is passed through unchanged. Its meaning comes from the codes returned by the
    // ConnectionEventsCallback_ functions above.
    jself.onEvent(event);
  }

  /**
   * Called only from the static initializer below, after both libraries have loaded. Being
   * private, no other class can call it.
   */
  private final static native void swig_module_init();
  
  static { 
	  try {
		  // dravaren_client is loaded before dravaren_client_jni. Both loads must succeed before
		  // any native declared here can be bound.
		  System.loadLibrary("dravaren_client");
		  System.loadLibrary("dravaren_client_jni");
	  } catch (UnsatisfiedLinkError e) {
		  // A load failure prints the error and ends the whole JVM with status 1, instead of
		  // letting an exception reach the code that touched this class. As a result,
		  // swig_module_init runs only after both libraries are present.
		  System.err.println("Native code library failed to load. \n" + e);
		  System.exit(1);
	  }
	  swig_module_init();
  }
}
