/*
 * Turns HTTP cookie header text into cookie objects and back: it builds "name=value; " fragments,
 * parses a Set-Cookie header into one cookie with its attributes, parses a Cookie header into an
 * array of cookies, rewrites an expiry date into GMT form on a cookie, and orders two cookies.
 * Every method is resumable on a Strand. On entry it pops its own frame when resumeIndex is above
 * zero and restores its locals and `state`. A switch on `state` then falls through the steps in
 * order. If a runtime call yields, the method copies its locals into a new frame, pushes it, and
 * returns a value the caller ignores. The methods share no static state and do not call one
 * another, so each call's progress lives only in its frame.
 */
package ballerina.http._1_0_0.cookie;

import ballerina.http._1_0_0.$value$Cookie;
import ballerina.http._1_0_0.appendNameIntValuePairFrame;
import ballerina.http._1_0_0.appendNameValuePairFrame;
import ballerina.http._1_0_0.appendOnlyNameFrame;
import ballerina.http._1_0_0.comparatorFrame;
import ballerina.http._1_0_0.parseCookieHeaderFrame;
import ballerina.http._1_0_0.parseSetCookieHeaderFrame;
import ballerina.http._1_0_0.toGmtFormatFrame;
import ballerina.lang_array._1_1_0.array;
import ballerina.lang_int._1_1_0.int_;
import ballerina.lang_string._1_1_0.string;
import ballerina.lang_value._1_0_0.value;
import ballerina.stringutils._0_5_0.natives;
import ballerina.time._1_0_0.___init;
import ballerina.time._1_0_0.timelib;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds only static functions. Nothing is kept between calls except what a suspended call stores
 * in its frame on the strand.
 */
public class cookie {

    /**
     * Parses dateString with the pattern "yyyy-MM-dd HH:mm:ss", formats the parsed time with a
     * weekday-first pattern, appends "GMT", and stores the text in the cookie's "expires" field.
     * Returns true only when both the parse and the format give values of the expected type.
     * Otherwise it returns false and leaves "expires" as it was.
     */
    public static boolean toGmtFormat(Strand __strand, ObjectValue cookieObj, boolean cookieObj_newInstance, BString
            dateString, boolean dateString_newInstance) {
        // This check runs on every entry, resumption included, so a cancelled strand throws here
        // before any step runs again.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The locals are declared before the restore block so that a resumed call can refill them
        // all from the frame. The int flags are kept as 0 or 1 here but stored as booleans in the
        // frame.
        Object timeValue = null;
        BString timeFormat = null;
        Object parseResult = null;
        int isTimeType = 0;
        Object dateStringValue = null;
        MapValue timeRecord = null;
        MapValue timeStruct = null;
        BString gmtFormat = null;
        Object formatResult = null;
        int isStringType = 0;
        boolean returnValue = false;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the frame on top of the stack. A yielding callee pushes its
            // frame before returning, and its caller pushes afterwards. So the caller, which is
            // re-entered first, takes its own frame from the top, and the callee finds its frame
            // next when it is called again.
            toGmtFormatFrame _frame = (toGmtFormatFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = _frame._0;
            cookieObj = _frame._1;
            cookieObj_newInstance = _frame._syn0;
            dateString = _frame._2;
            dateString_newInstance = _frame._syn1;
            timeValue = _frame._3;
            timeFormat = _frame._6;
            parseResult = _frame._7;
            isTimeType = _frame._8 ? 1 : 0;
            dateStringValue = _frame._10;
            timeRecord = _frame._12;
            timeStruct = _frame._13;
            gmtFormat = _frame._15;
            formatResult = _frame._16;
            isStringType = _frame._17 ? 1 : 0;
            state = _frame.state;
        }
        // Breaking out of this labelled block skips every return and lands on the code that saves
        // a frame. Only a yield or an unexpected state goes there.
        suspend: {
            // Each case label is a resume point. The cases have no breaks between steps on
            // purpose: a fresh call starts at 0 and falls through every step, while a resumed call
            // re-enters at the step that yielded.
            switch (state) {
                case 0:
                    {
                        // The input must match this pattern exactly: a four-digit year, two-digit
                        // month and day, a space, then 24-hour time with seconds.
                        timeFormat = new BmpStringValue("yyyy-MM-dd HH:mm:ss");
                    }
                case 1:
                    // `state` is set before the call, so a yield during the parse saves 1, and the
                    // resumed call repeats the parse instead of restarting from 0.
                    state = 1;
                    parseResult = timelib.parse(__strand, dateString, true, timeFormat, true);
                    // After a yield the returned value is not a real result yet, so it must not be
                    // examined.
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    timeValue = parseResult;
                    // The type test is the only error handling: any parse result that is not a
                    // Time record makes the method return false just below.
                    isTimeType = TypeChecker.checkIsType(timeValue, ___init.$type$Time) ? 1 : 0;
                case 2:
                    {
                        // The break leaves the switch and reaches the final return with false, so
                        // the cookie is not touched.
                        if (isTimeType <= 0) {
                            returnValue = false;
                            break;
                        }
                        timeStruct = (MapValue) timeValue;
                        timeRecord = (MapValue) TypeChecker.checkCast(timeStruct, ___init.$type$Time);
                        // The pattern ends in a space so that the "GMT" appended later reads as a
                        // separate word.
                        gmtFormat = new BmpStringValue("E, dd MMM yyyy HH:mm:ss ");
                    }
                case 3:
                    // Same resume scheme as the parse: a yield inside format saves state 3, and
                    // resumption repeats only the format call.
                    state = 3;
                    formatResult = timelib.format(__strand, timeRecord, true, gmtFormat, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    dateStringValue = formatResult;
                    // As with the parse, the only failure check is whether format produced a
                    // string.
                    isStringType = TypeChecker.checkIsType(dateStringValue, BTypes.typeString) ? 1 : 0;
                case 4:
                    {
                        if (isStringType > 0) {
                            // The result is the formatted text, its trailing space, and then
                            // "GMT", for example a weekday, day, month name, year and time
                            // followed by " GMT".
                            BString expires = ((BString) dateStringValue).concat(new BmpStringValue("GMT"));
                            BType[] memberTypes = new BType[2];
                            memberTypes[0] = BTypes.typeString;
                            memberTypes[1] = BTypes.typeNull;
                            // The value is cast to the string-or-nil union before it is stored,
                            // matching the declared type of the cookie's optional "expires" field.
                            Object expiresValue = TypeChecker.checkCast(expires, new BUnionType(memberTypes, 7, true));
                            // This writes into the cookie the caller passed in. The change is
                            // visible to the caller and is the reason the method returns only a
                            // flag.
                            cookieObj.set(new BmpStringValue("expires"), expiresValue);
                            returnValue = true;
                            return returnValue;
                        }
                        returnValue = false;
                        break;
                    }
                case 5:
                    {
                        return returnValue;
                    }
                case 6:
                    {
                        returnValue = false;
                        break;
                    }
                case 7:
                    {
                        returnValue = false;
                        break;
                    }
                case 8:
                    break;
                case 9:
                    {
                        return returnValue;
                    }
                case 10:
                    {
                        return returnValue;
                    }
                default:
                    break suspend;
            }
            // Reached by the cases that break out of the switch, all of which have set returnValue
            // to false.
            return returnValue;
        }
        // Save locals so the strand can resume here.
        toGmtFormatFrame _frame = new toGmtFormatFrame();
        _frame._0 = returnValue;
        _frame._1 = cookieObj;
        _frame._syn0 = cookieObj_newInstance;
        _frame._2 = dateString;
        _frame._syn1 = dateString_newInstance;
        _frame._3 = timeValue;
        _frame._6 = timeFormat;
        _frame._7 = parseResult;
        _frame._8 = isTimeType != 0;
        _frame._10 = dateStringValue;
        _frame._12 = timeRecord;
        _frame._13 = timeStruct;
        _frame._15 = gmtFormat;
        _frame._16 = formatResult;
        _frame._17 = isStringType != 0;
        _frame.state = state;
        // The post-increment pushes the frame. The matching pre-decrement on resumption pops it
        // again.
        __strand.frames[__strand.resumeIndex++] = _frame;
        // While the strand is yielded this value means nothing. Callers in this file test
        // isYielded before they use a result.
        return returnValue;
    }

    /**
     * Appends "name=value; " to cookieStrValue and returns the new string. For example, an empty
     * start with name "sid" and value "abc" gives "sid=abc; ". It makes no runtime calls that can
     * yield.
     */
    public static BString appendNameValuePair(Strand __strand, BString cookieStrValue, boolean
            cookieStrValue_newInstance, BString cookName, boolean cookName_newInstance, BString cookValue, boolean
            cookValue_newInstance) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            appendNameValuePairFrame _frame = (appendNameValuePairFrame) __strand.frames[--__strand.resumeIndex];
            result = _frame._0;
            cookieStrValue = _frame._1;
            cookieStrValue_newInstance = _frame._syn0;
            cookName = _frame._2;
            cookName_newInstance = _frame._syn1;
            cookValue = _frame._3;
            cookValue_newInstance = _frame._syn2;
            state = _frame.state;
        }
        // A fresh call has state 0, builds the string, and falls into case 1, whose break reaches
        // the return below.
        switch (state) {
            case 0:
                {
                    // The values are joined with no escaping, so any ';' or '=' inside the name or
                    // value passes through into the header text.
                    result = cookieStrValue.concat(cookName).concat(new BmpStringValue("=")).concat(cookValue)
                            .concat(new BmpStringValue(";")).concat(new BmpStringValue(" "));
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // Only a state outside 0 to 3 reaches this branch. It saves a frame and returns
            // whatever result holds.
            default:
                {
                    // Save locals so the strand can resume here.
                    appendNameValuePairFrame _frame = new appendNameValuePairFrame();
                    _frame._0 = result;
                    _frame._1 = cookieStrValue;
                    _frame._syn0 = cookieStrValue_newInstance;
                    _frame._2 = cookName;
                    _frame._syn1 = cookName_newInstance;
                    _frame._3 = cookValue;
                    _frame._syn2 = cookValue_newInstance;
                    _frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = _frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Appends a bare attribute name followed by "; ". For example, "sid=abc; " with the name
     * "HttpOnly" gives "sid=abc; HttpOnly; ". This is the form used for flag attributes that carry
     * no value.
     */
    public static BString appendOnlyName(Strand __strand, BString cookieStrValue, boolean
            cookieStrValue_newInstance, BString cookName, boolean cookName_newInstance) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            appendOnlyNameFrame _frame = (appendOnlyNameFrame) __strand.frames[--__strand.resumeIndex];
            result = _frame._0;
            cookieStrValue = _frame._1;
            cookieStrValue_newInstance = _frame._syn0;
            cookName = _frame._2;
            cookName_newInstance = _frame._syn1;
            state = _frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The work happens in case 0, which then falls into case 1 and breaks to the
                    // return.
                    result = cookieStrValue.concat(cookName).concat(new BmpStringValue(";"))
                            .concat(new BmpStringValue(" "));
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save locals so the strand can resume here.
                    appendOnlyNameFrame _frame = new appendOnlyNameFrame();
                    _frame._0 = result;
                    _frame._1 = cookieStrValue;
                    _frame._syn0 = cookieStrValue_newInstance;
                    _frame._2 = cookName;
                    _frame._syn1 = cookName_newInstance;
                    _frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = _frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Appends "name=<integer>; ". For example, "sid=abc; " with cookieName "Max-Age" and intVal
     * 3600 gives "sid=abc; Max-Age=3600; ". The integer goes through the language's
     * value-to-string call, which may yield.
     */
    public static BString appendNameIntValuePair(Strand __strand, BString cookStringValue, boolean
            cookStringValue_newInstance, BString cookieName, boolean cookieName_newInstance, long intVal, boolean
            intVal_newInstance) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString withName = null;
        BString equalsSign = null;
        BString withEquals = null;
        Object intAsAny = null;
        BString intString = null;
        BString result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            appendNameIntValuePairFrame _frame =
                    (appendNameIntValuePairFrame) __strand.frames[--__strand.resumeIndex];
            result = _frame._0;
            cookStringValue = _frame._1;
            cookStringValue_newInstance = _frame._syn0;
            cookieName = _frame._2;
            cookieName_newInstance = _frame._syn1;
            intVal = _frame._3;
            intVal_newInstance = _frame._syn2;
            withName = _frame._6;
            equalsSign = _frame._7;
            withEquals = _frame._8;
            intAsAny = _frame._10;
            intString = _frame._12;
            state = _frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The name and "=" are joined before the yielding call, so a resumed call
                    // finds withEquals ready in the frame.
                    withName = cookStringValue.concat(cookieName);
                    equalsSign = new BmpStringValue("=");
                    withEquals = withName.concat(equalsSign);
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = BTypes.typeAny;
                    memberTypes[1] = BTypes.typeError;
                    // The long is boxed and cast to the any-or-error union, which is the parameter
                    // type value.toString accepts.
                    intAsAny = TypeChecker.checkCast(intVal, new BUnionType(memberTypes, 1, false));
                }
            case 1:
                // Setting state to 1 first means a yield inside toString is saved as 1, and only
                // the conversion is repeated on resumption.
                state = 1;
                intString = value.toString(__strand, intAsAny, true);
                if (__strand.isYielded()) {
                    break;
                }
                // For intVal 3600 the string is "3600", so a withEquals of "Max-Age=" gives
                // "Max-Age=3600; ".
                result = withEquals.concat(intString).concat(new BmpStringValue(";")).concat(new BmpStringValue(" "));
            case 2:
                {
                    return result;
                }
            case 3:
                {
                    return result;
                }
            case 4:
                {
                    return result;
                }
            default:
                // Only a yield or an unexpected state arrives here, and both save a frame.
                break;
        }
        // Save locals so the strand can resume here.
        appendNameIntValuePairFrame _frame = new appendNameIntValuePairFrame();
        _frame._0 = result;
        _frame._1 = cookStringValue;
        _frame._syn0 = cookStringValue_newInstance;
        _frame._2 = cookieName;
        _frame._syn1 = cookieName_newInstance;
        _frame._3 = intVal;
        _frame._syn2 = intVal_newInstance;
        _frame._6 = withName;
        _frame._7 = equalsSign;
        _frame._8 = withEquals;
        _frame._10 = intAsAny;
        _frame._12 = intString;
        _frame.state = state;
        __strand.frames[__strand.resumeIndex++] = _frame;
        return result;
    }

    /**
     * Builds one Cookie from a Set-Cookie header. The first "; "-separated pair supplies the name
     * and value. Then every pair, the first one included, is split on "=", and its name is
     * compared with Domain, Path, Max-Age, Expires, Secure and HttpOnly to set the matching field.
     * For example, "sid=abc; Path=/; HttpOnly" gives name "sid", value "abc", path "/" and
     * httpOnly true. Pairs with any other name are ignored.
     */
    public static ObjectValue parseSetCookieHeader(Strand __strand, BString header, boolean header_newInstance) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each local here has a slot in parseSetCookieHeaderFrame and must appear in both the
        // restore list and the save list. A local added to only one of them would be lost across a
        // yield.
        ArrayValue cookiePairs = null;
        BString semicolon = null;
        BString space = null;
        BString pairDelimiter = null;
        ArrayValue parts = null;
        long firstIndex = 0L;
        BString firstPair = null;
        BString nameDelimiter = null;
        ObjectValue cookieObj = null;
        ObjectValue newCookie = null;
        long nameIndex = 0L;
        BString cookieName = null;
        long valueIndex = 0L;
        BString cookieValue = null;
        Object initResult = null;
        ArrayValue iterable = null;
        ObjectValue iterator = null;
        ObjectValue iteratorResult = null;
        Object nextValue = null;
        Object nextResult = null;
        int hasNext = 0;
        BString attribute = null;
        MapValue nextRecord = null;
        BString valueKey = null;
        Object followingResult = null;
        BString attributeDelimiter = null;
        BString attributeName = null;
        long attributeNameIndex = 0L;
        BString domainName = null;
        int isDomain = 0;
        Object domainValue = null;
        long domainIndex = 0L;
        BString domain = null;
        BString domainKey = null;
        BString pathName = null;
        int isPath = 0;
        Object pathValue = null;
        long pathIndex = 0L;
        BString path = null;
        BString pathKey = null;
        BString maxAgeName = null;
        int isMaxAge = 0;
        Object maxAgeResult = null;
        long maxAgeIndex = 0L;
        BString maxAgeString = null;
        int isMaxAgeInt = 0;
        long maxAge = 0L;
        BString maxAgeKey = null;
        BString expiresName = null;
        int isExpires = 0;
        Object expiresValue = null;
        long expiresIndex = 0L;
        BString expires = null;
        BString expiresKey = null;
        BString secureName = null;
        int isSecure = 0;
        boolean secure = false;
        BString secureKey = null;
        BString httpOnlyName = null;
        int isHttpOnly = 0;
        boolean httpOnly = false;
        BString httpOnlyKey = null;
        ObjectValue result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            parseSetCookieHeaderFrame _frame = (parseSetCookieHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = _frame._0;
            header = _frame._1;
            header_newInstance = _frame._syn0;
            cookiePairs = _frame._4;
            semicolon = _frame._6;
            space = _frame._7;
            pairDelimiter = _frame._8;
            parts = _frame._10;
            firstIndex = _frame._12;
            firstPair = _frame._13;
            nameDelimiter = _frame._14;
            cookieObj = _frame._16;
            newCookie = _frame._17;
            nameIndex = _frame._21;
            cookieName = _frame._22;
            valueIndex = _frame._24;
            cookieValue = _frame._25;
            initResult = _frame._26;
            iterable = _frame._28;
            iterator = _frame._30;
            iteratorResult = _frame._33;
            nextValue = _frame._34;
            nextResult = _frame._38;
            hasNext = _frame._39 ? 1 : 0;
            attribute = _frame._41;
            nextRecord = _frame._43;
            valueKey = _frame._45;
            followingResult = _frame._49;
            attributeDelimiter = _frame._51;
            attributeName = _frame._53;
            attributeNameIndex = _frame._55;
            domainName = _frame._58;
            isDomain = _frame._59 ? 1 : 0;
            domainValue = _frame._60;
            domainIndex = _frame._62;
            domain = _frame._63;
            domainKey = _frame._65;
            pathName = _frame._67;
            isPath = _frame._68 ? 1 : 0;
            pathValue = _frame._69;
            pathIndex = _frame._71;
            path = _frame._72;
            pathKey = _frame._74;
            maxAgeName = _frame._76;
            isMaxAge = _frame._77 ? 1 : 0;
            maxAgeResult = _frame._78;
            maxAgeIndex = _frame._80;
            maxAgeString = _frame._81;
            isMaxAgeInt = _frame._83 ? 1 : 0;
            maxAge = _frame._85;
            maxAgeKey = _frame._88;
            expiresName = _frame._90;
            isExpires = _frame._91 ? 1 : 0;
            expiresValue = _frame._92;
            expiresIndex = _frame._94;
            expires = _frame._95;
            expiresKey = _frame._97;
            secureName = _frame._99;
            isSecure = _frame._100 ? 1 : 0;
            secure = _frame._101;
            secureKey = _frame._103;
            httpOnlyName = _frame._105;
            isHttpOnly = _frame._106 ? 1 : 0;
            httpOnly = _frame._107;
            httpOnlyKey = _frame._109;
            state = _frame.state;
        }
        suspend: {
            // `block` picks the step of the attribute loop below. The switch sets it from `state`
            // for states that resume inside the loop.
            int block;
            switch (state) {
                case 0:
                    {
                        semicolon = new BmpStringValue(";");
                        space = new BmpStringValue(" ");
                        // The delimiter is the two-character string "; ", so pairs joined by ";"
                        // with no following space are not separated.
                        pairDelimiter = semicolon.concat(space);
                    }
                case 1:
                    // The split of the whole header is a yielding call, and its result is kept in
                    // the frame, so a resumed call does not split again.
                    state = 1;
                    cookiePairs = natives.split(__strand, header, true, pairDelimiter, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    firstIndex = 0L;
                    // Element 0 is taken as the cookie's name=value pair. Attributes are expected
                    // only after it.
                    firstPair = cookiePairs.getBString(firstIndex);
                    nameDelimiter = new BmpStringValue("=");
                case 2:
                    state = 2;
                    // This splits only the first pair. The name is taken from element 0, and the
                    // value is recomputed from the raw pair below.
                    parts = natives.split(__strand, firstPair, true, nameDelimiter, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // The Cookie object is allocated here but initialised only in the next step. A
                    // yield between the two steps keeps the same object through newCookie in the
                    // frame.
                    newCookie = new $value$Cookie((BObjectType) ballerina.http._1_0_0.___init.$type$Cookie);
                    nameIndex = 0L;
                    cookieName = parts.getBString(nameIndex);
                    valueIndex = 1L;
                    // Index 1 is read with no length check, so the first pair needs an '='. The
                    // value passed to $init$ is all that follows the first '=', so for "a=b=c" it
                    // is "b=c".
                    cookieValue = parts.getBString(valueIndex);
                    cookieValue =
                            new BmpStringValue(firstPair.getValue().substring(cookieName.getValue().length() + 1));
                case 3:
                    {
                        state = 3;
                        // The arguments alternate a value with a true flag, following the
                        // value/newInstance pairs seen in this file's own signatures.
                        Object[] args = new Object[4];
                        args[0] = cookieName;
                        args[1] = true;
                        args[2] = cookieValue;
                        args[3] = true;
                        initResult = newCookie.call(__strand, "$init$", args);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        cookieObj = newCookie;
                        // The loop walks all the pairs, so the first pair is visited again. It
                        // changes the cookie only if its name happens to equal one of the
                        // attribute names.
                        iterable = cookiePairs;
                    }
                case 4:
                    state = 4;
                    iteratorResult = array.iterator(__strand, iterable, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // The iterator is cast to the array-iterator object type so that its "next"
                    // method can be called through call().
                    iterator = (ObjectValue) TypeChecker.checkCast(iteratorResult,
                            ballerina.lang_array._1_1_0.___init.$type$_anonType_1);
                case 5:
                    {
                        state = 5;
                        Object[] args = new Object[2];
                        args[0] = iterator;
                        args[1] = true;
                        // The first element is fetched before the loop starts. The loop always
                        // holds the next element ahead of the one it is processing.
                        nextResult = iterator.call(__strand, "next", args);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        BType[] memberTypes = new BType[2];
                        memberTypes[0] = ballerina.lang_array._1_1_0.___init.$type$_anonType_0;
                        memberTypes[1] = BTypes.typeNull;
                        // next() gives either a record holding the element under "value" or nil
                        // when the array is exhausted.
                        nextValue = TypeChecker.checkCast(nextResult, new BUnionType(memberTypes, 1, false));
                    }
                case 6:
                    {
                        // States 6 to 30 map to block = state - 6. For example, a yield in the
                        // attribute split saves state 9, and resumption enters block 3 to repeat
                        // that split.
                        block = 0;
                        break;
                    }
                case 7:
                    block = 1;
                    break;
                case 8:
                    block = 2;
                    break;
                case 9:
                    block = 3;
                    break;
                case 10:
                    block = 4;
                    break;
                case 11:
                    block = 5;
                    break;
                case 12:
                    block = 6;
                    break;
                case 13:
                    block = 7;
                    break;
                case 14:
                    block = 8;
                    break;
                case 15:
                    block = 9;
                    break;
                case 16:
                    block = 10;
                    break;
                case 17:
                    block = 11;
                    break;
                case 18:
                    block = 12;
                    break;
                case 19:
                    block = 13;
                    break;
                case 20:
                    block = 14;
                    break;
                case 21:
                    block = 15;
                    break;
                case 22:
                    block = 16;
                    break;
                case 23:
                    block = 17;
                    break;
                case 24:
                    block = 18;
                    break;
                case 25:
                    block = 19;
                    break;
                case 26:
                    block = 20;
                    break;
                case 27:
                    block = 21;
                    break;
                case 28:
                    block = 22;
                    break;
                case 29:
                    block = 23;
                    break;
                case 30:
                    block = 24;
                    break;
                case 31:
                    {
                        return result;
                    }
                case 32:
                    {
                        return result;
                    }
                case 33:
                    {
                        return result;
                    }
                default:
                    break suspend;
            }
            // Walk the attributes of the header and copy the known ones onto the cookie.
            while (true) {
                // Each block is one step. `continue` moves to the block just assigned, a break
                // inside the switch leaves it for the break after it, and that break exits the
                // loop to save a frame.
                switch (block) {
                    case 0:
                        // This tests the element fetched earlier, not a new one. A record type
                        // means there is another attribute, and nil means the loop is finished.
                        hasNext = TypeChecker.checkIsType(nextValue,
                                ballerina.lang_array._1_1_0.___init.$type$_anonType_0) ? 1 : 0;
                        block = 1;
                        continue;
                    case 1:
                        {
                            if (hasNext <= 0) {
                                result = cookieObj;
                                // The cookie is returned with whatever fields the attributes set.
                                // Attributes that were never seen keep the values given by $init$.
                                return result;
                            }
                            nextRecord = (MapValue) nextValue;
                            valueKey = new BmpStringValue("value");
                            // The element text is kept in `attribute`, because nextValue is
                            // replaced by the fetch in the next block.
                            attribute = (BString) nextRecord.get(valueKey);
                            block = 2;
                            continue;
                        }
                    case 2:
                        {
                            // The following element is fetched before the current attribute is
                            // handled. State 8 maps back to block 2, so a yield repeats only this
                            // fetch.
                            state = 8;
                            Object[] args = new Object[2];
                            args[0] = iterator;
                            args[1] = true;
                            followingResult = iterator.call(__strand, "next", args);
                            if (!__strand.isYielded()) {
                                BType[] memberTypes = new BType[2];
                                memberTypes[0] = ballerina.lang_array._1_1_0.___init.$type$_anonType_0;
                                memberTypes[1] = BTypes.typeNull;
                                nextValue = TypeChecker.checkCast(followingResult,
                                        new BUnionType(memberTypes, 1, false));
                                attributeDelimiter = new BmpStringValue("=");
                                block = 3;
                                continue;
                            }
                            break;
                        }
                    case 3:
                        // State 9 maps back to block 3. The attribute's name is the text before
                        // its first '='.
                        state = 9;
                        parts = natives.split(__strand, attribute, true, attributeDelimiter, true);
                        if (!__strand.isYielded()) {
                            attributeNameIndex = 0L;
                            attributeName = parts.getBString(attributeNameIndex);
                            domainName = new BmpStringValue("Domain");
                            // The name is compared by value equality with the exact spellings, so
                            // a differently cased name such as "domain" falls through to the later
                            // tests.
                            isDomain = TypeChecker.isEqual(attributeName, domainName) ? 1 : 0;
                            block = 4;
                            continue;
                        }
                        break;
                    case 4:
                        {
                            // Each name test that fails computes the next test and moves on.
                            // Together they form an if/else-if chain from Domain to HttpOnly.
                            if (isDomain <= 0) {
                                pathName = new BmpStringValue("Path");
                                isPath = TypeChecker.isEqual(attributeName, pathName) ? 1 : 0;
                                block = 6;
                                continue;
                            }
                            domainIndex = 1L;
                            // The value is element 1 of the split, so it holds only the text up to
                            // the next '=' and needs an '=' in the attribute.
                            domain = parts.getBString(domainIndex);
                            BType[] memberTypes = new BType[2];
                            memberTypes[0] = BTypes.typeString;
                            memberTypes[1] = BTypes.typeNull;
                            domainValue = TypeChecker.checkCast(domain, new BUnionType(memberTypes, 7, true));
                            domainKey = new BmpStringValue("domain");
                            cookieObj.set(domainKey, domainValue);
                            block = 5;
                            continue;
                        }
                    case 5:
                        {
                            // Block 24 has no case of its own, so the default branch resets to
                            // block 0 and the next attribute is taken.
                            block = 24;
                            continue;
                        }
                    case 6:
                        {
                            if (isPath <= 0) {
                                maxAgeName = new BmpStringValue("Max-Age");
                                isMaxAge = TypeChecker.isEqual(attributeName, maxAgeName) ? 1 : 0;
                                block = 8;
                                continue;
                            }
                            pathIndex = 1L;
                            // For "Path=/docs" the split gives "Path" and "/docs", and "/docs" is
                            // stored under "path".
                            path = parts.getBString(pathIndex);
                            BType[] memberTypes = new BType[2];
                            memberTypes[0] = BTypes.typeString;
                            memberTypes[1] = BTypes.typeNull;
                            pathValue = TypeChecker.checkCast(path, new BUnionType(memberTypes, 7, true));
                            pathKey = new BmpStringValue("path");
                            cookieObj.set(pathKey, pathValue);
                            block = 7;
                            continue;
                        }
                    case 7:
                        {
                            block = 23;
                            continue;
                        }
                    case 8:
                        {
                            // Max-Age needs a conversion that may yield, so reading the text and
                            // parsing it are separate blocks.
                            if (isMaxAge <= 0) {
                                expiresName = new BmpStringValue("Expires");
                                isExpires = TypeChecker.isEqual(attributeName, expiresName) ? 1 : 0;
                                block = 13;
                                continue;
                            }
                            maxAgeIndex = 1L;
                            maxAgeString = parts.getBString(maxAgeIndex);
                            block = 9;
                            continue;
                        }
                    case 9:
                        // State 15 maps back to block 9, so a yield during the conversion repeats
                        // only int:fromString.
                        state = 15;
                        maxAgeResult = int_.fromString(__strand, maxAgeString, true);
                        if (!__strand.isYielded()) {
                            isMaxAgeInt = TypeChecker.checkIsType(maxAgeResult, BTypes.typeInt) ? 1 : 0;
                            block = 10;
                            continue;
                        }
                        break;
                    case 10:
                        {
                            // When the text is not an integer, maxAge is left unchanged and the
                            // header is still accepted. For example, "Max-Age=soon" sets nothing.
                            if (isMaxAgeInt <= 0) {
                                block = 12;
                                continue;
                            }
                            maxAge = TypeChecker.anyToInt(maxAgeResult);
                            maxAgeKey = new BmpStringValue("maxAge");
                            // For "Max-Age=3600" the cookie's "maxAge" becomes 3600. A negative
                            // number such as -1 is stored as given.
                            cookieObj.set(maxAgeKey, maxAge);
                            block = 11;
                            continue;
                        }
                    case 11:
                        {
                            block = 12;
                            continue;
                        }
                    case 12:
                        {
                            block = 22;
                            continue;
                        }
                    case 13:
                        {
                            if (isExpires <= 0) {
                                secureName = new BmpStringValue("Secure");
                                isSecure = TypeChecker.isEqual(attributeName, secureName) ? 1 : 0;
                                block = 15;
                                continue;
                            }
                            expiresIndex = 1L;
                            // The expiry text is stored unparsed. Because the header was first
                            // split on "; ", an Expires value containing a comma and spaces
                            // survives, but one containing "; " would be cut short.
                            expires = parts.getBString(expiresIndex);
                            BType[] memberTypes = new BType[2];
                            memberTypes[0] = BTypes.typeString;
                            memberTypes[1] = BTypes.typeNull;
                            expiresValue = TypeChecker.checkCast(expires, new BUnionType(memberTypes, 7, true));
                            expiresKey = new BmpStringValue("expires");
                            cookieObj.set(expiresKey, expiresValue);
                            block = 14;
                            continue;
                        }
                    case 14:
                        {
                            block = 21;
                            continue;
                        }
                    case 15:
                        {
                            if (isSecure <= 0) {
                                httpOnlyName = new BmpStringValue("HttpOnly");
                                isHttpOnly = TypeChecker.isEqual(attributeName, httpOnlyName) ? 1 : 0;
                                block = 17;
                                continue;
                            }
                            // Secure is a flag. Its presence alone sets the field to true, and any
                            // text after an '=' is ignored.
                            secure = true;
                            secureKey = new BmpStringValue("secure");
                            cookieObj.set(secureKey, secure);
                            block = 16;
                            continue;
                        }
                    case 16:
                        {
                            block = 20;
                            continue;
                        }
                    case 17:
                        {
                            if (isHttpOnly <= 0) {
                                // Names matching none of the six attributes, including the first
                                // pair's name, reach this join block and change nothing.
                                block = 19;
                                continue;
                            }
                            httpOnly = true;
                            httpOnlyKey = new BmpStringValue("httpOnly");
                            cookieObj.set(httpOnlyKey, httpOnly);
                            block = 18;
                            continue;
                        }
                    case 18:
                        {
                            // Blocks 18 to 23 only chain one join to the next. Every branch ends
                            // at block 24 and so returns to block 0.
                            block = 19;
                            continue;
                        }
                    case 19:
                        {
                            block = 20;
                            continue;
                        }
                    case 20:
                        {
                            block = 21;
                            continue;
                        }
                    case 21:
                        {
                            block = 22;
                            continue;
                        }
                    case 22:
                        {
                            block = 23;
                            continue;
                        }
                    case 23:
                        {
                            block = 24;
                            continue;
                        }
                    default:
                        {
                            block = 0;
                            continue;
                        }
                }
                // Reached only when a step breaks out of the switch after a yield. It leaves the
                // loop and goes to the save below.
                break;
            }
        }
        // Save locals so the strand can resume here.
        parseSetCookieHeaderFrame _frame = new parseSetCookieHeaderFrame();
        _frame._0 = result;
        _frame._1 = header;
        _frame._syn0 = header_newInstance;
        _frame._4 = cookiePairs;
        _frame._6 = semicolon;
        _frame._7 = space;
        _frame._8 = pairDelimiter;
        _frame._10 = parts;
        _frame._12 = firstIndex;
        _frame._13 = firstPair;
        _frame._14 = nameDelimiter;
        _frame._16 = cookieObj;
        _frame._17 = newCookie;
        _frame._21 = nameIndex;
        _frame._22 = cookieName;
        _frame._24 = valueIndex;
        _frame._25 = cookieValue;
        _frame._26 = initResult;
        _frame._28 = iterable;
        _frame._30 = iterator;
        _frame._33 = iteratorResult;
        _frame._34 = nextValue;
        _frame._38 = nextResult;
        _frame._39 = hasNext != 0;
        _frame._41 = attribute;
        _frame._43 = nextRecord;
        _frame._45 = valueKey;
        _frame._49 = followingResult;
        _frame._51 = attributeDelimiter;
        _frame._53 = attributeName;
        _frame._55 = attributeNameIndex;
        _frame._58 = domainName;
        _frame._59 = isDomain != 0;
        _frame._60 = domainValue;
        _frame._62 = domainIndex;
        _frame._63 = domain;
        _frame._65 = domainKey;
        _frame._67 = pathName;
        _frame._68 = isPath != 0;
        _frame._69 = pathValue;
        _frame._71 = pathIndex;
        _frame._72 = path;
        _frame._74 = pathKey;
        _frame._76 = maxAgeName;
        _frame._77 = isMaxAge != 0;
        _frame._78 = maxAgeResult;
        _frame._80 = maxAgeIndex;
        _frame._81 = maxAgeString;
        _frame._83 = isMaxAgeInt != 0;
        _frame._85 = maxAge;
        _frame._88 = maxAgeKey;
        _frame._90 = expiresName;
        _frame._91 = isExpires != 0;
        _frame._92 = expiresValue;
        _frame._94 = expiresIndex;
        _frame._95 = expires;
        _frame._97 = expiresKey;
        _frame._99 = secureName;
        _frame._100 = isSecure != 0;
        _frame._101 = secure;
        _frame._103 = secureKey;
        _frame._105 = httpOnlyName;
        _frame._106 = isHttpOnly != 0;
        _frame._107 = httpOnly;
        _frame._109 = httpOnlyKey;
        _frame.state = state;
        __strand.frames[__strand.resumeIndex++] = _frame;
        return result;
    }

    /**
     * Parses a Cookie request header into an array of Cookie objects, one for each "; "-separated
     * pair that has a non-empty name before an '='. Pairs that fail that test are logged as errors
     * and skipped, and parsing goes on. For example, "a=1; bad; b=" gives cookies a="1" and b=""
     * and logs "bad".
     */
    public static ArrayValue parseCookieHeader(Strand __strand, BString cookieStringValue, boolean
            cookieStringValue_newInstance) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue cookiesArray = null;
        long arraySize = 0L;
        BString headerValue = null;
        ArrayValue splitResult = null;
        BString semicolon = null;
        BString space = null;
        BString pairDelimiter = null;
        ArrayValue cookiePairs = null;
        ObjectValue iterator = null;
        ObjectValue iteratorResult = null;
        Object nextValue = null;
        Object nextResult = null;
        int hasNext = 0;
        BString cookiePair = null;
        MapValue nextRecord = null;
        BString valueKey = null;
        Object followingResult = null;
        BString pairPattern = null;
        int isValidPair = 0;
        ArrayValue nameValue = null;
        BString equalsSign = null;
        ObjectValue cookieObj = null;
        long partCount = 0L;
        long lengthResult = 0L;
        int hasValue = 0;
        ObjectValue namedCookie = null;
        long nameIndex = 0L;
        BString cookieName = null;
        BString cookieValue = null;
        Object initResult = null;
        ObjectValue emptyValueCookie = null;
        long onlyNameIndex = 0L;
        BString onlyName = null;
        BString emptyValue = null;
        Object emptyInitResult = null;
        Object pushResult = null;
        ArrayValue pushValues = null;
        long pushSize = 0L;
        Object pushedCookie = null;
        Object pushCallResult = null;
        Object errorMessage = null;
        BString invalidPrefix = null;
        BString invalidWithPair = null;
        BString formatHint = null;
        BString invalidMessage = null;
        Object logResult = null;
        ArrayValue result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            parseCookieHeaderFrame _frame = (parseCookieHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = _frame._0;
            cookieStringValue = _frame._1;
            cookieStringValue_newInstance = _frame._syn0;
            cookiesArray = _frame._2;
            arraySize = _frame._4;
            headerValue = _frame._5;
            splitResult = _frame._7;
            semicolon = _frame._9;
            space = _frame._10;
            pairDelimiter = _frame._11;
            cookiePairs = _frame._13;
            iterator = _frame._15;
            iteratorResult = _frame._18;
            nextValue = _frame._19;
            nextResult = _frame._23;
            hasNext = _frame._24 ? 1 : 0;
            cookiePair = _frame._26;
            nextRecord = _frame._28;
            valueKey = _frame._30;
            followingResult = _frame._34;
            pairPattern = _frame._36;
            isValidPair = _frame._37 ? 1 : 0;
            nameValue = _frame._38;
            equalsSign = _frame._40;
            cookieObj = _frame._42;
            partCount = _frame._43;
            lengthResult = _frame._45;
            hasValue = _frame._47 ? 1 : 0;
            namedCookie = _frame._48;
            nameIndex = _frame._52;
            cookieName = _frame._53;
            cookieValue = _frame._56;
            initResult = _frame._57;
            emptyValueCookie = _frame._59;
            onlyNameIndex = _frame._63;
            onlyName = _frame._64;
            emptyValue = _frame._65;
            emptyInitResult = _frame._66;
            pushResult = _frame._68;
            pushValues = _frame._70;
            pushSize = _frame._71;
            pushedCookie = _frame._72;
            pushCallResult = _frame._74;
            errorMessage = _frame._75;
            invalidPrefix = _frame._76;
            invalidWithPair = _frame._78;
            formatHint = _frame._79;
            invalidMessage = _frame._80;
            logResult = _frame._81;
            state = _frame.state;
        }
        suspend: {
            int block;
            switch (state) {
                case 0:
                    {
                        // The array starts with no entries and grows only through the push step in
                        // the loop.
                        arraySize = -1L;
                        cookiesArray = new ArrayValueImpl(new BArrayType(ballerina.http._1_0_0.___init.$type$Cookie,
                                -1, false), arraySize, new ListInitialValueEntry.ExpressionEntry[0]);
                        headerValue = cookieStringValue;
                        semicolon = new BmpStringValue(";");
                        space = new BmpStringValue(" ");
                        // The delimiter is "; " as in the Set-Cookie parser, so pairs separated by
                        // ";" alone stay joined.
                        pairDelimiter = semicolon.concat(space);
                    }
                case 1:
                    // A yield during the split saves state 1, and resumption repeats the split
                    // with headerValue restored from the frame.
                    state = 1;
                    splitResult = natives.split(__strand, headerValue, true, pairDelimiter, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    cookiePairs = splitResult;
                case 2:
                    state = 2;
                    iteratorResult = array.iterator(__strand, cookiePairs, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    iterator = (ObjectValue) TypeChecker.checkCast(iteratorResult,
                            ballerina.lang_array._1_1_0.___init.$type$_anonType_1);
                case 3:
                    {
                        state = 3;
                        Object[] args = new Object[2];
                        args[0] = iterator;
                        args[1] = true;
                        // The first element is fetched before the loop, as in
                        // parseSetCookieHeader. The loop then fetches one element ahead.
                        nextResult = iterator.call(__strand, "next", args);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        BType[] memberTypes = new BType[2];
                        memberTypes[0] = ballerina.lang_array._1_1_0.___init.$type$_anonType_0;
                        memberTypes[1] = BTypes.typeNull;
                        nextValue = TypeChecker.checkCast(nextResult, new BUnionType(memberTypes, 1, false));
                    }
                case 4:
                    {
                        // States 4 to 20 map to block = state - 4. For example, a yield in the
                        // push saves state 16, and resumption enters block 12 with pushValues
                        // restored.
                        block = 0;
                        break;
                    }
                case 5:
                    block = 1;
                    break;
                case 6:
                    block = 2;
                    break;
                case 7:
                    block = 3;
                    break;
                case 8:
                    block = 4;
                    break;
                case 9:
                    block = 5;
                    break;
                case 10:
                    block = 6;
                    break;
                case 11:
                    block = 7;
                    break;
                case 12:
                    block = 8;
                    break;
                case 13:
                    block = 9;
                    break;
                case 14:
                    block = 10;
                    break;
                case 15:
                    block = 11;
                    break;
                case 16:
                    block = 12;
                    break;
                case 17:
                    block = 13;
                    break;
                case 18:
                    block = 14;
                    break;
                case 19:
                    block = 15;
                    break;
                case 20:
                    block = 16;
                    break;
                case 21:
                    {
                        return result;
                    }
                case 22:
                    {
                        return result;
                    }
                case 23:
                    {
                        return result;
                    }
                default:
                    break suspend;
            }
            // Walk the name=value pairs and collect a cookie for each valid one.
            loop: while (true) {
                // Blocks 9 and 11 end with a plain break. That leaves only the switch and runs the
                // wrapping code after it, which is the only way into the push in block 12.
                switch (block) {
                    case 0:
                        hasNext = TypeChecker.checkIsType(nextValue,
                                ballerina.lang_array._1_1_0.___init.$type$_anonType_0) ? 1 : 0;
                        block = 1;
                        continue;
                    case 1:
                        {
                            // The loop ends when next() returns nil. The collected array is
                            // returned, and it may be empty if every pair was invalid.
                            if (hasNext <= 0) {
                                result = cookiesArray;
                                return result;
                            }
                            nextRecord = (MapValue) nextValue;
                            valueKey = new BmpStringValue("value");
                            cookiePair = (BString) nextRecord.get(valueKey);
                            block = 2;
                            continue;
                        }
                    case 2:
                        {
                            // The following element is fetched here, before the current pair is
                            // validated, so a skipped invalid pair still advances the walk.
                            state = 6;
                            Object[] args = new Object[2];
                            args[0] = iterator;
                            args[1] = true;
                            followingResult = iterator.call(__strand, "next", args);
                            if (!__strand.isYielded()) {
                                BType[] memberTypes = new BType[2];
                                memberTypes[0] = ballerina.lang_array._1_1_0.___init.$type$_anonType_0;
                                memberTypes[1] = BTypes.typeNull;
                                nextValue = TypeChecker.checkCast(followingResult,
                                        new BUnionType(memberTypes, 1, false));
                                // The pattern needs at least one character other than '=' and then
                                // an '='. "a=1" and "a=" match, while "=1" and "a" do not.
                                pairPattern = new BmpStringValue("^([^=]+)=.*$");
                                block = 3;
                                continue;
                            }
                            break loop;
                        }
                    case 3:
                        state = 7;
                        // State 7 maps back to block 3, so a yield in the match repeats only the
                        // check.
                        isValidPair = natives.matches(__strand, cookiePair, true, pairPattern, true) ? 1 : 0;
                        if (!__strand.isYielded()) {
                            block = 4;
                            continue;
                        }
                        break loop;
                    case 4:
                        {
                            if (isValidPair <= 0) {
                                invalidPrefix = new BmpStringValue("Invalid cookie: ");
                                // For the pair "bad" the message reads "Invalid cookie: bad, which
                                // must be in the format as [{name}=]."
                                invalidWithPair = invalidPrefix.concat(cookiePair);
                                formatHint = new BmpStringValue(", which must be in the format as [{name}=].");
                                invalidMessage = invalidWithPair.concat(formatHint);
                                BType[] memberTypes = new BType[2];
                                memberTypes[0] = BTypes.typeAnydata;
                                memberTypes[1] = new BFunctionType(new BType[0], null, BTypes.typeAnydata);
                                // The message is cast to the union of anydata and a function
                                // returning anydata, which is the message type printError is given
                                // here.
                                errorMessage = TypeChecker.checkCast(invalidMessage,
                                        new BUnionType(memberTypes, 1, false));
                                // Invalid pairs go to the log step and then return to block 0
                                // without reaching the push.
                                block = 14;
                                continue;
                            }
                            equalsSign = new BmpStringValue("=");
                            block = 5;
                            continue;
                        }
                    case 5:
                        state = 9;
                        // State 9 maps back to block 5. The split on "=" is used for the name and
                        // to count the parts.
                        nameValue = natives.split(__strand, cookiePair, true, equalsSign, true);
                        if (!__strand.isYielded()) {
                            block = 6;
                            continue;
                        }
                        break loop;
                    case 6:
                        state = 10;
                        // Only the part count matters here. The value itself is taken from the raw
                        // pair below, not from the split parts.
                        lengthResult = array.length(__strand, nameValue, true);
                        if (!__strand.isYielded()) {
                            partCount = lengthResult;
                            // With more than one part the value is all that follows the first
                            // '=', so for "a=b=c" it is "b=c". With one part the pair was a name
                            // followed only by '=', and the cookie gets an empty value.
                            hasValue = partCount <= 1L ? 0 : 1;
                            block = 7;
                            continue;
                        }
                        break loop;
                    case 7:
                        {
                            if (hasValue <= 0) {
                                // This branch handles a pair such as "b=". The cookie is given
                                // name "b" and the empty string as its value.
                                emptyValueCookie =
                                        new $value$Cookie((BObjectType) ballerina.http._1_0_0.___init.$type$Cookie);
                                onlyNameIndex = 0L;
                                onlyName = nameValue.getBString(onlyNameIndex);
                                emptyValue = new BmpStringValue("");
                                block = 10;
                                continue;
                            }
                            // A separate object is used for the valued case, so either the named
                            // or the empty-value cookie is restored from the frame, whichever was
                            // in progress.
                            namedCookie = new $value$Cookie((BObjectType) ballerina.http._1_0_0.___init.$type$Cookie);
                            nameIndex = 0L;
                            cookieName = nameValue.getBString(nameIndex);
                            cookieValue = new BmpStringValue(
                                    cookiePair.getValue().substring(cookieName.getValue().length() + 1));
                            block = 8;
                            continue;
                        }
                    case 8:
                        {
                            state = 12;
                            Object[] args = new Object[4];
                            args[0] = cookieName;
                            args[1] = true;
                            args[2] = cookieValue;
                            args[3] = true;
                            // State 12 maps back to block 8. Only the $init$ call is repeated
                            // after a yield.
                            initResult = namedCookie.call(__strand, "$init$", args);
                            if (!__strand.isYielded()) {
                                cookieObj = namedCookie;
                                block = 9;
                                continue;
                            }
                            break loop;
                        }
                    case 9:
                        {
                            // The cookie is ready in cookieObj. The break hands control to the
                            // wrapping code after the switch.
                            break;
                        }
                    case 10:
                        {
                            state = 14;
                            Object[] args = new Object[4];
                            args[0] = onlyName;
                            args[1] = true;
                            args[2] = emptyValue;
                            args[3] = true;
                            // State 14 maps back to block 10, which repeats the init of the
                            // empty-value cookie.
                            emptyInitResult = emptyValueCookie.call(__strand, "$init$", args);
                            if (!__strand.isYielded()) {
                                cookieObj = emptyValueCookie;
                                block = 11;
                                continue;
                            }
                            break loop;
                        }
                    case 11:
                        {
                            break;
                        }
                    case 12:
                        state = 16;
                        // push takes its values as a rest array, which is why the cookie was
                        // wrapped beforehand. State 16 maps back to this block.
                        pushCallResult = array.push(__strand, cookiesArray, true, pushValues, true);
                        if (!__strand.isYielded()) {
                            // The push result is checked to be nil. Any other value would fail
                            // this cast.
                            pushResult = TypeChecker.checkCast(pushCallResult, BTypes.typeNull);
                            block = 13;
                            continue;
                        }
                        break loop;
                    case 13:
                        {
                            // Block 16 has no case, so the default branch resets to block 0 and
                            // the next prefetched pair is tested.
                            block = 16;
                            continue;
                        }
                    case 14:
                        state = 18;
                        // The log call passes no error value, only the message. State 18 maps back
                        // to block 14.
                        logResult = ballerina.log._1_0_0.natives.printError(__strand, errorMessage, true, null, false);
                        if (!__strand.isYielded()) {
                            block = 15;
                            continue;
                        }
                        break loop;
                    case 15:
                        {
                            block = 16;
                            continue;
                        }
                    default:
                        {
                            // Every join block ends here, starting the next pass of the loop.
                            block = 0;
                            continue;
                        }
                }
                // Wrap the new cookie as the rest argument of the push call.
                pushSize = -1L;
                pushedCookie = cookieObj;
                BType[] memberTypes = new BType[2];
                memberTypes[0] = BTypes.typeAny;
                memberTypes[1] = BTypes.typeError;
                BArrayType pushType = new BArrayType(new BUnionType(memberTypes, 1, false), -1, false);
                ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                entries[0] = new ListInitialValueEntry.ExpressionEntry(pushedCookie);
                // A one-element array of the any-or-error union holds the cookie as the single
                // value to push.
                pushValues = new ArrayValueImpl(pushType, pushSize, entries);
                block = 12;
            }
        }
        // Save locals so the strand can resume here.
        parseCookieHeaderFrame _frame = new parseCookieHeaderFrame();
        _frame._0 = result;
        _frame._1 = cookieStringValue;
        _frame._syn0 = cookieStringValue_newInstance;
        _frame._2 = cookiesArray;
        _frame._4 = arraySize;
        _frame._5 = headerValue;
        _frame._7 = splitResult;
        _frame._9 = semicolon;
        _frame._10 = space;
        _frame._11 = pairDelimiter;
        _frame._13 = cookiePairs;
        _frame._15 = iterator;
        _frame._18 = iteratorResult;
        _frame._19 = nextValue;
        _frame._23 = nextResult;
        _frame._24 = hasNext != 0;
        _frame._26 = cookiePair;
        _frame._28 = nextRecord;
        _frame._30 = valueKey;
        _frame._34 = followingResult;
        _frame._36 = pairPattern;
        _frame._37 = isValidPair != 0;
        _frame._38 = nameValue;
        _frame._40 = equalsSign;
        _frame._42 = cookieObj;
        _frame._43 = partCount;
        _frame._45 = lengthResult;
        _frame._47 = hasValue != 0;
        _frame._48 = namedCookie;
        _frame._52 = nameIndex;
        _frame._53 = cookieName;
        _frame._56 = cookieValue;
        _frame._57 = initResult;
        _frame._59 = emptyValueCookie;
        _frame._63 = onlyNameIndex;
        _frame._64 = onlyName;
        _frame._65 = emptyValue;
        _frame._66 = emptyInitResult;
        _frame._68 = pushResult;
        _frame._70 = pushValues;
        _frame._71 = pushSize;
        _frame._72 = pushedCookie;
        _frame._74 = pushCallResult;
        _frame._75 = errorMessage;
        _frame._76 = invalidPrefix;
        _frame._78 = invalidWithPair;
        _frame._79 = formatHint;
        _frame._80 = invalidMessage;
        _frame._81 = logResult;
        _frame.state = state;
        __strand.frames[__strand.resumeIndex++] = _frame;
        return result;
    }

    /**
     * Orders two cookies: a negative result puts c1 first and a positive one puts c2 first.
     * Cookies with longer paths come first, and a path that is not a string counts as length 0.
     * Equal lengths fall back to the "time" field of each cookie's "createdTime" record, so the
     * earlier-created cookie comes first.
     */
    public static long comparator(Strand __strand, ObjectValue c1, boolean c1_newInstance, ObjectValue c2,
            boolean c2_newInstance) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object path1 = null;
        BString pathKey1 = null;
        Object path2 = null;
        BString pathKey2 = null;
        long length1 = 0L;
        long length2 = 0L;
        int isPath1String = 0;
        BString path1String = null;
        long lengthResult1 = 0L;
        int isPath2String = 0;
        BString path2String = null;
        long lengthResult2 = 0L;
        int lengthsDiffer = 0;
        long result = 0L;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            comparatorFrame _frame = (comparatorFrame) __strand.frames[--__strand.resumeIndex];
            result = _frame._0;
            c1 = _frame._1;
            c1_newInstance = _frame._syn0;
            c2 = _frame._2;
            c2_newInstance = _frame._syn1;
            path1 = _frame._3;
            pathKey1 = _frame._6;
            path2 = _frame._7;
            pathKey2 = _frame._10;
            length1 = _frame._11;
            length2 = _frame._13;
            isPath1String = _frame._15 ? 1 : 0;
            path1String = _frame._18;
            lengthResult1 = _frame._20;
            isPath2String = _frame._21 ? 1 : 0;
            path2String = _frame._24;
            lengthResult2 = _frame._26;
            lengthsDiffer = _frame._29 ? 1 : 0;
            state = _frame.state;
        }
        // The nested labels give each resume point its place. Breaking a label jumps to the code
        // that follows it, so states 5, 6, 7 and 9 re-enter part-way through the comparison.
        suspend: {
            byCreatedTime: {
                checkDifference: {
                    path2Measured: {
                        path2LengthStored: {
                            measurePath2: {
                                switch (state) {
                                    case 0:
                                        {
                                            // The paths are read with get, so a cookie without a
                                            // path gives a non-string value here, and its length
                                            // stays 0.
                                            pathKey1 = new BmpStringValue("path");
                                            path1 = c1.get(pathKey1);
                                            pathKey2 = new BmpStringValue("path");
                                            path2 = c2.get(pathKey2);
                                            length1 = 0L;
                                            length2 = 0L;
                                            isPath1String = TypeChecker.checkIsType(path1, BTypes.typeString) ? 1 : 0;
                                        }
                                    case 1:
                                        {
                                            // A non-string path leaves length1 at 0. The break
                                            // exits the switch to the check of c2's path that
                                            // follows it.
                                            if (isPath1String <= 0) {
                                                isPath2String =
                                                        TypeChecker.checkIsType(path2, BTypes.typeString) ? 1 : 0;
                                                break;
                                            }
                                            // The cast is safe only on this branch, where the
                                            // string type test has passed.
                                            path1String = (BString) path1;
                                        }
                                    case 2:
                                        // State 2 is saved if string:length yields, and the
                                        // resumed call measures path1 again.
                                        state = 2;
                                        lengthResult1 = string.length(__strand, path1String, true);
                                        if (__strand.isYielded()) {
                                            break suspend;
                                        }
                                        length1 = lengthResult1;
                                    case 3:
                                        {
                                            // Both routes, with or without a measured path1, end
                                            // by testing path2 and then breaking to the code after
                                            // the switch.
                                            isPath2String = TypeChecker.checkIsType(path2, BTypes.typeString) ? 1 : 0;
                                            break;
                                        }
                                    case 4:
                                        break;
                                    // These states resume later in the method. 5 re-measures
                                    // path2, 6 goes to the length comparison, 7 goes to its test,
                                    // and 9 goes to the creation-time ordering.
                                    case 5:
                                        break measurePath2;
                                    case 6:
                                        break path2LengthStored;
                                    case 7:
                                        break checkDifference;
                                    case 8:
                                        {
                                            return result;
                                        }
                                    case 9:
                                        {
                                            break byCreatedTime;
                                        }
                                    case 10:
                                        {
                                            return result;
                                        }
                                    case 11:
                                        {
                                            return result;
                                        }
                                    case 12:
                                        {
                                            return result;
                                        }
                                    default:
                                        break suspend;
                                }
                                if (isPath2String <= 0) {
                                    // A non-string path2 skips the measurement, so length2 stays
                                    // 0.
                                    break path2Measured;
                                }
                                path2String = (BString) path2;
                            }
                            // State 5 is saved if this length call yields. Resumption breaks
                            // measurePath2 and lands back on this call.
                            state = 5;
                            lengthResult2 = string.length(__strand, path2String, true);
                            if (__strand.isYielded()) {
                                break suspend;
                            }
                            length2 = lengthResult2;
                        }
                    }
                    // The result is computed once and kept as a flag, so a resumed call at state 7
                    // can act on it without measuring again.
                    lengthsDiffer = length1 != length2 ? 1 : 0;
                }
                // Longer paths sort first.
                if (lengthsDiffer > 0) {
                    // For a path1 of "/a/b" (length 4) and a path2 of "/" (length 1), the result
                    // is 1 - 4 = -3, so c1 comes first.
                    result = length2 - length1;
                    return result;
                }
            }
            // Same path length: older cookies sort first.
            MapValue createdTime1 = (MapValue) c1.get(new BmpStringValue("createdTime"));
            BmpStringValue timeKey1 = new BmpStringValue("time");
            // Both cookies must hold a createdTime record with an integer "time". The casts here
            // fail on any other shape.
            long time1 = TypeChecker.anyToInt(createdTime1.get(timeKey1));
            MapValue createdTime2 = (MapValue) c2.get(new BmpStringValue("createdTime"));
            BmpStringValue timeKey2 = new BmpStringValue("time");
            // For times 1000 and 1500 the result is -500, so the older c1 comes first. Equal times
            // give 0.
            result = time1 - TypeChecker.anyToInt(createdTime2.get(timeKey2));
            return result;
        }
        // Save locals so the strand can resume here.
        comparatorFrame _frame = new comparatorFrame();
        _frame._0 = result;
        _frame._1 = c1;
        _frame._syn0 = c1_newInstance;
        _frame._2 = c2;
        _frame._syn1 = c2_newInstance;
        _frame._3 = path1;
        _frame._6 = pathKey1;
        _frame._7 = path2;
        _frame._10 = pathKey2;
        _frame._11 = length1;
        _frame._13 = length2;
        _frame._15 = isPath1String != 0;
        _frame._18 = path1String;
        _frame._20 = lengthResult1;
        _frame._21 = isPath2String != 0;
        _frame._24 = path2String;
        _frame._26 = lengthResult2;
        _frame._29 = lengthsDiffer != 0;
        _frame.state = state;
        // The frame is pushed only after a yield from one of the two length calls, so the saved
        // state is always 2 or 5.
        __strand.frames[__strand.resumeIndex++] = _frame;
        return result;
    }
}
