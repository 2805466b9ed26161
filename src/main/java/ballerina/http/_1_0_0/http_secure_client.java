/*
 * Builds HTTP clients and runs the request and response hooks of an outbound auth handler. Each
 * function chooses between secured and plain behaviour by whether the config map's "auth" entry
 * passes the OutboundAuthConfig type check. createHttpSecureClient returns either a new
 * HttpSecureClient set up through its $init$ method or a client from http_client.createClient.
 * prepareSecureRequest and doInspection hand the request or response to the handler's prepare or
 * inspect method; without an auth config they build an authentication error or log a debug message
 * instead. Each function is a resumable state machine: when a callee leaves the strand yielded, it
 * pushes a frame of its locals and a state number onto Strand.frames and returns, and on its next
 * call it pops that frame and jumps back to the pending call.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.auth.utils;
import ballerina.log._1_0_0.natives;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds only static functions, so no state is kept between calls except what sits in the strand's
 * frame stack.
 */
public class http_secure_client {
    /**
     * Returns the initialised secure client or the plain client from http_client.createClient, or,
     * when the strand yielded, result as it stood at that moment.
     */
    public static Object createHttpSecureClient(Strand __strand, BString serviceUrl, boolean serviceUrl$impl$,
                                                MapValue config, boolean config$impl$) {
        // Checked on every entry, including a resume, so a cancelled strand throws before any
        // saved frame is popped.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        boolean __cond = false;
        Object authConfig = null;
        ObjectValue httpSecureClient = null;
        Object initResult = null;
        Object result = null;
        // __state names the pending step: 0 for a fresh start, 5 for the createClient call and 2
        // for the secure client's $init$ call.
        int __state = 0;
        // Resume from the frame saved when the strand last yielded in this function.
        if (__strand.resumeIndex > 0) {
            // Frames form one stack shared by the whole call chain; this function pushed its frame
            // after any callee pushed its own, so it pops first, and re-entering the callee lets
            // that callee pop the frame beneath.
            createHttpSecureClientFrame __frame = (createHttpSecureClientFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            serviceUrl = __frame._1;
            serviceUrl$impl$ = __frame._syn0;
            config = __frame._2;
            config$impl$ = __frame._syn1;
            __cond = __frame._4;
            authConfig = __frame._5;
            httpSecureClient = __frame._8;
            initResult = __frame._13;
            __state = __frame.state;
        }
        // Breaking out of a labelled block continues with the code that follows that block.
        suspend: {
            done: {
                initSecureClient: {
                    createPlainClient: {
                        // On resume, 1 reuses the restored __cond, 2 and 5 re-enter their pending
                        // calls, 3, 4 and 6 to 9 return the restored result, and any other value
                        // saves the frame again without doing any work.
                        switch (__state) {
                            case 0:
                                authConfig = config.get(new BmpStringValue("auth"));
                                // Only an auth value of type OutboundAuthConfig selects the secure
                                // client; any other value leads to a plain client.
                                __cond = TypeChecker.checkIsType(authConfig, ___init.$type$OutboundAuthConfig);
                                break;
                            case 1:
                                break;
                            case 2:
                                break initSecureClient;
                            case 5:
                                break createPlainClient;
                            case 3:
                            case 4:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                break done;
                            default:
                                break suspend;
                        }
                        if (__cond) {
                            // The object is created here but is not set up until $init$ runs
                            // below.
                            httpSecureClient = new $value$HttpSecureClient((BObjectType) ___init.$type$HttpSecureClient);
                            break initSecureClient;
                        }
                    }
                    // Set before the call so that a yield inside createClient resumes at this call
                    // rather than repeating the auth check.
                    __state = 5;
                    result = http_client.createClient(__strand, serviceUrl, true, config, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // Skips the secure-client setup and returns the plain client.
                    break done;
                }
                // On a resume at state 2, the client restored from the frame gets the same $init$
                // call again, so a method that saved its own frame can continue from it.
                __state = 2;
                // Arguments alternate each value with a boolean flag, in the same order this
                // function receives its own parameters.
                Object[] args = new Object[]{serviceUrl, true, config, true};
                initResult = httpSecureClient.call(__strand, "$init$", args);
                if (__strand.isYielded()) {
                    break suspend;
                }
                // The result is the client object itself; initResult, the value $init$ returned,
                // is only stored in the frame and never inspected.
                result = httpSecureClient;
            }
            return result;
        }

        // Save the locals so the function can resume once the strand is rescheduled.
        createHttpSecureClientFrame __frame = new createHttpSecureClientFrame();
        __frame._0 = result;
        __frame._1 = serviceUrl;
        __frame._syn0 = serviceUrl$impl$;
        __frame._2 = config;
        __frame._syn1 = config$impl$;
        __frame._4 = __cond;
        __frame._5 = authConfig;
        __frame._8 = httpSecureClient;
        __frame._13 = initResult;
        __frame.state = __state;
        // Post-increment pushes this frame on top of any frame a callee pushed during the same
        // yield.
        __strand.frames[__strand.resumeIndex++] = __frame;

        // Returns result as it stood at the yield, including any value the yielding callee
        // returned, or null if nothing was assigned.
        return result;
    }

    /**
     * Delegates request preparation to the authHandler inside an OutboundAuthConfig, or returns
     * what utils.prepareAuthenticationError builds when the config has no such auth entry.
     */
    public static Object prepareSecureRequest(Strand __strand, ObjectValue outRequest, boolean outRequest$impl$,
                                              MapValue config, boolean config$impl$) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object authConfigObj = null;
        boolean __cond = false;
        ObjectValue authHandler = null;
        MapValue authConfig = null;
        BString errMsg = null;
        Object result = null;
        int __state = 0;
        // Resume from the frame saved when the strand last yielded in this function.
        if (__strand.resumeIndex > 0) {
            prepareSecureRequestFrame __frame = (prepareSecureRequestFrame) __strand.frames[
                    --__strand.resumeIndex];
            result = __frame._0;
            outRequest = __frame._1;
            outRequest$impl$ = __frame._syn0;
            config = __frame._2;
            config$impl$ = __frame._syn1;
            authConfigObj = __frame._3;
            __cond = __frame._7;
            authHandler = __frame._9;
            authConfig = __frame._11;
            errMsg = __frame._17;
            __state = __frame.state;
        }
        // Breaking out of a labelled block continues with the code that follows that block.
        suspend: {
            callHandler: {
                authError: {
                    // Case 0 falls through into case 1, so a fresh start and a resume at state 1
                    // share the branch on __cond; state 4 rebuilds the message and the error.
                    switch (__state) {
                        case 0:
                            authConfigObj = config.get(new BmpStringValue("auth"));
                            __cond = TypeChecker.checkIsType(authConfigObj, ___init.$type$OutboundAuthConfig);
                        case 1:
                            if (__cond) {
                                authConfig = (MapValue) authConfigObj;
                                // The entry is cast to ObjectValue, so the auth map's
                                // "authHandler" value must be an object for the cast to succeed.
                                authHandler = (ObjectValue) authConfig.get(new BmpStringValue("authHandler"));
                                break callHandler;
                            }
                            // Without an auth config, control leaves the switch and builds the
                            // error message below.
                            break;
                        case 2:
                            break callHandler;
                        case 4:
                            break;
                        case 5:
                            // State 5 re-enters the pending error call with the errMsg restored
                            // from the frame.
                            break authError;
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            // States 3 and 6 to 8 return the restored result without making any
                            // call.
                            return result;
                        default:
                            break suspend;
                    }
                    errMsg = new BmpStringValue("Failed to prepare the HTTP request since OutboundAuthConfig " +
                                                    "is not configured.");
                }
                // Saved before the call so that a yield inside the error helper resumes here
                // rather than rerunning the auth check.
                __state = 5;
                result = utils.prepareAuthenticationError(__strand, errMsg, true, null, false);
                if (__strand.isYielded()) {
                    break suspend;
                }
                return result;
            }
            // Marks the pending prepare call; on resume, case 2 jumps straight back here with the
            // restored handler and request.
            __state = 2;
            Object[] args = new Object[]{outRequest, true};
            result = authHandler.call(__strand, "prepare", args);
            // Only a completed call returns directly; a yield falls through to the frame save
            // below.
            if (!__strand.isYielded()) {
                return result;
            }
        }

        // Save the locals so the function can resume once the strand is rescheduled.
        prepareSecureRequestFrame __frame = new prepareSecureRequestFrame();
        __frame._0 = result;
        __frame._1 = outRequest;
        __frame._syn0 = outRequest$impl$;
        __frame._2 = config;
        __frame._syn1 = config$impl$;
        __frame._3 = authConfigObj;
        __frame._7 = __cond;
        __frame._9 = authHandler;
        __frame._11 = authConfig;
        __frame._17 = errMsg;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;

        return result;
    }

    /**
     * Produces the fixed debug message that doInspection logs; it calls nothing that can yield.
     */
    public static BString $lambda$19(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        BString message = null;
        int __state = 0;
        // Like the other functions, a resume pops the top frame here and restores the message and
        // state from it.
        if (__strand.resumeIndex > 0) {
            $lambda$19Frame __frame = ($lambda$19Frame) __strand.frames[--__strand.resumeIndex];
            message = __frame._0;
            __state = __frame.state;
        }
        // State 0 builds the message and falls through to cases 1 to 3, which return it; any other
        // state pushes a frame holding the message and returns it unchanged.
        switch (__state) {
            case 0:
                message = new BmpStringValue("Retry is not required for the given request after the " +
                                                     "inspection.");
            case 1:
            case 2:
            case 3:
                break;
            default:
                $lambda$19Frame __frame = new $lambda$19Frame();
                __frame._0 = message;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return message;
        }

        return message;
    }

    /**
     * Passes a request and response to the authHandler's inspect method when the config carries an
     * OutboundAuthConfig; otherwise it logs a debug message and returns null.
     */
    public static Object doInspection(Strand __strand, ObjectValue inInspectionRequest,
                                        boolean inInspectionRequest$impl$, ObjectValue outResponse,
                                        boolean outResponse$impl$, MapValue inspectAndMutateConfig,
                                        boolean inspectAndMutateConfig$impl$) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object auth = null;
        boolean __cond = false;
        ObjectValue authHandler = null;
        MapValue authConfig = null;
        FPValue messageFunction = null;
        Object printResult = null;
        Object result = null;
        int __state = 0;
        // Resume from the frame saved when the strand last yielded in this function.
        if (__strand.resumeIndex > 0) {
            doInspectionFrame __frame = (doInspectionFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            inInspectionRequest = __frame._1;
            inInspectionRequest$impl$ = __frame._syn0;
            outResponse = __frame._2;
            outResponse$impl$ = __frame._syn1;
            inspectAndMutateConfig = __frame._3;
            inspectAndMutateConfig$impl$ = __frame._syn2;
            auth = __frame._4;
            __cond = __frame._8;
            authHandler = __frame._10;
            authConfig = __frame._12;
            messageFunction = __frame._19;
            printResult = __frame._20;
            __state = __frame.state;
        }
        // Breaking out of a labelled block continues with the code that follows that block.
        suspend: {
            callHandler: {
                logDebug: {
                    // Uses the same state layout as prepareSecureRequest: 0 falls into 1, 2
                    // re-enters inspect, 4 rebuilds the message function, 5 re-enters printDebug,
                    // and 3 and 6 to 8 return the restored result.
                    switch (__state) {
                        case 0:
                            auth = inspectAndMutateConfig.get(new BmpStringValue("auth"));
                            __cond = TypeChecker.checkIsType(auth, ___init.$type$OutboundAuthConfig);
                        case 1:
                            if (__cond) {
                                authConfig = (MapValue) auth;
                                authHandler = (ObjectValue) authConfig.get(new BmpStringValue("authHandler"));
                                break callHandler;
                            }
                            break;
                        case 2:
                            break callHandler;
                        case 4:
                            break;
                        case 5:
                            break logDebug;
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            return result;
                        default:
                            break suspend;
                    }
                    // The message is passed as a no-argument function returning string, so the
                    // text comes from calling $lambda$19 through $lambda$19$lambda0$ and is not
                    // built here.
                    messageFunction = new FPValue<Object[], Object>(
                            http_secure_client::$lambda$19$lambda0$, new BFunctionType(
                            new BType[]{}, null, BTypes.typeString),
                            null, false);
                    // Attaches any annotation data registered under "$lambda$19" to the function
                    // value before it is passed to printDebug.
                    AnnotationUtils.processFPValueAnnotations(
                            messageFunction, ___init.$annotation_data, "$lambda$19");
                }
                __state = 5;
                printResult = natives.printDebug(__strand, messageFunction, true);
                if (__strand.isYielded()) {
                    break suspend;
                }
                // printResult is discarded, so without an auth config the function completes with
                // null once printDebug finishes.
                result = null;
                return result;
            }
            __state = 2;
            // The request and response go to inspect in that order, each followed by its flag.
            Object[] args = new Object[]{inInspectionRequest, true, outResponse, true};
            result = authHandler.call(__strand, "inspect", args);
            if (!__strand.isYielded()) {
                return result;
            }
        }

        // Save the locals so the function can resume once the strand is rescheduled.
        doInspectionFrame __frame = new doInspectionFrame();
        __frame._0 = result;
        __frame._1 = inInspectionRequest;
        __frame._syn0 = inInspectionRequest$impl$;
        __frame._2 = outResponse;
        __frame._syn1 = outResponse$impl$;
        __frame._3 = inspectAndMutateConfig;
        __frame._syn2 = inspectAndMutateConfig$impl$;
        __frame._4 = auth;
        __frame._8 = __cond;
        __frame._10 = authHandler;
        __frame._12 = authConfig;
        __frame._19 = messageFunction;
        __frame._20 = printResult;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;

        return result;
    }

    /**
     * Adapter for FPValue: the strand arrives as the first element of the argument array, and any
     * further elements are ignored.
     */
    public static Object $lambda$19$lambda0$(Object[] _ext_args) {
        return $lambda$19((Strand) _ext_args[0]);
    }
}
