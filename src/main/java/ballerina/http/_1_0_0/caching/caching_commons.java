/*
 * Builds HTTP cache-control header text for requests and responses running on Ballerina strands,
 * and sets that header on them. appendFields wraps the comma-joined output of
 * buildCommaSeparatedString as ="a, b". getExpirationDirectiveValue reads the integer after "=" in
 * a directive. The two set...CacheControlHeader methods write a cache-control header from the
 * message's cacheControl object when that header is absent. Every method can suspend: if a call
 * leaves the strand yielded, it pushes its locals and __state onto __strand.frames, and on
 * re-entry with resumeIndex above zero it pops that frame and resumes at the saved state; callees
 * push before callers and callers pop first, so the frames work as a stack.
 */
package ballerina.http._1_0_0.caching;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.appendFieldsFrame;
import ballerina.http._1_0_0.buildCommaSeparatedStringFrame;
import ballerina.http._1_0_0.getExpirationDirectiveValueFrame;
import ballerina.http._1_0_0.setRequestCacheControlHeaderFrame;
import ballerina.http._1_0_0.setResponseCacheControlHeaderFrame;
import ballerina.lang_array._1_1_0.array;
import ballerina.lang_int._1_1_0.int_;
import ballerina.stringutils._0_5_0.natives;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds only static methods with no fields, so all shared state lives in the Strand passed as the
 * first argument of each method.
 */
public class caching_commons {

    /**
     * Returns the field list quoted after an equals sign: fields ["set-cookie", "x-id"] gives
     * ="set-cookie, x-id", and an empty array gives the empty string. fieldsProvided is only
     * carried through the saved frame and is not read when building the result.
     */
    public static BString appendFields(Strand __strand, ArrayValue fields, boolean fieldsProvided) {
        // A cancelled strand throws before anything else runs, so a saved frame is not popped and
        // resumeIndex stays as it was.
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        long lengthResult = 0L;
        // Holds a boolean as 0 or 1. The frame stores it as a boolean, and it is converted back on
        // resume.
        int hasFields = 0;
        BString prefix = null;
        BString joined = null;
        BString __ret = null;
        int __state = 0;
        // Restore locals when resuming a yielded strand
        if (__strand.resumeIndex > 0) {
            // Pops this method's own frame. The cast relies on the top entry of the frame stack
            // having been pushed by appendFields.
            appendFieldsFrame frame = (appendFieldsFrame) __strand.frames[--__strand.resumeIndex];
            __ret = frame._0;
            fields = frame._1;
            fieldsProvided = frame._syn0;
            lengthResult = frame._4;
            hasFields = frame._6 ? 1 : 0;
            prefix = frame._7;
            joined = frame._9;
            __state = frame.state;
        }
        yield: {
            buildValue: {
                switch (__state) {
                    // States 0 and 1 both run the length call. A yield inside array.length
                    // therefore resumes by calling it again on the array restored from the frame.
                    case 0:
                    case 1:
                        __state = 1;
                        lengthResult = array.length(__strand, fields, true);
                        if (__strand.isYielded()) {
                            break yield;
                        }
                        // Only a positive length leads to joining. This guard keeps
                        // buildCommaSeparatedString from being reached with an empty array, which
                        // matters because that method reads element 0 before any length check.
                        hasFields = lengthResult <= 0L ? 0 : 1;
                    // State 2 is reached here only by falling through. The branch either picks the
                    // opening =" prefix and goes to the join, or drops to the empty result.
                    case 2:
                        if (hasFields > 0) {
                            prefix = new BmpStringValue("=\"");
                            break buildValue;
                        }
                        break;
                    // Resuming in state 3 means the nested join had yielded. Control goes back to
                    // the join call below, with prefix restored from the frame.
                    case 3:
                        break buildValue;
                    case 4:
                        return __ret;
                    case 5:
                        break;
                    case 6:
                        return __ret;
                    case 7:
                        return __ret;
                    case 8:
                        return __ret;
                    default:
                        break yield;
                }
                // An empty field list returns "" so that no equals sign or quotes appear at all.
                __ret = new BmpStringValue("");
                return __ret;
            }
            // The state is recorded before the call so that a yield inside the join resumes at the
            // join, not at the length check.
            __state = 3;
            joined = buildCommaSeparatedString(__strand, fields, true);
            if (!__strand.isYielded()) {
                // Example: the prefix =" plus the joined text no-cache, private plus a closing
                // quote gives ="no-cache, private".
                __ret = prefix.concat(joined).concat(new BmpStringValue("\""));
                return __ret;
            }
        }
        // Save locals so the strand can resume here
        appendFieldsFrame frame = new appendFieldsFrame();
        frame._0 = __ret;
        frame._1 = fields;
        frame._syn0 = fieldsProvided;
        frame._4 = lengthResult;
        frame._6 = hasFields != 0;
        frame._7 = prefix;
        frame._9 = joined;
        frame.state = __state;
        // Storing at resumeIndex and then incrementing it mirrors the pre-decrement used on
        // restore, which keeps push and pop balanced.
        __strand.frames[__strand.resumeIndex++] = frame;
        return __ret;
    }

    /**
     * Joins the string elements of values with ", ": ["a", "b", "c"] gives "a, b, c", and a
     * one-element array gives that element unchanged. It needs at least one element. The loop
     * switches on block: 0 measures the length, 1 appends one element or returns, and 2 goes back
     * to 0.
     */
    public static BString buildCommaSeparatedString(Strand __strand, ArrayValue values, boolean valuesProvided) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        BString joined = null;
        long index = 0L;
        long lengthResult = 0L;
        int hasMore = 0;
        BString separator = null;
        BString withSeparator = null;
        BString element = null;
        BString __ret = null;
        int __state = 0;
        // Restore locals when resuming a yielded strand
        if (__strand.resumeIndex > 0) {
            buildCommaSeparatedStringFrame frame = (buildCommaSeparatedStringFrame) __strand.frames[--__strand.resumeIndex];
            __ret = frame._0;
            values = frame._1;
            valuesProvided = frame._syn0;
            joined = frame._2;
            index = frame._6;
            lengthResult = frame._11;
            hasMore = frame._12 ? 1 : 0;
            separator = frame._14;
            withSeparator = frame._15;
            element = frame._18;
            __state = frame.state;
        }
        yield: {
            int block;
            switch (__state) {
                // Runs only on a fresh call. A resumed call gets joined and index from the frame
                // instead, so no element is appended twice.
                case 0:
                    joined = values.getBString(0L);
                    index = 1L;
                case 1:
                    block = 0;
                    break;
                // State 2 is set just before array.length. Resuming there measures the array again
                // with index unchanged.
                case 2:
                    block = 0;
                    break;
                case 3:
                    block = 1;
                    break;
                case 4:
                    block = 2;
                    break;
                case 5:
                    return __ret;
                case 6:
                    return __ret;
                case 7:
                    return __ret;
                default:
                    break yield;
            }
            // Each pass reads the array length again rather than keeping it from the first
            // measurement.
            while (true) {
                switch (block) {
                    case 0:
                        __state = 2;
                        lengthResult = array.length(__strand, values, true);
                        if (!__strand.isYielded()) {
                            // index counts the elements already joined. With length 3, elements
                            // are appended at index 1 and 2, and the loop stops when index reaches
                            // 3.
                            hasMore = index >= lengthResult ? 0 : 1;
                            block = 1;
                            continue;
                        }
                        break;
                    case 1:
                        if (hasMore <= 0) {
                            __ret = joined;
                            return __ret;
                        }
                        // Putting the separator before each new element means the result never
                        // ends in ", ". Trace: joined "a" at index 1 becomes "a, b", and index
                        // moves to 2.
                        separator = new BmpStringValue(", ");
                        withSeparator = joined.concat(separator);
                        element = values.getBString(index);
                        joined = withSeparator.concat(element);
                        index += 1L;
                        block = 2;
                        continue;
                    // Block 2, after an element has been appended, leads back to the length check
                    // for the next index.
                    default:
                        block = 0;
                        continue;
                }
                // Reached only when array.length yielded inside block 0. It leaves the loop to
                // save a frame with __state 2.
                break;
            }
        }
        // Save locals so the strand can resume here
        buildCommaSeparatedStringFrame frame = new buildCommaSeparatedStringFrame();
        frame._0 = __ret;
        frame._1 = values;
        frame._syn0 = valuesProvided;
        frame._2 = joined;
        frame._6 = index;
        frame._11 = lengthResult;
        frame._12 = hasMore != 0;
        frame._14 = separator;
        frame._15 = withSeparator;
        frame._18 = element;
        frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return __ret;
    }

    /**
     * Parses the integer value of a name=value directive. "max-age=3600" splits into ["max-age",
     * "3600"] and returns 3600. "max-age" (one part), "a=b=c" (three parts) and "max-age=soon"
     * (value not an int) each return -1.
     */
    public static long getExpirationDirectiveValue(Strand __strand, BString directive, boolean directiveProvided) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        ArrayValue parts = null;
        BString separator = null;
        long lengthResult = 0L;
        int hasWrongCount = 0;
        Object parsed = null;
        BString valuePart = null;
        int isInt = 0;
        long __ret = 0L;
        int __state = 0;
        // Restore locals when resuming a yielded strand
        if (__strand.resumeIndex > 0) {
            getExpirationDirectiveValueFrame frame = (getExpirationDirectiveValueFrame) __strand.frames[--__strand.resumeIndex];
            __ret = frame._0;
            directive = frame._1;
            directiveProvided = frame._syn0;
            parts = frame._2;
            separator = frame._4;
            lengthResult = frame._8;
            hasWrongCount = frame._10 ? 1 : 0;
            parsed = frame._12;
            valuePart = frame._15;
            isInt = frame._17 ? 1 : 0;
            __state = frame.state;
        }
        // Nested labelled blocks act as jumps, because a break resumes after the named block.
        // wrongPartCount goes straight to returning the -1 already stored, notInt lands on the -1
        // assignment, checkParsed goes to the int test, and done goes to the return.
        yield: {
            done: {
                wrongPartCount: {
                    returnValue: {
                        notInt: {
                            checkParsed: {
                                switch (__state) {
                                    case 0:
                                        // The separator is built only on a fresh call. When
                                        // resuming in state 1, it comes from the frame instead.
                                        separator = new BmpStringValue("=");
                                    case 1:
                                        __state = 1;
                                        // split may suspend the strand. State 1 is recorded first
                                        // so that resuming repeats the split on the same
                                        // directive.
                                        parts = natives.split(__strand, directive, true, separator, true);
                                        if (__strand.isYielded()) {
                                            break yield;
                                        }
                                    case 2:
                                        __state = 2;
                                        lengthResult = array.length(__strand, parts, true);
                                        if (__strand.isYielded()) {
                                            break yield;
                                        }
                                        // Exactly two parts are required. Any other count returns
                                        // -1 without parsing.
                                        hasWrongCount = lengthResult != 2L ? 1 : 0;
                                    case 3:
                                        if (hasWrongCount > 0) {
                                            __ret = -1L;
                                            break wrongPartCount;
                                        }
                                        // Index 1 is the text after "=", for example "3600".
                                        valuePart = parts.getBString(1L);
                                        break;
                                    case 4:
                                        break wrongPartCount;
                                    case 5:
                                        valuePart = parts.getBString(1L);
                                        break;
                                    // State 6 is set before fromString, so resuming there parses
                                    // the same valuePart again, restored from the frame.
                                    case 6:
                                        break;
                                    case 7:
                                        break checkParsed;
                                    case 8:
                                        break done;
                                    case 9:
                                        break notInt;
                                    case 10:
                                        break returnValue;
                                    case 11:
                                        break done;
                                    case 12:
                                        break done;
                                    default:
                                        break yield;
                                }
                                __state = 6;
                                // fromString gives an int on success and an error value otherwise.
                                // The type check below tells the two apart before any conversion.
                                parsed = int_.fromString(__strand, valuePart, true);
                                if (__strand.isYielded()) {
                                    break yield;
                                }
                                isInt = TypeChecker.checkIsType(parsed, BTypes.typeInt) ? 1 : 0;
                            }
                            if (isInt > 0) {
                                // anyToInt unwraps the boxed value, relying on the int type test
                                // that precedes it.
                                __ret = TypeChecker.anyToInt(parsed);
                                break done;
                            }
                        }
                        // A value text that is not an integer, such as "soon", ends here.
                        __ret = -1L;
                    }
                    break done;
                }
            }
            return __ret;
        }
        // Save locals so the strand can resume here
        getExpirationDirectiveValueFrame frame = new getExpirationDirectiveValueFrame();
        frame._0 = __ret;
        frame._1 = directive;
        frame._syn0 = directiveProvided;
        frame._2 = parts;
        frame._4 = separator;
        frame._8 = lengthResult;
        frame._10 = hasWrongCount != 0;
        frame._12 = parsed;
        frame._15 = valuePart;
        frame._17 = isInt != 0;
        frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return __ret;
    }

    /**
     * Copies the request's cacheControl settings into a cache-control header. It does so only when
     * the cacheControl field holds a RequestCacheControl value and the request does not already
     * have a cache-control header, so an existing header is left as it is. Every path that
     * finishes returns null.
     */
    public static Object setRequestCacheControlHeader(Strand __strand, ObjectValue request, boolean requestProvided) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        Object cacheControl = null;
        BString cacheControlKey = null;
        int isCacheControlSet = 0;
        BString headerName = null;
        boolean hasHeader = false;
        int headerMissing = 0;
        BString setHeaderName = null;
        ObjectValue cacheControlObject = null;
        BString directives = null;
        Object setHeaderResult = null;
        Object __ret = null;
        int __state = 0;
        // Restore locals when resuming a yielded strand
        if (__strand.resumeIndex > 0) {
            setRequestCacheControlHeaderFrame frame = (setRequestCacheControlHeaderFrame) __strand.frames[--__strand.resumeIndex];
            __ret = frame._0;
            request = frame._1;
            requestProvided = frame._syn0;
            cacheControl = frame._2;
            cacheControlKey = frame._5;
            isCacheControlSet = frame._6 ? 1 : 0;
            headerName = frame._9;
            hasHeader = frame._10;
            headerMissing = frame._11 ? 1 : 0;
            setHeaderName = frame._13;
            cacheControlObject = frame._14;
            directives = frame._16;
            setHeaderResult = frame._17;
            __state = frame.state;
        }
        switch (__state) {
            case 0:
                // Looks up the field by name. If the value is missing or of another type, the type
                // check fails and the method returns without touching any headers.
                cacheControlKey = new BmpStringValue("cacheControl");
                cacheControl = request.get(cacheControlKey);
                isCacheControlSet = TypeChecker.checkIsType(cacheControl, ___init.$type$RequestCacheControl) ? 1 : 0;
            case 1:
                if (isCacheControlSet <= 0) {
                    __ret = null;
                    return __ret;
                }
                headerName = new BmpStringValue("cache-control");
            case 2:
                {
                    __state = 2;
                    // Arguments go in value/flag pairs: each value is followed by a boolean, and
                    // true marks it as supplied.
                    Object[] args = new Object[2];
                    args[0] = headerName;
                    args[1] = true;
                    // hasHeader is called by name on the request object. If it yields, the method
                    // resumes at state 2 and asks again.
                    hasHeader = (Boolean) request.call(__strand, "hasHeader", args);
                    if (__strand.isYielded()) {
                        break;
                    }
                    headerMissing = !hasHeader ? 1 : 0;
                }
            case 3:
                // The header is already present, so the method returns before building any
                // directives.
                if (headerMissing <= 0) {
                    __ret = null;
                    return __ret;
                }
                setHeaderName = new BmpStringValue("cache-control");
                // The cast depends on the RequestCacheControl type check in state 0 having passed.
                // On resume, that result comes back through isCacheControlSet.
                cacheControlObject = (ObjectValue) cacheControl;
            case 4:
                __state = 4;
                // buildCacheControlDirectives on the settings object produces the header value.
                // State 4 lets a yield resume here with cacheControlObject restored from the
                // frame.
                directives = (BString) cacheControlObject.call(__strand, "buildCacheControlDirectives",
                        new Object[0]);
                if (__strand.isYielded()) {
                    break;
                }
            case 5:
                {
                    __state = 5;
                    Object[] args = new Object[4];
                    args[0] = setHeaderName;
                    args[1] = true;
                    args[2] = directives;
                    args[3] = true;
                    // The result of setHeader is kept only in the frame. The method still finishes
                    // with null afterwards.
                    setHeaderResult = request.call(__strand, "setHeader", args);
                    if (__strand.isYielded()) {
                        break;
                    }
                }
            // The successful path falls through from state 5 into this case and returns null.
            case 6:
                __ret = null;
                return __ret;
            case 7:
                __ret = null;
                return __ret;
            case 8:
                return __ret;
            case 9:
                return __ret;
            case 10:
                return __ret;
            default:
                break;
        }
        // Save locals so the strand can resume here
        setRequestCacheControlHeaderFrame frame = new setRequestCacheControlHeaderFrame();
        frame._0 = __ret;
        frame._1 = request;
        frame._syn0 = requestProvided;
        frame._2 = cacheControl;
        frame._5 = cacheControlKey;
        frame._6 = isCacheControlSet != 0;
        frame._9 = headerName;
        frame._10 = hasHeader;
        frame._11 = headerMissing != 0;
        frame._13 = setHeaderName;
        frame._14 = cacheControlObject;
        frame._16 = directives;
        frame._17 = setHeaderResult;
        frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return __ret;
    }

    /**
     * Follows the same steps as the request version, with three differences. It checks for a
     * ResponseCacheControl value on the response. It passes one extra argument pair to hasHeader
     * and to setHeader. Every path that finishes returns null.
     */
    public static Object setResponseCacheControlHeader(Strand __strand, ObjectValue response, boolean responseProvided) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        Object cacheControl = null;
        BString cacheControlKey = null;
        int isCacheControlSet = 0;
        BString headerName = null;
        boolean hasHeader = false;
        int headerMissing = 0;
        BString setHeaderName = null;
        ObjectValue cacheControlObject = null;
        BString directives = null;
        Object setHeaderResult = null;
        Object __ret = null;
        int __state = 0;
        // Restore locals when resuming a yielded strand
        if (__strand.resumeIndex > 0) {
            setResponseCacheControlHeaderFrame frame = (setResponseCacheControlHeaderFrame) __strand.frames[--__strand.resumeIndex];
            __ret = frame._0;
            response = frame._1;
            responseProvided = frame._syn0;
            cacheControl = frame._2;
            cacheControlKey = frame._5;
            isCacheControlSet = frame._6 ? 1 : 0;
            headerName = frame._9;
            hasHeader = frame._10;
            headerMissing = frame._11 ? 1 : 0;
            setHeaderName = frame._13;
            cacheControlObject = frame._14;
            directives = frame._16;
            setHeaderResult = frame._17;
            __state = frame.state;
        }
        switch (__state) {
            case 0:
                cacheControlKey = new BmpStringValue("cacheControl");
                cacheControl = response.get(cacheControlKey);
                // If the field holds anything other than a ResponseCacheControl, the method
                // returns before any header call.
                isCacheControlSet = TypeChecker.checkIsType(cacheControl, ___init.$type$ResponseCacheControl) ? 1 : 0;
            case 1:
                if (isCacheControlSet <= 0) {
                    __ret = null;
                    return __ret;
                }
                headerName = new BmpStringValue("cache-control");
            case 2:
                {
                    __state = 2;
                    Object[] args = new Object[4];
                    args[0] = headerName;
                    args[1] = true;
                    // This trailing pair passes null with its flag set to false, marking that
                    // argument as not supplied.
                    args[2] = null;
                    args[3] = false;
                    hasHeader = (Boolean) response.call(__strand, "hasHeader", args);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Converting the boolean to 0 or 1 lets the frame keep it as a boolean flag.
                    headerMissing = !hasHeader ? 1 : 0;
                }
            case 3:
                if (headerMissing <= 0) {
                    __ret = null;
                    return __ret;
                }
                setHeaderName = new BmpStringValue("cache-control");
                // The cast depends on the ResponseCacheControl check in state 0 having passed.
                cacheControlObject = (ObjectValue) cacheControl;
            case 4:
                __state = 4;
                directives = (BString) cacheControlObject.call(__strand, "buildCacheControlDirectives",
                        new Object[0]);
                if (__strand.isYielded()) {
                    break;
                }
            case 5:
                {
                    __state = 5;
                    // Six slots: the header name, the directive text and one unsupplied argument,
                    // each followed by its flag.
                    Object[] args = new Object[6];
                    args[0] = setHeaderName;
                    args[1] = true;
                    args[2] = directives;
                    args[3] = true;
                    args[4] = null;
                    args[5] = false;
                    setHeaderResult = response.call(__strand, "setHeader", args);
                    if (__strand.isYielded()) {
                        break;
                    }
                }
            // The successful path falls through here after setHeader and returns null.
            case 6:
                __ret = null;
                return __ret;
            case 7:
                __ret = null;
                return __ret;
            case 8:
                return __ret;
            case 9:
                return __ret;
            case 10:
                return __ret;
            default:
                break;
        }
        // Save locals so the strand can resume here
        setResponseCacheControlHeaderFrame frame = new setResponseCacheControlHeaderFrame();
        frame._0 = __ret;
        frame._1 = response;
        frame._syn0 = responseProvided;
        frame._2 = cacheControl;
        frame._5 = cacheControlKey;
        frame._6 = isCacheControlSet != 0;
        frame._9 = headerName;
        frame._10 = hasHeader;
        frame._11 = headerMissing != 0;
        frame._13 = setHeaderName;
        frame._14 = cacheControlObject;
        frame._16 = directives;
        frame._17 = setHeaderResult;
        frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return __ret;
    }
}
