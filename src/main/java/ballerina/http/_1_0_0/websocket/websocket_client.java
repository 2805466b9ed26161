/*
 * Runs the WebSocket client's cookie step and two endpoint-initialisation steps as resumable
 * functions on a Ballerina strand. addCookies reads the Cookie array from a client config map and
 * sorts it with the cookie comparator. It joins each pair whose name and value are both strings
 * into one header, stamps every visited cookie's lastAccessedTime, and stores the header under
 * "Cookie" in the config's customHeaders map. The two extern wrappers pass the client object to
 * the native init or retry-init endpoint. Each of these three methods follows one protocol: when a
 * call makes the strand yield, its locals and a state number are pushed as a frame onto
 * __strand.frames, and the next call on that strand pops the frame and jumps back to the saved
 * state.
 */
package ballerina.http._1_0_0.websocket;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.addCookiesFrame;
import ballerina.http._1_0_0.cookie.cookie;
import ballerina.http._1_0_0.externRetryInitEndpointFrame;
import ballerina.http._1_0_0.externWSInitEndpointFrame;
import ballerina.lang_array._1_1_0.array;
import ballerina.lang_string._1_1_0.string;
import ballerina.time._1_0_0.timelib;

import java.util.function.Function;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.net.http.websocket.client.InitEndpoint;
import org.ballerinalang.net.http.websocket.client.RetryInitEndpoint;

public class websocket_client {
    /**
     * Returns null on every path that finishes; its only effect is the write into config's
     * customHeaders map plus the lastAccessedTime stamps on the cookies. config must be a map
     * value, and configProvided is only saved to and restored from the frame.
     */
    public static Object addCookies(Strand __strand, Object config, boolean configProvided)
    {
        // A cancelled strand raises a cancelled-future error before any frame is restored, so a
        // resumed call on a cancelled strand also stops here and leaves its saved frame unpopped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front so the yield path at the end can copy all of them into
        // the frame, whatever state was reached; the int flags stand for booleans and are saved as
        // frame booleans.
        BString cookieHeader = null;
        Object cookiesInRequest = null;
        BString cookiesKey = null;
        int isCookieArray = 0;
        ArrayValue cookieArray = null;
        FPValue comparatorFp = null;
        ArrayValue sortResult = null;
        ObjectValue iterator = null;
        ObjectValue iteratorResult = null;
        Object nextVal = null;
        Object firstNextResult = null;
        int hasNext = 0;
        ObjectValue currentCookie = null;
        MapValue nextRecord = null;
        BString recordValueKey = null;
        Object nextResult = null;
        Object name = null;
        BString nameKey = null;
        Object value = null;
        BString valueKey = null;
        int bothStrings = 0;
        int nameIsString = 0;
        BString cookieName = null;
        BString withName = null;
        BString equalsSign = null;
        BString withEquals = null;
        BString cookieValue = null;
        BString withValue = null;
        BString semicolon = null;
        BString withSemicolon = null;
        BString space = null;
        MapValue currentTime = null;
        BString lastAccessedTimeKey = null;
        BString emptyString = null;
        int hasCookieHeader = 0;
        long lengthResult = 0L;
        long endIndex = 0L;
        BString trimmedHeader = null;
        Object returnValue = null;
        // state is the resume point: 2 is the sort, 3 the iterator creation, 4 the first next
        // call, 7 the next call inside the loop, 13 the currentTime call, 16 the length call and
        // 17 the substring call.
        int state = 0;
        // Restore the locals saved when this strand last yielded
        if (__strand.resumeIndex > 0) {
            // Frames form a stack: resumeIndex is decremented here and incremented when a frame is
            // saved, so the most recently pushed frame is taken, and the cast fails if it is not
            // an addCookiesFrame.
            addCookiesFrame frame = (addCookiesFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            config = frame._1;
            configProvided = frame._syn0;
            cookieHeader = frame._2;
            cookiesInRequest = frame._4;
            cookiesKey = frame._7;
            isCookieArray = frame._8 ? 1 : 0;
            cookieArray = frame._12;
            comparatorFp = frame._14;
            sortResult = frame._16;
            iterator = frame._19;
            iteratorResult = frame._22;
            nextVal = frame._23;
            firstNextResult = frame._27;
            hasNext = frame._28 ? 1 : 0;
            currentCookie = frame._30;
            nextRecord = frame._32;
            recordValueKey = frame._34;
            nextResult = frame._38;
            name = frame._39;
            nameKey = frame._42;
            value = frame._43;
            valueKey = frame._46;
            bothStrings = frame._47 ? 1 : 0;
            nameIsString = frame._48 ? 1 : 0;
            cookieName = frame._55;
            withName = frame._57;
            equalsSign = frame._58;
            withEquals = frame._59;
            cookieValue = frame._60;
            withValue = frame._62;
            semicolon = frame._63;
            withSemicolon = frame._64;
            space = frame._65;
            currentTime = frame._67;
            lastAccessedTimeKey = frame._69;
            emptyString = frame._71;
            hasCookieHeader = frame._72 ? 1 : 0;
            lengthResult = frame._78;
            endIndex = frame._80;
            trimmedHeader = frame._81;
            state = frame.state;
        }
        // The nested labelled blocks let a resumed state skip to a later step, because breaking a
        // label continues after that block: state 15 breaks checkHeader and goes to the
        // empty-header test, 16 breaks measureHeader and reruns string.length, and 17 breaks
        // trimHeader and reruns substring; breaking suspend goes to the frame save.
        suspend: {
            finish: {
                afterHeaderStore: {
                    trimHeader: {
                        measureHeader: {
                            checkHeader: {
                                int loopState;
                                // A fresh call falls through cases 0 to 4 in order; cases 5 to 14
                                // choose a loop position, 15 to 19 jump to the labelled steps, 20
                                // to 22 return the saved value, and any other state saves a frame
                                // again.
                                switch (state) {
                                    case 0:
                                        cookieHeader = new BmpStringValue("");
                                        cookiesKey = new BmpStringValue("cookies");
                                        // When "cookies" is absent or is not a Cookie array,
                                        // isCookieArray stays 0 and the method returns null
                                        // without touching the headers.
                                        cookiesInRequest = ((MapValue) config).get(cookiesKey);
                                        isCookieArray = TypeChecker.checkIsType(cookiesInRequest,
                                                new BArrayType(___init.$type$Cookie, -1, false)) ? 1 : 0;
                                    case 1:
                                        {
                                            // An empty array passes this test, but the loop ends
                                            // on its first pass and, with the header still empty,
                                            // nothing is stored.
                                            if (isCookieArray <= 0) {
                                                return null;
                                            }
                                            cookieArray = (ArrayValue) cookiesInRequest;
                                            // The comparator is wrapped as a function value typed
                                            // (Cookie, Cookie) returning int, and the module's
                                            // annotation data for "comparator" is attached before
                                            // it is handed to sort.
                                            Function<Object[], Object> function = websocket_client::comparator$lambda0$;
                                            BType[] types = new BType[2];
                                            types[0] = ___init.$type$Cookie;
                                            types[1] = ___init.$type$Cookie;
                                            FPValue comparatorValue = new FPValue(function,
                                                    new BFunctionType(types, null, BTypes.typeInt), null, false);
                                            AnnotationUtils.processFPValueAnnotations(comparatorValue,
                                                    ___init.$annotation_data, "comparator");
                                            comparatorFp = comparatorValue;
                                        }
                                    case 2:
                                        // state is set before each call that may yield, so a
                                        // resumed call enters that same case and makes the call
                                        // again with the restored locals.
                                        state = 2;
                                        // The array returned by sort is what gets iterated, so the
                                        // header lists cookies in comparator order.
                                        sortResult = array.sort(__strand, cookieArray, true, comparatorFp, true);
                                        if (__strand.isYielded()) {
                                            break suspend;
                                        }
                                    case 3:
                                        state = 3;
                                        // If creating the iterator yields, state 3 is saved and
                                        // the resumed call repeats array.iterator on the saved
                                        // sortResult.
                                        iteratorResult = array.iterator(__strand, sortResult, true);
                                        if (__strand.isYielded()) {
                                            break suspend;
                                        }
                                        iterator = (ObjectValue) TypeChecker.checkCast(iteratorResult,
                                                ballerina.lang_array._1_1_0.___init.$type$_anonType_1);
                                    case 4:
                                        {
                                            state = 4;
                                            Object[] args = new Object[2];
                                            args[0] = iterator;
                                            args[1] = true;
                                            // Iterator methods are called by name with the
                                            // iterator itself as the first argument; the first
                                            // element is fetched here, before the loop, so nextVal
                                            // always holds the element the next pass will handle.
                                            firstNextResult = iterator.call(__strand, "next", args);
                                            if (__strand.isYielded()) {
                                                break suspend;
                                            }
                                            BType[] types = new BType[2];
                                            types[0] = ballerina.lang_array._1_1_0.___init.$type$_anonType_0;
                                            types[1] = BTypes.typeNull;
                                            // nextVal is either a record whose "value" field holds
                                            // the cookie, or nil, which ends the loop.
                                            nextVal = TypeChecker.checkCast(firstNextResult, new BUnionType(types, 1, false));
                                        }
                                    // Cases 5 to 14 map to loopState equal to state minus 5; the
                                    // loop itself only ever saves 7 and 13, which resume at
                                    // loopState 2 and 8.
                                    case 5:
                                        loopState = 0;
                                        break;
                                    case 6:
                                        loopState = 1;
                                        break;
                                    case 7:
                                        loopState = 2;
                                        break;
                                    case 8:
                                        loopState = 3;
                                        break;
                                    case 9:
                                        loopState = 4;
                                        break;
                                    case 10:
                                        loopState = 5;
                                        break;
                                    case 11:
                                        loopState = 6;
                                        break;
                                    case 12:
                                        loopState = 7;
                                        break;
                                    case 13:
                                        loopState = 8;
                                        break;
                                    case 14:
                                        loopState = 9;
                                        break;
                                    case 15:
                                        break checkHeader;
                                    case 16:
                                        break measureHeader;
                                    case 17:
                                        break trimHeader;
                                    case 18:
                                        break afterHeaderStore;
                                    case 19:
                                        break finish;
                                    case 20:
                                    case 21:
                                    case 22:
                                        return returnValue;
                                    default:
                                        break suspend;
                                }
                                // Iterate over the sorted cookies, building the header and updating access times
                                iterate: while (true) {
                                    switch (loopState) {
                                        case 0:
                                            hasNext = TypeChecker.checkIsType(nextVal,
                                                    ballerina.lang_array._1_1_0.___init.$type$_anonType_0) ? 1 : 0;
                                            loopState = 1;
                                            continue;
                                        case 1:
                                            if (hasNext <= 0) {
                                                emptyString = new BmpStringValue("");
                                                // hasCookieHeader is 0 when no cookie had both a
                                                // string name and a string value, in which case the
                                                // length, trim and store steps are skipped.
                                                hasCookieHeader = !TypeChecker.isEqual(cookieHeader, emptyString) ? 1 : 0;
                                                break iterate;
                                            }
                                            nextRecord = (MapValue) nextVal;
                                            recordValueKey = new BmpStringValue("value");
                                            // The cookie is kept in currentCookie because nextVal
                                            // is overwritten in case 2 before this cookie is
                                            // processed.
                                            currentCookie = (ObjectValue) nextRecord.get(recordValueKey);
                                            loopState = 2;
                                            continue;
                                        case 2:
                                            {
                                                state = 7;
                                                Object[] args = new Object[2];
                                                args[0] = iterator;
                                                args[1] = true;
                                                // If next yields, this case's break falls to the
                                                // break suspend after the switch with state 7, which
                                                // on resume maps back to loopState 2 and repeats
                                                // this call; currentCookie is saved in the frame, so
                                                // the cookie in hand is not lost.
                                                nextResult = iterator.call(__strand, "next", args);
                                                if (!__strand.isYielded()) {
                                                    BType[] types = new BType[2];
                                                    types[0] = ballerina.lang_array._1_1_0.___init.$type$_anonType_0;
                                                    types[1] = BTypes.typeNull;
                                                    nextVal = TypeChecker.checkCast(nextResult, new BUnionType(types, 1, false));
                                                    nameKey = new BmpStringValue("name");
                                                    name = currentCookie.get(nameKey);
                                                    valueKey = new BmpStringValue("value");
                                                    value = currentCookie.get(valueKey);
                                                    // name and value are read with get; a cookie
                                                    // contributes to the header only if both are
                                                    // strings, but it still reaches case 8 and has its
                                                    // time stamped.
                                                    nameIsString = TypeChecker.checkIsType(name, BTypes.typeString) ? 1 : 0;
                                                    loopState = 3;
                                                    continue;
                                                }
                                                break;
                                            }
                                        case 3:
                                            if (nameIsString <= 0) {
                                                bothStrings = 0;
                                                loopState = 5;
                                                continue;
                                            }
                                            bothStrings = TypeChecker.checkIsType(value, BTypes.typeString) ? 1 : 0;
                                            loopState = 4;
                                            continue;
                                        case 4:
                                            loopState = 6;
                                            continue;
                                        case 5:
                                            loopState = 6;
                                            continue;
                                        case 6:
                                            // Appends "name=value; " to the header; for example,
                                            // header "a=1; " plus a cookie with name b and value 2
                                            // becomes "a=1; b=2; ".
                                            if (bothStrings <= 0) {
                                                loopState = 8;
                                                continue;
                                            }
                                            cookieName = (BString) name;
                                            withName = cookieHeader.concat(cookieName);
                                            equalsSign = new BmpStringValue("=");
                                            withEquals = withName.concat(equalsSign);
                                            cookieValue = (BString) value;
                                            withValue = withEquals.concat(cookieValue);
                                            semicolon = new BmpStringValue(";");
                                            withSemicolon = withValue.concat(semicolon);
                                            space = new BmpStringValue(" ");
                                            cookieHeader = withSemicolon.concat(space);
                                            loopState = 7;
                                            continue;
                                        case 7:
                                            loopState = 8;
                                            continue;
                                        case 8:
                                            state = 13;
                                            // If currentTime yields, state 13 is saved and the
                                            // resumed call reads the time again; the time record
                                            // is written into the cookie object, so the caller's
                                            // cookies change as a side effect.
                                            currentTime = timelib.currentTime(__strand);
                                            if (!__strand.isYielded()) {
                                                lastAccessedTimeKey = new BmpStringValue("lastAccessedTime");
                                                currentCookie.set(lastAccessedTimeKey, currentTime);
                                                loopState = 9;
                                                continue;
                                            }
                                            break;
                                        default:
                                            // Case 8 sets loopState to 9, which lands here and
                                            // restarts the pass at case 0 with the element fetched
                                            // in case 2.
                                            loopState = 0;
                                            continue;
                                    }
                                    // Reached only when the call in case 2 or case 8 left the
                                    // strand yielded.
                                    break suspend;
                                }
                            }
                            // An empty header skips straight to the null return, so customHeaders
                            // is not read or written.
                            if (hasCookieHeader <= 0) {
                                break finish;
                            }
                        }
                        state = 16;
                        // On resume with state 16, the restored cookieHeader is measured again.
                        lengthResult = string.length(__strand, cookieHeader, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // Drop the trailing "; "
                        // For example, cookies a=1 and b=2 give "a=1; b=2; ", which has length 10
                        // and endIndex 8, and the stored header is "a=1; b=2".
                        endIndex = lengthResult - 2L;
                    }
                    state = 17;
                    // Takes characters 0 to endIndex, so the trailing "; " left by the last
                    // appended cookie is cut off.
                    trimmedHeader = string.substring(__strand, cookieHeader, true, 0L, true, endIndex, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // customHeaders is read from config and cast to a map; the header is stored
                    // under "Cookie", replacing any earlier Cookie entry, and the map is written
                    // back to config under the same key.
                    MapValue headers = (MapValue) ((MapValue) config).get(new BmpStringValue("customHeaders"));
                    MapUtils.handleMapStore(headers, new BmpStringValue("Cookie"), trimmedHeader);
                    MapUtils.handleMapStore((MapValue) config, new BmpStringValue("customHeaders"), headers);
                }
            }
            // Both completed paths, the stored header and the skipped one, return null.
            returnValue = null;
            return returnValue;
        }
        // The strand yielded: save the locals so the call can be resumed
        addCookiesFrame frame = new addCookiesFrame();
        frame._0 = returnValue;
        frame._1 = config;
        frame._syn0 = configProvided;
        frame._2 = cookieHeader;
        frame._4 = cookiesInRequest;
        frame._7 = cookiesKey;
        frame._8 = isCookieArray != 0;
        frame._12 = cookieArray;
        frame._14 = comparatorFp;
        frame._16 = sortResult;
        frame._19 = iterator;
        frame._22 = iteratorResult;
        frame._23 = nextVal;
        frame._27 = firstNextResult;
        frame._28 = hasNext != 0;
        frame._30 = currentCookie;
        frame._32 = nextRecord;
        frame._34 = recordValueKey;
        frame._38 = nextResult;
        frame._39 = name;
        frame._42 = nameKey;
        frame._43 = value;
        frame._46 = valueKey;
        frame._47 = bothStrings != 0;
        frame._48 = nameIsString != 0;
        frame._55 = cookieName;
        frame._57 = withName;
        frame._58 = equalsSign;
        frame._59 = withEquals;
        frame._60 = cookieValue;
        frame._62 = withValue;
        frame._63 = semicolon;
        frame._64 = withSemicolon;
        frame._65 = space;
        frame._67 = currentTime;
        frame._69 = lastAccessedTimeKey;
        frame._71 = emptyString;
        frame._72 = hasCookieHeader != 0;
        frame._78 = lengthResult;
        frame._80 = endIndex;
        frame._81 = trimmedHeader;
        frame.state = state;
        // The pushed frame is popped by the next call on this strand, and its state is the step
        // that yielded.
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }
    /**
     * Passes wsClient to the native InitEndpoint.initEndpoint and returns null once that call has
     * finished without the strand yielding; wsClientProvided is only carried through the frame.
     */
    public static Object externWSInitEndpoint(Strand __strand, ObjectValue wsClient, boolean wsClientProvided)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue clientObject = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externWSInitEndpointFrame frame = (externWSInitEndpointFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            wsClient = frame._1;
            wsClientProvided = frame._syn0;
            clientObject = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The client is copied into clientObject, which is the value the frame keeps for
                // the native call.
                clientObject = wsClient;
            case 1:
                state = 1;
                // On a resumed call the strand is marked blocked on the native call, so the
                // endpoint is not called again: the flag is cleared, and a panic stored on the
                // strand is taken off it and rethrown; otherwise the call returns.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                } else {
                    InitEndpoint.initEndpoint(clientObject);
                }
                // If the native call made the strand yield, state 1 is saved in a frame, so the
                // next call takes the resumed branch above.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                // result is never assigned, so this returns null.
                return result;
            default:
                break;
        }
        externWSInitEndpointFrame frame = new externWSInitEndpointFrame();
        frame._0 = result;
        frame._1 = wsClient;
        frame._syn0 = wsClientProvided;
        frame.$_param_jobject_var0_$ = clientObject;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
    /**
     * Same flow as externWSInitEndpoint, including the resumed-branch panic handling, but it
     * passes the client to RetryInitEndpoint.initEndpoint.
     */
    public static Object externRetryInitEndpoint(Strand __strand, ObjectValue wsClient, boolean wsClientProvided)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue clientObject = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externRetryInitEndpointFrame frame = (externRetryInitEndpointFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            wsClient = frame._1;
            wsClientProvided = frame._syn0;
            clientObject = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                clientObject = wsClient;
            case 1:
                state = 1;
                // A resumed call clears the blocked flag and rethrows any stored panic instead of
                // calling the retry endpoint a second time.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                } else {
                    RetryInitEndpoint.initEndpoint(clientObject);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        externRetryInitEndpointFrame frame = new externRetryInitEndpointFrame();
        frame._0 = result;
        frame._1 = wsClient;
        frame._syn0 = wsClientProvided;
        frame.$_param_jobject_var0_$ = clientObject;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Unpacks the argument array the comparator function value is called with: the strand at 0,
     * the two cookies at 1 and 3, and a boolean after each at 2 and 4, passed on to
     * cookie.comparator in that order.
     */
    public static Object comparator$lambda0$(Object[] args) {
        return cookie.comparator((Strand) args[0], (ObjectValue) args[1], (Boolean) args[2], (ObjectValue) args[3],
                (Boolean) args[4]);
    }
}
