/*
 * Connects an HTTP listener object to native endpoint operations, and inserts authentication,
 * authorization and attribute filters into a listener configuration's filter list. Each method
 * runs on a Strand as a resumable state machine. When a call it makes yields, the method saves its
 * locals and current state into a frame pushed onto __strand.frames and returns; when it is called
 * again with resumeIndex above zero, it pops that frame and jumps back to the saved state. The
 * five extern methods pass the listener (and, for register and detach, the service and name) to
 * one native operation and cast its outcome to an error-or-nil result. addAuthFilters builds an
 * authn filter and an authz filter from the config's "auth" entry and splices them into
 * config["filters"] at the configured position, while addAttributeFilter puts a new attribute
 * filter at the front of that array.
 */
package ballerina.http._1_0_0;

import ballerina.lang_array._1_1_0.array;
import ballerina.lang_value._1_0_0.value;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.net.http.serviceendpoint.Detach;
import org.ballerinalang.net.http.serviceendpoint.GracefulStop;
import org.ballerinalang.net.http.serviceendpoint.InitEndpoint;
import org.ballerinalang.net.http.serviceendpoint.Register;
import org.ballerinalang.net.http.serviceendpoint.Start;

/**
 * Has only static methods and no fields, so all state that must survive a yield lives in the frame
 * objects each method pushes onto the strand's frame stack.
 */
public class service_endpoint {

    /**
     * Runs InitEndpoint.initEndpoint on the listener and returns its outcome as error or nil. If
     * the native side yields, the method returns early and must be called again on the same strand
     * to finish.
     */
    public static Object externInitEndpoint(Strand __strand, ObjectValue listenerObj, boolean listenerObjSyn) {

        // A cancelled strand stops here before any frame is popped, so a pending frame stays on
        // the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue endpoint = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // resumeIndex above zero means this call is a replay after a yield, so the saved locals
        // and state replace the fresh defaults and the arguments.
        if (__strand.resumeIndex > 0) {
            // Frames form a stack. On a yield the innermost method pushes first and each caller
            // pushes after it, so on replay this method pops its own frame first and any callee it
            // re-enters pops the one below.
            externInitEndpointFrame frame = ((externInitEndpointFrame) __strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            listenerObj = frame._1;
            listenerObjSyn = frame._syn0;
            endpoint = frame.$_param_jobject_var0_$;
            initResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                // Cases fall through on purpose: a fresh call starts at 0, copies the listener,
                // and runs straight into the call block at 1. The cast result then falls into the
                // return at 2.
                case 0:
                    endpoint = listenerObj;
                case 1:
                    // state is set before the native call, so a yield during the call resumes at
                    // this case rather than repeating the setup.
                    state = 1;
                    // A strand blocked on an extern call is being resumed after the native
                    // operation finished elsewhere. Its outcome is read from the strand rather
                    // than by calling initEndpoint a second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A panic recorded by the finished native call is cleared from the strand
                        // before being thrown, so it is raised exactly once.
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        initResult = __strand.returnValue;
                    } else {
                        initResult = InitEndpoint.initEndpoint(endpoint);
                    }
                    // If the strand yielded, the switch is left and execution drops to the frame
                    // save below, which returns without casting.
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object initValue = initResult;
                    // Any result that is not already a runtime value (error, number, boolean,
                    // simple or reference value, or nil) is wrapped in a HandleValue so the type
                    // check below can inspect it.
                    if ((!(initValue instanceof ErrorValue)) && (!(initValue instanceof Number)) &&
                           (!(initValue instanceof Boolean)) && (!(initValue instanceof SimpleValue)) && (initValue !=
                          null) && (!(initValue instanceof RefValue))) {
                        initValue = new HandleValue(initValue);
                    }
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeError;
                    types[1] = BTypes.typeNull;
                    // The union of error and nil is the only accepted outcome; checkCast rejects
                    // anything else.
                    result = TypeChecker.checkCast(initValue, new BUnionType(types, 5, true));
                // States 2 and 3 only return the stored result; a replay resumed in either state
                // does no further work.
                case 2:
                    return result;
                case 3:
                    return result;
            }
        } catch (ErrorValue ex) {
            // Runtime errors pass through unchanged so callers keep their type. Any other
            // Throwable, such as a Java exception from the native code, is turned into an interop
            // error below.
            throw ex;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
        // Reached only after a yield. Both the original arguments and the working locals are saved
        // so the replay can restore them exactly.
        externInitEndpointFrame frame = new externInitEndpointFrame();
        frame._0 = result;
        frame._1 = listenerObj;
        frame._syn0 = listenerObjSyn;
        frame.$_param_jobject_var0_$ = endpoint;
        frame.$_ret_jobject_var_$ = initResult;
        frame.state = state;
        // Pushing increments resumeIndex, which is what marks the next call on this strand as a
        // replay.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On this path result has not been assigned by a completed cast, so the value returned to
        // a yielding caller is only a placeholder.
        return result;
    }

    /**
     * Runs Register.register with the listener, service and name and returns error or nil. The
     * yield, resume and cast handling are the same as in externInitEndpoint, with two extra
     * parameter pairs carried in the frame.
     */
    public static Object externRegister(Strand __strand, ObjectValue listenerObj, boolean listenerObjSyn,
            ObjectValue service, boolean serviceSyn, Object name, boolean nameSyn) {

        // Cancellation is checked before replay, so a cancelled strand never reaches
        // Register.register.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue endpoint = null;
        ObjectValue serviceValue = null;
        Object nameValue = null;
        Object registerResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores all three parameters and their Syn flags as well as the copied locals,
            // because the frame save below records both sets.
            externRegisterFrame frame = ((externRegisterFrame) __strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            listenerObj = frame._1;
            listenerObjSyn = frame._syn0;
            service = frame._2;
            serviceSyn = frame._syn1;
            name = frame._3;
            nameSyn = frame._syn2;
            endpoint = frame.$_param_jobject_var0_$;
            serviceValue = frame.$_param_jobject_var1_$;
            nameValue = frame.$_param_jobject_var2_$;
            registerResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                // The parameters are copied into locals once on a fresh call. A replay skips this
                // case and relies on the restored locals instead.
                case 0:
                    endpoint = listenerObj;
                    serviceValue = service;
                    nameValue = name;
                case 1:
                    state = 1;
                    // When resumed after the native register call completed, the recorded return
                    // value or panic is used and register is not invoked again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        registerResult = __strand.returnValue;
                    } else {
                        registerResult = Register.register(endpoint, serviceValue, nameValue);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object registerValue = registerResult;
                    // Plain Java objects returned by register are wrapped as handles before the
                    // error-or-nil cast; runtime values are passed through as they are.
                    if ((!(registerValue instanceof ErrorValue)) && (!(registerValue instanceof Number)) &&
                           (!(registerValue instanceof Boolean)) && (!(registerValue instanceof SimpleValue)) &&
                           (registerValue != null) && (!(registerValue instanceof RefValue))) {
                        registerValue = new HandleValue(registerValue);
                    }
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeError;
                    types[1] = BTypes.typeNull;
                    result = TypeChecker.checkCast(registerValue, new BUnionType(types, 5, true));
                case 2:
                    return result;
                case 3:
                    return result;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
        // The frame captures every value needed to re-enter case 1 with the same endpoint, service
        // and name.
        externRegisterFrame frame = new externRegisterFrame();
        frame._0 = result;
        frame._1 = listenerObj;
        frame._syn0 = listenerObjSyn;
        frame._2 = service;
        frame._syn1 = serviceSyn;
        frame._3 = name;
        frame._syn2 = nameSyn;
        frame.$_param_jobject_var0_$ = endpoint;
        frame.$_param_jobject_var1_$ = serviceValue;
        frame.$_param_jobject_var2_$ = nameValue;
        frame.$_ret_jobject_var_$ = registerResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs Start.start on the listener with the same resumable wrapper as the other extern
     * methods, returning error or nil.
     */
    public static Object externStart(Strand __strand, ObjectValue listenerObj, boolean listenerObjSyn) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue endpoint = null;
        Object startResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externStartFrame frame = ((externStartFrame) __strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            listenerObj = frame._1;
            listenerObjSyn = frame._syn0;
            endpoint = frame.$_param_jobject_var0_$;
            startResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    endpoint = listenerObj;
                case 1:
                    // Marks the call block as the resume point before Start.start runs, so a yield
                    // does not restart from case 0.
                    state = 1;
                    // On resumption after a blocked extern call, the stored outcome or panic
                    // replaces a second start call.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        startResult = __strand.returnValue;
                    } else {
                        startResult = Start.start(endpoint);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object startValue = startResult;
                    if ((!(startValue instanceof ErrorValue)) && (!(startValue instanceof Number)) &&
                           (!(startValue instanceof Boolean)) && (!(startValue instanceof SimpleValue)) && (startValue
                            != null) && (!(startValue instanceof RefValue))) {
                        startValue = new HandleValue(startValue);
                    }
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeError;
                    types[1] = BTypes.typeNull;
                    // A value other than an error or nil from start fails here, and that failure
                    // is an ErrorValue rethrown by the catch below.
                    result = TypeChecker.checkCast(startValue, new BUnionType(types, 5, true));
                case 2:
                    return result;
                case 3:
                    return result;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
        // Saves the listener, its flag and the pending start result so that the next call can
        // finish the cast.
        externStartFrame frame = new externStartFrame();
        frame._0 = result;
        frame._1 = listenerObj;
        frame._syn0 = listenerObjSyn;
        frame.$_param_jobject_var0_$ = endpoint;
        frame.$_ret_jobject_var_$ = startResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs GracefulStop.gracefulStop on the listener and returns error or nil, using the same
     * yield and resume protocol as externStart.
     */
    public static Object externGracefulStop(Strand __strand, ObjectValue listenerObj, boolean listenerObjSyn) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue endpoint = null;
        Object stopResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externGracefulStopFrame frame = ((externGracefulStopFrame) __strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            listenerObj = frame._1;
            listenerObjSyn = frame._syn0;
            endpoint = frame.$_param_jobject_var0_$;
            stopResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    endpoint = listenerObj;
                case 1:
                    state = 1;
                    // After a blocked extern call completes, the result or panic left on the
                    // strand is consumed here and the blocked flag is cleared.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        stopResult = __strand.returnValue;
                    } else {
                        stopResult = GracefulStop.gracefulStop(endpoint);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object stopValue = stopResult;
                    // Results that are not runtime values are wrapped in a handle first, so the
                    // cast sees a handle rather than a raw Java object.
                    if ((!(stopValue instanceof ErrorValue)) && (!(stopValue instanceof Number)) &&
                           (!(stopValue instanceof Boolean)) && (!(stopValue instanceof SimpleValue)) && (stopValue !=
                            null) && (!(stopValue instanceof RefValue))) {
                        stopValue = new HandleValue(stopValue);
                    }
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeError;
                    types[1] = BTypes.typeNull;
                    result = TypeChecker.checkCast(stopValue, new BUnionType(types, 5, true));
                case 2:
                    return result;
                case 3:
                    return result;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
        // Only reached when the strand yielded during the stop call; the saved state is 1.
        externGracefulStopFrame frame = new externGracefulStopFrame();
        frame._0 = result;
        frame._1 = listenerObj;
        frame._syn0 = listenerObjSyn;
        frame.$_param_jobject_var0_$ = endpoint;
        frame.$_ret_jobject_var_$ = stopResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs Detach.detach for the listener and service and returns error or nil. The resume logic
     * matches externRegister without the name parameter.
     */
    public static Object externDetach(Strand __strand, ObjectValue listenerObj, boolean listenerObjSyn,
            ObjectValue service, boolean serviceSyn) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue endpoint = null;
        ObjectValue serviceValue = null;
        Object detachResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externDetachFrame frame = ((externDetachFrame) __strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            listenerObj = frame._1;
            listenerObjSyn = frame._syn0;
            service = frame._2;
            serviceSyn = frame._syn1;
            endpoint = frame.$_param_jobject_var0_$;
            serviceValue = frame.$_param_jobject_var1_$;
            detachResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    endpoint = listenerObj;
                    serviceValue = service;
                case 1:
                    state = 1;
                    // On replay after a blocked extern detach, the stored outcome is used instead
                    // of detaching again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        detachResult = __strand.returnValue;
                    } else {
                        detachResult = Detach.detach(endpoint, serviceValue);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object detachValue = detachResult;
                    // Non-runtime results are wrapped in a HandleValue before the error-or-nil
                    // cast.
                    if ((!(detachValue instanceof ErrorValue)) && (!(detachValue instanceof Number)) &&
                           (!(detachValue instanceof Boolean)) && (!(detachValue instanceof SimpleValue)) && (detachValue 
                            != null) && (!(detachValue instanceof RefValue))) {
                        detachValue = new HandleValue(detachValue);
                    }
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeError;
                    types[1] = BTypes.typeNull;
                    result = TypeChecker.checkCast(detachValue, new BUnionType(types, 5, true));
                case 2:
                    return result;
                case 3:
                    return result;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
        // Saves both parameter pairs and the copied endpoint and service so that a replay
        // re-enters case 1 with the same values.
        externDetachFrame frame = new externDetachFrame();
        frame._0 = result;
        frame._1 = listenerObj;
        frame._syn0 = listenerObjSyn;
        frame._2 = service;
        frame._syn1 = serviceSyn;
        frame.$_param_jobject_var0_$ = endpoint;
        frame.$_param_jobject_var1_$ = serviceValue;
        frame.$_ret_jobject_var_$ = detachResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds an authn filter and an authz filter to config["filters"] when config["auth"] holds a
     * ListenerAuth value, and returns nil. With position p in the auth config, the pair ends up at
     * index p, and p outside 0..length raises an error. Any call into Ballerina code can yield,
     * after which the method saves a frame and must be called again.
     */
    public static Object addAuthFilters(Strand __strand, MapValue config, boolean configSyn) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared up front, and conditions are kept as 0/1 ints, so that every
        // value can be copied into the frame on any yield; the frame stores those flags as
        // booleans.
        Object authConfig = null;
        BString authKey = null;
        int authFound = 0;
        Object authHandlers = null;
        MapValue authMap = null;
        BString authHandlersKey = null;
        ObjectValue authnFilter = null;
        ObjectValue newAuthnFilter = null;
        Object authnInitResult = null;
        Object positiveCacheRef = null;
        Object positiveCacheObj = null;
        MapValue positiveCacheMap = null;
        BString positiveCacheKey = null;
        int positiveCacheIsNull = 0;
        int positiveCacheIsCache = 0;
        ObjectValue positiveCache = null;
        Object negativeCacheRef = null;
        Object negativeCacheObj = null;
        MapValue negativeCacheMap = null;
        BString negativeCacheKey = null;
        int negativeCacheIsNull = 0;
        int negativeCacheIsCache = 0;
        ObjectValue negativeCache = null;
        ObjectValue authzHandler = null;
        ObjectValue newAuthzHandler = null;
        Object authzHandlerInitResult = null;
        Object scopes = null;
        MapValue scopesMap = null;
        BString scopesKey = null;
        ObjectValue authzFilter = null;
        ObjectValue newAuthzFilter = null;
        Object authzFilterInitResult = null;
        long position = 0L;
        MapValue positionMap = null;
        BString positionKey = null;
        int positionIsZero = 0;
        ArrayValue filtersArray = null;
        BString filtersKey = null;
        ArrayValue newFilters = null;
        Object unshiftResult = null;
        int positionOutOfRange = 0;
        long positionValue = 0L;
        MapValue positionMap2 = null;
        BString positionKey2 = null;
        int positionNegative = 0;
        long positionValue2 = 0L;
        MapValue positionMap3 = null;
        BString positionKey3 = null;
        ArrayValue filtersArray2 = null;
        BString filtersKey2 = null;
        long lengthResult = 0L;
        ErrorValue authError = null;
        BString errorMessage = null;
        TypedescValue errorDetailType = null;
        Object errorDetailMap = null;
        Object clonedDetail = null;
        long index = 0L;
        long positionValue4 = 0L;
        MapValue positionMap4 = null;
        BString positionKey4 = null;
        int indexBeforePosition = 0;
        Object pushChecked = null;
        ArrayValue filtersForPush = null;
        BString filtersKey3 = null;
        ArrayValue shiftedArray = null;
        ArrayValue filtersForShift = null;
        BString filtersKey4 = null;
        Object shiftResult = null;
        Object pushResult = null;
        Object unshiftChecked = null;
        ArrayValue filtersForUnshift = null;
        BString filtersKey5 = null;
        ArrayValue unshiftArray = null;
        Object unshiftResult2 = null;
        int indexPositive = 0;
        Object popUnshiftChecked = null;
        ArrayValue filtersForUnshift2 = null;
        BString filtersKey6 = null;
        ArrayValue popArray = null;
        ArrayValue filtersForPop = null;
        BString filtersKey7 = null;
        Object popResult = null;
        Object unshiftResult3 = null;
        Object returnValue = null;
        int state = 0;
        // On replay, every saved local is restored, including intermediate keys and results,
        // before execution jumps back to the saved state.
        if (__strand.resumeIndex > 0) {
            addAuthFiltersFrame frame = ((addAuthFiltersFrame) __strand.frames[--__strand.resumeIndex]);
            returnValue = frame._0;
            config = frame._1;
            configSyn = frame._syn0;
            authConfig = frame._2;
            authKey = frame._5;
            // Boolean frame fields are turned back into the 0/1 ints used by the conditions below.
            authFound = frame._6 ? 1 : 0;
            authHandlers = frame._8;
            authMap = frame._10;
            authHandlersKey = frame._12;
            authnFilter = frame._13;
            newAuthnFilter = frame._14;
            authnInitResult = frame._18;
            positiveCacheRef = frame._21;
            positiveCacheObj = frame._22;
            positiveCacheMap = frame._24;
            positiveCacheKey = frame._26;
            positiveCacheIsNull = frame._29 ? 1 : 0;
            positiveCacheIsCache = frame._32 ? 1 : 0;
            positiveCache = frame._34;
            negativeCacheRef = frame._41;
            negativeCacheObj = frame._42;
            negativeCacheMap = frame._44;
            negativeCacheKey = frame._46;
            negativeCacheIsNull = frame._49 ? 1 : 0;
            negativeCacheIsCache = frame._52 ? 1 : 0;
            negativeCache = frame._54;
            authzHandler = frame._60;
            newAuthzHandler = frame._61;
            authzHandlerInitResult = frame._66;
            scopes = frame._68;
            scopesMap = frame._70;
            scopesKey = frame._72;
            authzFilter = frame._73;
            newAuthzFilter = frame._74;
            authzFilterInitResult = frame._79;
            position = frame._81;
            positionMap = frame._82;
            positionKey = frame._84;
            positionIsZero = frame._86 ? 1 : 0;
            filtersArray = frame._88;
            filtersKey = frame._90;
            newFilters = frame._91;
            unshiftResult = frame._97;
            positionOutOfRange = frame._98 ? 1 : 0;
            positionValue = frame._99;
            positionMap2 = frame._100;
            positionKey2 = frame._102;
            positionNegative = frame._104 ? 1 : 0;
            positionValue2 = frame._106;
            positionMap3 = frame._107;
            positionKey3 = frame._109;
            filtersArray2 = frame._111;
            filtersKey2 = frame._113;
            lengthResult = frame._114;
            authError = frame._117;
            errorMessage = frame._119;
            errorDetailType = frame._123;
            errorDetailMap = frame._124;
            clonedDetail = frame._125;
            index = frame._127;
            positionValue4 = frame._130;
            positionMap4 = frame._131;
            positionKey4 = frame._133;
            indexBeforePosition = frame._134 ? 1 : 0;
            pushChecked = frame._135;
            filtersForPush = frame._136;
            filtersKey3 = frame._138;
            shiftedArray = frame._139;
            filtersForShift = frame._143;
            filtersKey4 = frame._145;
            shiftResult = frame._146;
            pushResult = frame._147;
            unshiftChecked = frame._151;
            filtersForUnshift = frame._152;
            filtersKey5 = frame._154;
            unshiftArray = frame._155;
            unshiftResult2 = frame._161;
            indexPositive = frame._164 ? 1 : 0;
            popUnshiftChecked = frame._165;
            filtersForUnshift2 = frame._166;
            filtersKey6 = frame._168;
            popArray = frame._169;
            filtersForPop = frame._173;
            filtersKey7 = frame._175;
            popResult = frame._176;
            unshiftResult3 = frame._177;
            state = frame.state;
        }
        // 'next' selects the block to run; 'state' only records where to resume after a yield
        int next = state;
        // A jump happens by setting next and continuing this labelled loop, which re-enters the
        // switch at the target case. Plain fall-through is the forward path, and break resume only
        // leads to the frame save.
        resume:
        while (true) {
            switch (next) {
                case 0:
                    authKey = new BmpStringValue("auth");
                    authConfig = config.get(authKey);
                    // Only a ListenerAuth value continues. A missing or differently typed auth
                    // entry leaves the filters untouched.
                    authFound = (TypeChecker.checkIsType(authConfig, ___init.$type$ListenerAuth) ? 1 : 0);
                case 1:
                    // With no auth config the method returns nil at once, without creating any
                    // filter.
                    if (authFound <= 0) {
                        return null;
                    }
                    authMap = (MapValue) authConfig;
                    authHandlersKey = new BmpStringValue("authHandlers");
                    authHandlers = authMap.get(authHandlersKey);
                    // The object is created here, but its $init$ runs in the next case, so a yield
                    // inside init resumes without creating a second object.
                    newAuthnFilter = new $value$AuthnFilter((BObjectType) ___init.$type$AuthnFilter);
                case 2: {
                    state = 2;
                    Object[] os = new Object[2];
                    os[0] = authHandlers;
                    // Arguments are passed as value and flag pairs, the same shape as the Syn
                    // parameters of the methods in this class.
                    os[1] = true;
                    authnInitResult = newAuthnFilter.call(__strand, "$init$", os);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    // The filter is only published to authnFilter once init has finished without
                    // yielding.
                    authnFilter = newAuthnFilter;
                    positiveCacheMap = (MapValue) authConfig;
                    positiveCacheKey = new BmpStringValue("positiveAuthzCache");
                    positiveCacheObj = positiveCacheMap.get(positiveCacheKey);
                    // Nil is tested first, so an absent positiveAuthzCache leads to a nil cache
                    // argument for the authz handler.
                    positiveCacheIsNull = (TypeChecker.isEqual(positiveCacheObj, null) ? 1 : 0);
                }
                case 3:
                    // The nil branch skips the Cache type test and jumps to the shared
                    // negative-cache lookup at 7.
                    if (positiveCacheIsNull > 0) {
                        positiveCacheRef = null;
                        next = 7;
                        continue;
                    }
                    // The value counts as a cache only if it matches the Cache type from the cache
                    // module.
                    positiveCacheIsCache = (TypeChecker.checkIsType(positiveCacheObj, 
                            ballerina.cache._2_0_0.___init.$type$Cache) ? 1 : 0);
                case 5:
                    if (positiveCacheIsCache > 0) {
                        positiveCache = (ObjectValue) positiveCacheObj;
                        positiveCacheRef = positiveCache;
                    }
                case 6:
                // Cases 4, 6 and 7 are merge points, so both the nil path and the cache-type path
                // continue with the negative cache lookup.
                case 4:
                case 7:
                    negativeCacheMap = (MapValue) authConfig;
                    negativeCacheKey = new BmpStringValue("negativeAuthzCache");
                    negativeCacheObj = negativeCacheMap.get(negativeCacheKey);
                    // negativeAuthzCache is resolved exactly like the positive one: nil gives a
                    // nil argument and a Cache value is passed through.
                    negativeCacheIsNull = (TypeChecker.isEqual(negativeCacheObj, null) ? 1 : 0);
                case 8:
                    if (negativeCacheIsNull > 0) {
                        negativeCacheRef = null;
                        next = 9;
                        continue;
                    }
                    negativeCacheIsCache = (TypeChecker.checkIsType(negativeCacheObj, 
                            ballerina.cache._2_0_0.___init.$type$Cache) ? 1 : 0);
                case 10:
                    if (negativeCacheIsCache > 0) {
                        negativeCache = (ObjectValue) negativeCacheObj;
                        negativeCacheRef = negativeCache;
                    }
                case 11:
                case 12:
                // Cases 9, 11 and 12 join here after the negative cache is resolved, with both
                // cache references ready for the handler.
                case 9:
                    // The authz handler takes the two cache references, either of which may be
                    // nil.
                    newAuthzHandler = new $value$AuthzHandler((BObjectType) ___init.$type$AuthzHandler);
                case 13: {
                    state = 13;
                    Object[] os = new Object[4];
                    os[0] = positiveCacheRef;
                    os[1] = true;
                    os[2] = negativeCacheRef;
                    os[3] = true;
                    // A yield during the handler's init resumes at 13 with newAuthzHandler
                    // restored from the frame, so the object is not rebuilt.
                    authzHandlerInitResult = newAuthzHandler.call(__strand, "$init$", os);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    authzHandler = newAuthzHandler;
                    scopesMap = (MapValue) authConfig;
                    scopesKey = new BmpStringValue("scopes");
                    // The scopes entry is read as is, possibly nil, and passed with the handler
                    // into the authz filter's init.
                    scopes = scopesMap.get(scopesKey);
                    newAuthzFilter = new $value$AuthzFilter((BObjectType) ___init.$type$AuthzFilter);
                }
                case 14: {
                    state = 14;
                    Object[] os = new Object[4];
                    os[0] = authzHandler;
                    os[1] = true;
                    os[2] = scopes;
                    os[3] = true;
                    authzFilterInitResult = newAuthzFilter.call(__strand, "$init$", os);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    authzFilter = newAuthzFilter;
                    positionMap = (MapValue) authConfig;
                    positionKey = new BmpStringValue("position");
                    // position is converted with anyToInt and re-read under a fresh key at each
                    // later check rather than being kept in one variable.
                    position = TypeChecker.anyToInt(positionMap.get(positionKey));
                    positionIsZero = (position == 0L ? 1 : 0);
                }
                case 15:
                    // Position 0 needs no rotation: the pair [authnFilter, authzFilter] is built
                    // here and unshifted in one step at case 16.
                    if (positionIsZero > 0) {
                        filtersKey = new BmpStringValue("filters");
                        filtersArray = (ArrayValue) config.get(filtersKey);
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeAny;
                        types[1] = BTypes.typeError;
                        // Filter arrays are typed as lists of any or error, which matches the
                        // element type used by push and unshift below.
                        BArrayType type = new BArrayType(new BUnionType(types, 1, false), -1, false);
                        ListInitialValueEntry.ExpressionEntry[] entrys = new ListInitialValueEntry.ExpressionEntry[2];
                        entrys[0] = new ListInitialValueEntry.ExpressionEntry(authnFilter);
                        entrys[1] = new ListInitialValueEntry.ExpressionEntry(authzFilter);
                        newFilters = new ArrayValueImpl(type, -1L, entrys);
                        next = 16;
                        continue;
                    }
                    positionMap2 = (MapValue) authConfig;
                    positionKey2 = new BmpStringValue("position");
                    positionValue = TypeChecker.anyToInt(positionMap2.get(positionKey2));
                    // A negative position is out of range without reading the array length.
                    positionNegative = (positionValue >= 0L ? 0 : 1);
                case 18:
                    if (positionNegative > 0) {
                        positionOutOfRange = 1;
                        next = 22;
                        continue;
                    }
                    positionMap3 = (MapValue) authConfig;
                    positionKey3 = new BmpStringValue("position");
                    // For a non-negative position the filter array and its length are needed to
                    // check the upper bound.
                    positionValue2 = TypeChecker.anyToInt(positionMap3.get(positionKey3));
                    filtersKey2 = new BmpStringValue("filters");
                    filtersArray2 = (ArrayValue) config.get(filtersKey2);
                case 20:
                    state = 20;
                    // array.length is a Ballerina library call that may yield, so state 20 is
                    // recorded first.
                    lengthResult = array.length(__strand, filtersArray2, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    // Position equal to the length is allowed and appends the pair at the end. For
                    // example, with 3 filters, position 3 passes and position 4 is rejected.
                    positionOutOfRange = (positionValue2 <= lengthResult ? 0 : 1);
                case 21:
                case 19:
                case 22:
                    // Out of range builds an error with an empty detail map, then goes to 23 to
                    // make that map read-only before throwing.
                    if (positionOutOfRange > 0) {
                        errorMessage = new BmpStringValue("Position of the auth filters should be beteween 0 and length of the filter array.");
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeAnydata;
                        types[1] = BTypes.typeReadonly;
                        // The detail type is a map of anydata or readonly values. Instantiating it
                        // with no entries gives an empty detail record.
                        errorDetailType = new TypedescValueImpl(new BMapType(new BUnionType(types, 1, false), false),
                                new MapValue[0]);
                        errorDetailMap = errorDetailType.instantiate(__strand,
                                new MappingInitialValueEntry[0]);
                        next = 23;
                        continue;
                    }
                case 25:
                    // Move the filters ahead of the configured position to the end of the array
                    index = 0L;
                case 26:
                    positionMap4 = (MapValue) authConfig;
                    positionKey4 = new BmpStringValue("position");
                    positionValue4 = TypeChecker.anyToInt(positionMap4.get(positionKey4));
                    // The rotation loop runs while index is below position, so exactly position
                    // elements are moved from the front of the array to its end.
                    indexBeforePosition = (index >= positionValue4 ? 0 : 1);
                case 27:
                    // Once index reaches position, the front of the array holds the elements that
                    // followed the insertion point. The auth pair is prepared and control moves to
                    // the unshift at 31.
                    if (indexBeforePosition <= 0) {
                        filtersKey5 = new BmpStringValue("filters");
                        filtersForUnshift = (ArrayValue) config.get(filtersKey5);
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeAny;
                        types[1] = BTypes.typeError;
                        BArrayType type = new BArrayType(new BUnionType(types, 1, false), -1, false);
                        ListInitialValueEntry.ExpressionEntry[] entrys = 
                                new ListInitialValueEntry.ExpressionEntry[2];
                        entrys[0] = new ListInitialValueEntry.ExpressionEntry(authnFilter);
                        entrys[1] = new ListInitialValueEntry.ExpressionEntry(authzFilter);
                        unshiftArray = new ArrayValueImpl(type, -1L, 
                                entrys);
                        next = 31;
                        continue;
                    }
                    // Both keys read config["filters"], so the shift and the push below act on
                    // what the config holds for that key.
                    filtersKey3 = new BmpStringValue("filters");
                    filtersForPush = (ArrayValue) config.get(filtersKey3);
                    filtersKey4 = new BmpStringValue("filters");
                    filtersForShift = (ArrayValue) config.get(filtersKey4);
                case 28: {
                    state = 28;
                    // shift removes and returns the first filter, which must exist because
                    // position was checked against the length.
                    shiftResult = array.shift(__strand, filtersForShift, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeAny;
                    types[1] = BTypes.typeError;
                    BArrayType type = new BArrayType(new BUnionType(types, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entrys = 
                            new ListInitialValueEntry.ExpressionEntry[1];
                    // The shifted element is wrapped in a one-element list because push takes its
                    // extra values as a list.
                    entrys[0] = new ListInitialValueEntry.ExpressionEntry(shiftResult);
                    shiftedArray = new ArrayValueImpl(type, -1L, 
                            entrys);
                }
                case 29:
                    state = 29;
                    // Appending the removed element completes one rotation step. For example,
                    // [a,b,c] becomes [b,c,a].
                    pushResult = array.push(__strand, filtersForPush, true, shiftedArray, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    // push must return nil; the cast confirms it before index advances.
                    pushChecked = TypeChecker.checkCast(pushResult, BTypes.typeNull);
                    index = index + 1L;
                case 30:
                    // Goes back to 26, which re-reads position and tests the loop bound again.
                    next = 26;
                    continue;
                case 31:
                    state = 31;
                    // Places authn then authz at the front of the rotated array. With [a,b,c] and
                    // position 2, the array [c,a,b] becomes [authn,authz,c,a,b].
                    unshiftResult2 = array.unshift(__strand, filtersForUnshift, true, unshiftArray, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    unshiftChecked = TypeChecker.checkCast(unshiftResult2, BTypes.typeNull);
                case 32:
                    // Move the filters taken from the front back ahead of the auth filters
                    indexPositive = (index <= 0L ? 0 : 1);
                case 33:
                    // When index is back at zero, every rotated element has been restored, and
                    // control goes to the nil return at 38.
                    if (indexPositive <= 0) {
                        next = 38;
                        continue;
                    }
                    filtersKey6 = new BmpStringValue("filters");
                    filtersForUnshift2 = (ArrayValue) config.get(filtersKey6);
                    filtersKey7 = new BmpStringValue("filters");
                    filtersForPop = (ArrayValue) config.get(filtersKey7);
                case 34: {
                    state = 34;
                    // pop removes the last element, which is the most recently rotated filter
                    // still at the end.
                    popResult = array.pop(__strand, filtersForPop, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeAny;
                    types[1] = BTypes.typeError;
                    BArrayType type = new BArrayType(new BUnionType(types, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entrys = 
                            new ListInitialValueEntry.ExpressionEntry[1];
                    entrys[0] = new ListInitialValueEntry.ExpressionEntry(popResult);
                    // The popped element is wrapped in a one-element list for unshift, in the same
                    // way the shifted one was wrapped for push.
                    popArray = new ArrayValueImpl(type, -1L, entrys);
                }
                case 35:
                    state = 35;
                    // Each popped filter goes in front of the auth pair. With position 2,
                    // [authn,authz,c,a,b] becomes [b,authn,authz,c,a] and then
                    // [a,b,authn,authz,c], which leaves the pair at index 2.
                    unshiftResult3 = array.unshift(__strand, filtersForUnshift2, true, popArray, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    popUnshiftChecked = TypeChecker.checkCast(unshiftResult3, BTypes.typeNull);
                    // Each undo step lowers index by one, so the second loop runs as many times as
                    // the first.
                    index = index - 1L;
                case 36:
                    // Returns to 32, which recomputes whether any rotated filter remains at the
                    // end.
                    next = 32;
                    continue;
                case 23: {
                    state = 23;
                    // cloneReadOnly can yield, so state 23 is recorded. The empty detail map is
                    // frozen before it is attached to the error.
                    clonedDetail = value.cloneReadOnly(__strand, errorDetailMap, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    MapValue clonedMap = (MapValue) clonedDetail;
                    // The error carries the range message and the read-only detail, and it is
                    // thrown rather than returned, so the caller sees a panic.
                    authError = new ErrorValue(BTypes.typeError, errorMessage, null, clonedMap);
                    throw authError;
                }
                case 24:
                    // State 24 only rethrows an error already built and stored in authError.
                    throw authError;
                case 16:
                    state = 16;
                    // Only the position-zero path reaches this case, and it adds the pair to the
                    // front of the unchanged array.
                    unshiftResult = array.unshift(__strand, filtersArray, true, newFilters, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    // unshift must return nil, as checked after the other array mutations.
                    TypeChecker.checkCast(unshiftResult, BTypes.typeNull);
                case 17:
                case 37:
                case 38:
                    // Cases 17, 37 and 38 are the successful ends of the position-zero path and
                    // the rotation path, and all return nil.
                    returnValue = null;
                    return returnValue;
                case 39:
                case 40:
                case 41:
                    // States 39 to 41 return whatever returnValue holds, without further work.
                    return returnValue;
                default:
                    // Any other value of next leaves the loop and falls into the frame save.
                    break resume;
            }
        }
        // Reached only through break resume after a yield. The state recorded just before the
        // yielding call is stored, so the replay re-enters that exact call.
        addAuthFiltersFrame frame = new addAuthFiltersFrame();
        frame._0 = returnValue;
        frame._1 = config;
        frame._syn0 = configSyn;
        frame._2 = authConfig;
        frame._5 = authKey;
        frame._6 = authFound != 0;
        frame._8 = authHandlers;
        frame._10 = authMap;
        frame._12 = authHandlersKey;
        frame._13 = authnFilter;
        frame._14 = newAuthnFilter;
        frame._18 = authnInitResult;
        frame._21 = positiveCacheRef;
        frame._22 = positiveCacheObj;
        frame._24 = positiveCacheMap;
        frame._26 = positiveCacheKey;
        frame._29 = positiveCacheIsNull != 0;
        frame._32 = positiveCacheIsCache != 0;
        frame._34 = positiveCache;
        frame._41 = negativeCacheRef;
        frame._42 = negativeCacheObj;
        frame._44 = negativeCacheMap;
        frame._46 = negativeCacheKey;
        frame._49 = negativeCacheIsNull != 0;
        frame._52 = negativeCacheIsCache != 0;
        frame._54 = negativeCache;
        frame._60 = authzHandler;
        frame._61 = newAuthzHandler;
        frame._66 = authzHandlerInitResult;
        frame._68 = scopes;
        frame._70 = scopesMap;
        frame._72 = scopesKey;
        frame._73 = authzFilter;
        frame._74 = newAuthzFilter;
        frame._79 = authzFilterInitResult;
        frame._81 = position;
        frame._82 = positionMap;
        frame._84 = positionKey;
        frame._86 = positionIsZero != 0;
        frame._88 = filtersArray;
        frame._90 = filtersKey;
        frame._91 = newFilters;
        frame._97 = unshiftResult;
        frame._98 = positionOutOfRange != 0;
        frame._99 = positionValue;
        frame._100 = positionMap2;
        frame._102 = positionKey2;
        frame._104 = positionNegative != 0;
        frame._106 = positionValue2;
        frame._107 = positionMap3;
        frame._109 = positionKey3;
        frame._111 = filtersArray2;
        frame._113 = filtersKey2;
        frame._114 = lengthResult;
        frame._117 = authError;
        frame._119 = errorMessage;
        frame._123 = errorDetailType;
        // errorDetailMap holds the instantiated detail map, so it is stored in the frame field as
        // a MapValue.
        frame._124 = (MapValue) errorDetailMap;
        frame._125 = clonedDetail;
        frame._127 = index;
        frame._130 = positionValue4;
        frame._131 = positionMap4;
        frame._133 = positionKey4;
        frame._134 = indexBeforePosition != 0;
        frame._135 = pushChecked;
        frame._136 = filtersForPush;
        frame._138 = filtersKey3;
        frame._139 = shiftedArray;
        frame._143 = filtersForShift;
        frame._145 = filtersKey4;
        frame._146 = shiftResult;
        frame._147 = pushResult;
        frame._151 = unshiftChecked;
        frame._152 = filtersForUnshift;
        frame._154 = filtersKey5;
        frame._155 = unshiftArray;
        frame._161 = unshiftResult2;
        frame._164 = indexPositive != 0;
        frame._165 = popUnshiftChecked;
        frame._166 = filtersForUnshift2;
        frame._168 = filtersKey6;
        frame._169 = popArray;
        frame._173 = filtersForPop;
        frame._175 = filtersKey7;
        frame._176 = popResult;
        frame._177 = unshiftResult3;
        frame.state = state;
        // Pushing this frame makes resumeIndex positive, which marks the next call on this strand
        // as a replay.
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Creates an attribute filter, initializes it with no arguments, and adds it to the front of
     * config["filters"], returning nil. Unlike the extern methods there is no try and catch, so
     * exceptions propagate as thrown.
     */
    public static Object addAttributeFilter(Strand __strand, MapValue config, boolean configSyn) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue filter = null;
        ObjectValue newAttributeFilter = null;
        Object initResult = null;
        ArrayValue filters = null;
        BString filtersKey = null;
        ArrayValue filtersEntries = null;
        Object unshiftResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            addAttributeFilterFrame frame = ((addAttributeFilterFrame) __strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            config = frame._1;
            configSyn = frame._syn0;
            filter = frame._2;
            newAttributeFilter = frame._3;
            initResult = frame._6;
            filters = frame._9;
            filtersKey = frame._11;
            filtersEntries = frame._12;
            unshiftResult = frame._16;
            state = frame.state;
        }
        // A plain switch with fall-through is enough here because this method never jumps
        // backwards.
        switch (state) {
            case 0:
                // Creating the object in case 0 and initializing it in case 1 keeps a replay after
                // a yielding init from creating a second filter.
                newAttributeFilter = new $value$AttributeFilter((BObjectType) ___init.$type$AttributeFilter);
            case 1:
                state = 1;
                // $init$ is called with an empty argument array.
                initResult = newAttributeFilter.call(__strand, "$init$", new Object[0]);
                if (__strand.isYielded()) {
                    break;
                }
                // The filter is assigned only after init completes without yielding.
                filter = newAttributeFilter;
                filtersKey = new BmpStringValue("filters");
                filters = (ArrayValue) config.get(filtersKey);
                BType[] types = new BType[2];
                types[0] = BTypes.typeAny;
                types[1] = BTypes.typeError;
                BArrayType type = new BArrayType(new BUnionType(types, 1, false), -1, false);
                ListInitialValueEntry.ExpressionEntry[] entrys = new ListInitialValueEntry.ExpressionEntry[1];
                entrys[0] = new ListInitialValueEntry.ExpressionEntry(filter);
                // The new filter is wrapped in a one-element any-or-error list because unshift
                // takes its values as a list.
                filtersEntries = new ArrayValueImpl(type, -1L, entrys);
            case 2:
                state = 2;
                // unshift puts the filter at index 0, ahead of every filter already configured,
                // including any auth filters added earlier.
                unshiftResult = array.unshift(__strand, filters, true, filtersEntries, true);
                if (__strand.isYielded()) {
                    break;
                }
                // The unshift result must be nil before the method reports success.
                TypeChecker.checkCast(unshiftResult, BTypes.typeNull);
                result = null;
            // States 3 to 5 only return the stored result.
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // After a yield in init or unshift, the frame saves the filter objects, the filters array
        // and the state so the next call can continue from that point.
        addAttributeFilterFrame frame = new addAttributeFilterFrame();
        frame._0 = result;
        frame._1 = config;
        frame._syn0 = configSyn;
        frame._2 = filter;
        frame._3 = newAttributeFilter;
        frame._6 = initResult;
        frame._9 = filters;
        frame._11 = filtersKey;
        frame._12 = filtersEntries;
        frame._16 = unshiftResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

}
