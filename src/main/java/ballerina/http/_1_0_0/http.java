/*
 * Runs the HTTP module's start-up work as three chained static methods that a strand can pause and
 * resume. The first creates a ConnectionManager object and runs its $init$. It then publishes that
 * object and its poolConfig map into shared static fields on ___init, records whether
 * observability is on, and starts filling the shared ___init.$annotation_data map with annotation
 * maps keyed by a single name or by a dotted Type.method name. The second and third methods keep
 * filling that map, and each link calls the next, so init_0 calls init_1 and init_1 calls init_2.
 * A nil result lets the caller finish with nil, while an error value is passed up unchanged. Each
 * method is a state machine over its switch: when a callee yields, the method saves its locals and
 * state into a frame pushed on the strand and returns, and a later call pops that frame to
 * continue at the same step.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.auth.basic_auth_handler;
import ballerina.http._1_0_0.auth.bearer_auth_handler;
import ballerina.http._1_0_0.auth.utils;
import ballerina.http._1_0_0.caching.http_caching_client;
import ballerina.http._1_0_0.cookie.csv_persistent_cookie_handler;
import ballerina.http._1_0_0.cookie.http_cookie_client;
import ballerina.http._1_0_0.redirect.redirect_client;
import ballerina.http._1_0_0.resiliency.http_retry_client;
import ballerina.observe._0_8_0.natives;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds no fields of its own. State that outlives the run goes into static fields on ___init, and
 * state that must survive a pause lives in per-method frame objects on the strand. The three
 * methods have to run in order, and the chain of calls enforces it: init_1 is called only from
 * case 43 of init_0, and init_2 only from case 51 of init_1.
 */
public class http {

    /**
     * Creates and initializes the connection manager, reads the observability flag, stores 40
     * annotation maps in cases 3 to 42, then hands off to init_1 and passes its outcome up. It
     * returns nil when it and the rest of the chain finish, and the error value from init_1 if
     * that is an error. It also returns nil when it pauses, so a caller must test
     * __strand.isYielded() rather than the return value to tell a pause from completion.
     */
    public static Object ballerina_http_1_0_0__init_0(Strand __strand) {
        // Checked on every entry, including a resume after a yield, so a strand cancelled while
        // paused stops here with an exception instead of continuing the setup. The test comes
        // before any frame is popped, so a cancelled resume throws without touching resumeIndex or
        // the saved frames.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Built once in case 0 and kept in frame slot _1. A pause inside its $init$ call therefore
        // resumes with the same object instead of building a second one whose $init$ would start
        // over.
        ObjectValue connectionManager = null;
        Object initResult = null;
        // Each annotation step uses three locals: the map returned by an $annot_func$ call, the
        // same reference held as Object, and the BmpStringValue key it is stored under. They
        // survive a pause only because the frame copies every local, and a step's three values are
        // assigned afresh whenever that step runs again after a resume.
        Object extractAuthorizationHeaderValueObject = null;
        MapValue extractAuthorizationHeaderValueMap = null;
        BString extractAuthorizationHeaderValueKey = null;
        Object createResponseHeaderMapObject = null;
        MapValue createResponseHeaderMapMap = null;
        BString createResponseHeaderMapKey = null;
        Object getCachedResponseObject = null;
        MapValue getCachedResponseMap = null;
        BString getCachedResponseKey = null;
        Object getValidationResponseObject = null;
        MapValue getValidationResponseMap = null;
        BString getValidationResponseKey = null;
        Object handle304ResponseObject = null;
        MapValue handle304ResponseMap = null;
        BString handle304ResponseKey = null;
        Object isFreshResponseObject = null;
        MapValue isFreshResponseMap = null;
        BString isFreshResponseKey = null;
        Object calculateCurrentResponseAgeObject = null;
        MapValue calculateCurrentResponseAgeMap = null;
        BString calculateCurrentResponseAgeKey = null;
        Object getResponseAgeObject = null;
        MapValue getResponseAgeMap = null;
        BString getResponseAgeKey = null;
        Object getPropertyObject = null;
        MapValue getPropertyMap = null;
        BString getPropertyKey = null;
        Object readFileObject = null;
        MapValue readFileMap = null;
        BString readFileKey = null;
        Object writeToFileObject = null;
        MapValue writeToFileMap = null;
        BString writeToFileKey = null;
        Object addCookiesInResponseToStoreObject = null;
        MapValue addCookiesInResponseToStoreMap = null;
        BString addCookiesInResponseToStoreKey = null;
        Object isMultipartRequestObject = null;
        MapValue isMultipartRequestMap = null;
        BString isMultipartRequestKey = null;
        Object isNestedEntityObject = null;
        MapValue isNestedEntityMap = null;
        BString isNestedEntityKey = null;
        Object performRedirectIfEligibleObject = null;
        MapValue performRedirectIfEligibleMap = null;
        BString performRedirectIfEligibleKey = null;
        Object checkRedirectEligibilityObject = null;
        MapValue checkRedirectEligibilityMap = null;
        BString checkRedirectEligibilityKey = null;
        Object redirectObject = null;
        MapValue redirectMap = null;
        BString redirectKey = null;
        Object performRedirectionObject = null;
        MapValue performRedirectionMap = null;
        BString performRedirectionKey = null;
        Object performRetryClientExecuteActionObject = null;
        MapValue performRetryClientExecuteActionMap = null;
        BString performRetryClientExecuteActionKey = null;
        Object performRetryActionObject = null;
        MapValue performRetryActionMap = null;
        BString performRetryActionKey = null;
        Object httpCachingClientHeadObject = null;
        MapValue httpCachingClientHeadMap = null;
        BString httpCachingClientHeadKey = null;
        Object httpCachingClientExecuteObject = null;
        MapValue httpCachingClientExecuteMap = null;
        BString httpCachingClientExecuteKey = null;
        Object httpCachingClientGetObject = null;
        MapValue httpCachingClientGetMap = null;
        BString httpCachingClientGetKey = null;
        Object httpCachingClientForwardObject = null;
        MapValue httpCachingClientForwardMap = null;
        BString httpCachingClientForwardKey = null;
        Object clientPostObject = null;
        MapValue clientPostMap = null;
        BString clientPostKey = null;
        Object clientHeadObject = null;
        MapValue clientHeadMap = null;
        BString clientHeadKey = null;
        Object clientPutObject = null;
        MapValue clientPutMap = null;
        BString clientPutKey = null;
        Object clientExecuteObject = null;
        MapValue clientExecuteMap = null;
        BString clientExecuteKey = null;
        Object clientPatchObject = null;
        MapValue clientPatchMap = null;
        BString clientPatchKey = null;
        Object clientDeleteObject = null;
        MapValue clientDeleteMap = null;
        BString clientDeleteKey = null;
        Object clientGetObject = null;
        MapValue clientGetMap = null;
        BString clientGetKey = null;
        Object clientOptionsObject = null;
        MapValue clientOptionsMap = null;
        BString clientOptionsKey = null;
        Object clientForwardObject = null;
        MapValue clientForwardMap = null;
        BString clientForwardKey = null;
        Object clientSubmitObject = null;
        MapValue clientSubmitMap = null;
        BString clientSubmitKey = null;
        Object cookieClientGetObject = null;
        MapValue cookieClientGetMap = null;
        BString cookieClientGetKey = null;
        Object cookieClientHeadObject = null;
        MapValue cookieClientHeadMap = null;
        BString cookieClientHeadKey = null;
        Object httpClientPostObject = null;
        MapValue httpClientPostMap = null;
        BString httpClientPostKey = null;
        Object httpClientHeadObject = null;
        MapValue httpClientHeadMap = null;
        BString httpClientHeadKey = null;
        Object httpClientPutObject = null;
        MapValue httpClientPutMap = null;
        BString httpClientPutKey = null;
        Object httpClientExecuteObject = null;
        MapValue httpClientExecuteMap = null;
        BString httpClientExecuteKey = null;
        // Receives what init_1 returns in case 43. Cases 44 and 46 then classify it as nil, an
        // error value, or neither, and that choice picks which return case ends the method.
        Object init1Result = null;
        // Flags kept as int 0 or 1 and tested with > 0. The frame stores them as booleans, so a
        // round trip through a pause maps 1 to true and back to 1, and 0 to false and back to 0.
        int isNil = 0;
        int isError = 0;
        // The value this method returns. It is assigned only right before a return in cases 46, 45
        // and 49, so at any pause it is still null and the yielded return is nil, the same value a
        // successful finish gives.
        Object result = null;
        // Selects the switch case to run. It starts at 0 for a fresh call. After a pause it holds
        // the number of the step whose call yielded, and the restore block below sets it from the
        // frame.
        int state = 0;

        // A positive resumeIndex means frames saved by earlier yields are still on the strand. The
        // top one belongs to this method because it was pushed last when the strand paused, and
        // restoring it here lets the loop below jump straight back to the paused step.
        if ( __strand.resumeIndex > 0 ) {
            // Frames pop in reverse order of pushing. For example, if a call inside init_1 yields,
            // init_1 pushes its frame at index k and init_0 then pushes at k+1, leaving
            // resumeIndex at k+2. On resume this line takes index k+1, and when case 43 calls
            // init_1 again, init_1 takes index k. Popping in any other order would hand a method
            // another method's frame, and the cast here would throw ClassCastException.
            ballerina_http_1_0_0__init_0Frame frame = ((ballerina_http_1_0_0__init_0Frame) __strand.frames[--__strand.resumeIndex]);
            // Each local comes back from the same frame slot the save block wrote it to, for
            // example connectionManager from _1 and init1Result from _171. A slot changed on one
            // side but not the other would restore the wrong value or a null after the next pause.
            result = frame._0;
            connectionManager = frame._1;
            initResult = frame._4;
            extractAuthorizationHeaderValueObject = frame._10;
            extractAuthorizationHeaderValueMap = frame._11;
            extractAuthorizationHeaderValueKey = frame._13;
            createResponseHeaderMapObject = frame._14;
            createResponseHeaderMapMap = frame._15;
            createResponseHeaderMapKey = frame._17;
            getCachedResponseObject = frame._18;
            getCachedResponseMap = frame._19;
            getCachedResponseKey = frame._21;
            getValidationResponseObject = frame._22;
            getValidationResponseMap = frame._23;
            getValidationResponseKey = frame._25;
            handle304ResponseObject = frame._26;
            handle304ResponseMap = frame._27;
            handle304ResponseKey = frame._29;
            isFreshResponseObject = frame._30;
            isFreshResponseMap = frame._31;
            isFreshResponseKey = frame._33;
            calculateCurrentResponseAgeObject = frame._34;
            calculateCurrentResponseAgeMap = frame._35;
            calculateCurrentResponseAgeKey = frame._37;
            getResponseAgeObject = frame._38;
            getResponseAgeMap = frame._39;
            getResponseAgeKey = frame._41;
            getPropertyObject = frame._42;
            getPropertyMap = frame._43;
            getPropertyKey = frame._45;
            readFileObject = frame._46;
            readFileMap = frame._47;
            readFileKey = frame._49;
            writeToFileObject = frame._50;
            writeToFileMap = frame._51;
            writeToFileKey = frame._53;
            addCookiesInResponseToStoreObject = frame._54;
            addCookiesInResponseToStoreMap = frame._55;
            addCookiesInResponseToStoreKey = frame._57;
            isMultipartRequestObject = frame._58;
            isMultipartRequestMap = frame._59;
            isMultipartRequestKey = frame._61;
            isNestedEntityObject = frame._62;
            isNestedEntityMap = frame._63;
            isNestedEntityKey = frame._65;
            performRedirectIfEligibleObject = frame._66;
            performRedirectIfEligibleMap = frame._67;
            performRedirectIfEligibleKey = frame._69;
            checkRedirectEligibilityObject = frame._70;
            checkRedirectEligibilityMap = frame._71;
            checkRedirectEligibilityKey = frame._73;
            redirectObject = frame._74;
            redirectMap = frame._75;
            redirectKey = frame._77;
            performRedirectionObject = frame._78;
            performRedirectionMap = frame._79;
            performRedirectionKey = frame._81;
            performRetryClientExecuteActionObject = frame._82;
            performRetryClientExecuteActionMap = frame._83;
            performRetryClientExecuteActionKey = frame._85;
            performRetryActionObject = frame._86;
            performRetryActionMap = frame._87;
            performRetryActionKey = frame._89;
            httpCachingClientHeadObject = frame._90;
            httpCachingClientHeadMap = frame._91;
            httpCachingClientHeadKey = frame._93;
            httpCachingClientExecuteObject = frame._94;
            httpCachingClientExecuteMap = frame._95;
            httpCachingClientExecuteKey = frame._97;
            httpCachingClientGetObject = frame._98;
            httpCachingClientGetMap = frame._99;
            httpCachingClientGetKey = frame._101;
            httpCachingClientForwardObject = frame._102;
            httpCachingClientForwardMap = frame._103;
            httpCachingClientForwardKey = frame._105;
            clientPostObject = frame._106;
            clientPostMap = frame._107;
            clientPostKey = frame._109;
            clientHeadObject = frame._110;
            clientHeadMap = frame._111;
            clientHeadKey = frame._113;
            clientPutObject = frame._114;
            clientPutMap = frame._115;
            clientPutKey = frame._117;
            clientExecuteObject = frame._118;
            clientExecuteMap = frame._119;
            clientExecuteKey = frame._121;
            clientPatchObject = frame._122;
            clientPatchMap = frame._123;
            clientPatchKey = frame._125;
            clientDeleteObject = frame._126;
            clientDeleteMap = frame._127;
            clientDeleteKey = frame._129;
            clientGetObject = frame._130;
            clientGetMap = frame._131;
            clientGetKey = frame._133;
            clientOptionsObject = frame._134;
            clientOptionsMap = frame._135;
            clientOptionsKey = frame._137;
            clientForwardObject = frame._138;
            clientForwardMap = frame._139;
            clientForwardKey = frame._141;
            clientSubmitObject = frame._142;
            clientSubmitMap = frame._143;
            clientSubmitKey = frame._145;
            cookieClientGetObject = frame._146;
            cookieClientGetMap = frame._147;
            cookieClientGetKey = frame._149;
            cookieClientHeadObject = frame._150;
            cookieClientHeadMap = frame._151;
            cookieClientHeadKey = frame._153;
            httpClientPostObject = frame._154;
            httpClientPostMap = frame._155;
            httpClientPostKey = frame._157;
            httpClientHeadObject = frame._158;
            httpClientHeadMap = frame._159;
            httpClientHeadKey = frame._161;
            httpClientPutObject = frame._162;
            httpClientPutMap = frame._163;
            httpClientPutKey = frame._165;
            httpClientExecuteObject = frame._166;
            httpClientExecuteMap = frame._167;
            httpClientExecuteKey = frame._169;
            init1Result = frame._171;
            // The frame keeps the flags as booleans, so they are turned back into the 1 or 0 that
            // the > 0 tests in cases 44 and 46 expect.
            isNil = frame._175 ? 1 : 0;
            isError = frame._179 ? 1 : 0;
            // Restored last. The switch below dispatches on it, so execution skips every step that
            // had already finished before the pause and reruns only the step that yielded.
            state = frame.state;
        }


        // The loop runs again only after a continue, which the nil and non-error tests use to jump
        // to a return case. Every break out of the switch instead reaches the frame save, which
        // ends in a return, so the loop body never repeats after a pause.
        while (true) {
            // Cases have no break at their ends and fall through to the next label in the text, so
            // one pass runs every remaining step in order. A break here happens only after a
            // yield, and it leaves the switch, not the loop.
            switch (state) {

                // The fresh-start entry. It does not set state, because a resumed run never comes
                // back to 0: the earliest state any pause can save is 1.
                case 0: 
                    // Runs only on a fresh call. The type object comes from the shared
                    // ___init.$type$ConnectionManager field and is cast to BObjectType. If the
                    // $init$ call below yields, state is already 1, so the resumed run skips this
                    // line and reuses the object restored from the frame.
                    connectionManager = new $value$ConnectionManager((BObjectType) ___init.$type$ConnectionManager);
                
                case 1: 
                    // Each step records its own case number before its call. A pause during the
                    // call then saves that number, and the resume repeats this call rather than
                    // the one before it.
                    state = 1;
                    // Invokes the object's $init$ by name with no arguments on the current strand.
                    // When the run resumes at state 1 this same call is made again, and the callee
                    // continues its own paused work.
                    initResult = connectionManager.call(__strand, "$init$", new Object[]{});
                    // After a pause the returned value is not final, so nothing that depends on
                    // this call may run yet. Breaking here skips straight to the frame save.
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Published to the shared field only after $init$ has returned without
                    // yielding, so the field is never set to a manager whose $init$ is still
                    // paused.
                    ___init.connectionManager = connectionManager;
                    // Reads poolConfig from the shared field just set and casts it to MapValue. A
                    // non-null value of another type would throw ClassCastException and stop the
                    // setup here. This has to follow the line above, because it reads
                    // ___init.connectionManager rather than the local.
                    ___init.globalHttpClientConnPool = (MapValue) ___init.connectionManager.get(new BmpStringValue("poolConfig"));
                
                case 2: 
                    state = 2;
                    // The answer is written straight into the shared ___init.observabilityEnabled
                    // field, and the write comes before the yield test. On a pause the field
                    // therefore briefly holds whatever the paused call returned, and it is written
                    // again when case 2 resumes.
                    ___init.observabilityEnabled = natives.isObservabilityEnabled(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                
                case 3: 
                    state = 3;
                    // The local is assigned before the yield test, but nothing is stored until the
                    // call returns without yielding. As a result, $annotation_data never receives
                    // a value from a paused call. utils supplies this map and the one in case 4.
                    extractAuthorizationHeaderValueMap = utils.$annot_func$0(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // The same map reference, held as Object for the store below. Assigning a
                    // reference in Java makes no copy, so the stored entry is the very map the
                    // call returned.
                    extractAuthorizationHeaderValueObject = extractAuthorizationHeaderValueMap;
                    // Keys in this map take two forms: a single name, as here, or a dotted
                    // Type.method name from case 23 on, such as HttpCachingClient.head.
                    extractAuthorizationHeaderValueKey = new BmpStringValue("extractAuthorizationHeaderValue");
                    // Writes into the shared ___init.$annotation_data map, which lives outside the
                    // frame. Entries stored before a pause stay in place, which is why a resumed
                    // run must continue at the saved case and never restart at an earlier one, or
                    // it would store those entries a second time.
                    MapUtils.handleMapStore(___init.$annotation_data, extractAuthorizationHeaderValueKey, extractAuthorizationHeaderValueObject);
                
                case 4: 
                    state = 4;
                    createResponseHeaderMapMap = utils.$annot_func$2(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    createResponseHeaderMapObject = createResponseHeaderMapMap;
                    createResponseHeaderMapKey = new BmpStringValue("createResponseHeaderMap");
                    MapUtils.handleMapStore(___init.$annotation_data, createResponseHeaderMapKey, createResponseHeaderMapObject);
                
                case 5: 
                    state = 5;
                    // From here through case 11 the maps come from http_caching_client. Each case
                    // differs only in the function it calls and the key text. Inserting a step in
                    // the middle shifts every later case number and its state assignment, and it
                    // needs three new locals saved and restored at matching frame slots.
                    getCachedResponseMap = http_caching_client.$annot_func$5(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    getCachedResponseObject = getCachedResponseMap;
                    getCachedResponseKey = new BmpStringValue("getCachedResponse");
                    MapUtils.handleMapStore(___init.$annotation_data, getCachedResponseKey, getCachedResponseObject);
                
                case 6: 
                    state = 6;
                    getValidationResponseMap = http_caching_client.$annot_func$7(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    getValidationResponseObject = getValidationResponseMap;
                    getValidationResponseKey = new BmpStringValue("getValidationResponse");
                    MapUtils.handleMapStore(___init.$annotation_data, getValidationResponseKey, getValidationResponseObject);
                
                case 7: 
                    state = 7;
                    handle304ResponseMap = http_caching_client.$annot_func$9(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    handle304ResponseObject = handle304ResponseMap;
                    handle304ResponseKey = new BmpStringValue("handle304Response");
                    MapUtils.handleMapStore(___init.$annotation_data, handle304ResponseKey, handle304ResponseObject);
                
                case 8: 
                    state = 8;
                    isFreshResponseMap = http_caching_client.$annot_func$11(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    isFreshResponseObject = isFreshResponseMap;
                    isFreshResponseKey = new BmpStringValue("isFreshResponse");
                    MapUtils.handleMapStore(___init.$annotation_data, isFreshResponseKey, isFreshResponseObject);
                
                case 9: 
                    state = 9;
                    calculateCurrentResponseAgeMap = http_caching_client.$annot_func$13(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    calculateCurrentResponseAgeObject = calculateCurrentResponseAgeMap;
                    calculateCurrentResponseAgeKey = new BmpStringValue("calculateCurrentResponseAge");
                    MapUtils.handleMapStore(___init.$annotation_data, calculateCurrentResponseAgeKey, calculateCurrentResponseAgeObject);
                
                case 10: 
                    state = 10;
                    getResponseAgeMap = http_caching_client.$annot_func$15(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    getResponseAgeObject = getResponseAgeMap;
                    getResponseAgeKey = new BmpStringValue("getResponseAge");
                    MapUtils.handleMapStore(___init.$annotation_data, getResponseAgeKey, getResponseAgeObject);
                
                case 11: 
                    state = 11;
                    getPropertyMap = http_caching_client.$annot_func$18(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    getPropertyObject = getPropertyMap;
                    getPropertyKey = new BmpStringValue("getProperty");
                    MapUtils.handleMapStore(___init.$annotation_data, getPropertyKey, getPropertyObject);
                
                case 12: 
                    state = 12;
                    // Cases 12 and 13 take their maps from csv_persistent_cookie_handler and store
                    // them under readFile and writeToFile. That class supplies three more maps
                    // later: two in init_1 cases 49 and 50, and one in init_2.
                    readFileMap = csv_persistent_cookie_handler.$annot_func$19(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    readFileObject = readFileMap;
                    readFileKey = new BmpStringValue("readFile");
                    MapUtils.handleMapStore(___init.$annotation_data, readFileKey, readFileObject);
                
                case 13: 
                    state = 13;
                    writeToFileMap = csv_persistent_cookie_handler.$annot_func$21(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    writeToFileObject = writeToFileMap;
                    writeToFileKey = new BmpStringValue("writeToFile");
                    MapUtils.handleMapStore(___init.$annotation_data, writeToFileKey, writeToFileObject);
                
                case 14: 
                    state = 14;
                    addCookiesInResponseToStoreMap = http_cookie_client.$annot_func$24(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    addCookiesInResponseToStoreObject = addCookiesInResponseToStoreMap;
                    addCookiesInResponseToStoreKey = new BmpStringValue("addCookiesInResponseToStore");
                    MapUtils.handleMapStore(___init.$annotation_data, addCookiesInResponseToStoreKey, addCookiesInResponseToStoreObject);
                
                case 15: 
                    state = 15;
                    // http_commons is used without an import, so the name resolves in this same
                    // package, as do client_endpoint, http_client, http_request and http_response
                    // further on.
                    isMultipartRequestMap = http_commons.$annot_func$25(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    isMultipartRequestObject = isMultipartRequestMap;
                    isMultipartRequestKey = new BmpStringValue("isMultipartRequest");
                    MapUtils.handleMapStore(___init.$annotation_data, isMultipartRequestKey, isMultipartRequestObject);
                
                case 16: 
                    state = 16;
                    isNestedEntityMap = http_commons.$annot_func$27(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    isNestedEntityObject = isNestedEntityMap;
                    isNestedEntityKey = new BmpStringValue("isNestedEntity");
                    MapUtils.handleMapStore(___init.$annotation_data, isNestedEntityKey, isNestedEntityObject);
                
                case 17: 
                    state = 17;
                    // Cases 17 to 20 store four maps from redirect_client under single-name keys.
                    // redirect_client is called again in init_1 cases 29 to 36 for its dotted
                    // RedirectClient keys.
                    performRedirectIfEligibleMap = redirect_client.$annot_func$29(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    performRedirectIfEligibleObject = performRedirectIfEligibleMap;
                    performRedirectIfEligibleKey = new BmpStringValue("performRedirectIfEligible");
                    MapUtils.handleMapStore(___init.$annotation_data, performRedirectIfEligibleKey, performRedirectIfEligibleObject);
                
                case 18: 
                    state = 18;
                    checkRedirectEligibilityMap = redirect_client.$annot_func$31(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    checkRedirectEligibilityObject = checkRedirectEligibilityMap;
                    checkRedirectEligibilityKey = new BmpStringValue("checkRedirectEligibility");
                    MapUtils.handleMapStore(___init.$annotation_data, checkRedirectEligibilityKey, checkRedirectEligibilityObject);
                
                case 19: 
                    state = 19;
                    redirectMap = redirect_client.$annot_func$33(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectObject = redirectMap;
                    redirectKey = new BmpStringValue("redirect");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectKey, redirectObject);
                
                case 20: 
                    state = 20;
                    performRedirectionMap = redirect_client.$annot_func$35(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    performRedirectionObject = performRedirectionMap;
                    performRedirectionKey = new BmpStringValue("performRedirection");
                    MapUtils.handleMapStore(___init.$annotation_data, performRedirectionKey, performRedirectionObject);
                
                case 21: 
                    state = 21;
                    // Retry maps come from http_retry_client in cases 21 and 22, and ten more
                    // follow in init_1 cases 37 to 46.
                    performRetryClientExecuteActionMap = http_retry_client.$annot_func$38(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    performRetryClientExecuteActionObject = performRetryClientExecuteActionMap;
                    performRetryClientExecuteActionKey = new BmpStringValue("performRetryClientExecuteAction");
                    MapUtils.handleMapStore(___init.$annotation_data, performRetryClientExecuteActionKey, performRetryClientExecuteActionObject);
                
                case 22: 
                    state = 22;
                    performRetryActionMap = http_retry_client.$annot_func$42(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    performRetryActionObject = performRetryActionMap;
                    performRetryActionKey = new BmpStringValue("performRetryAction");
                    MapUtils.handleMapStore(___init.$annotation_data, performRetryActionKey, performRetryActionObject);
                
                case 23: 
                    state = 23;
                    // Cases 23 to 26 return to http_caching_client for HttpCachingClient.head,
                    // execute, get and forward. Caching annotations are therefore split between
                    // cases 5 to 11 and these four, and all of them are present only after case
                    // 26.
                    httpCachingClientHeadMap = http_caching_client.$annot_func$44(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpCachingClientHeadObject = httpCachingClientHeadMap;
                    // The first dotted key. The dot is only part of the text, so
                    // HttpCachingClient.head and a bare head would be two separate keys.
                    httpCachingClientHeadKey = new BmpStringValue("HttpCachingClient.head");
                    MapUtils.handleMapStore(___init.$annotation_data, httpCachingClientHeadKey, httpCachingClientHeadObject);
                
                case 24: 
                    state = 24;
                    httpCachingClientExecuteMap = http_caching_client.$annot_func$46(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpCachingClientExecuteObject = httpCachingClientExecuteMap;
                    httpCachingClientExecuteKey = new BmpStringValue("HttpCachingClient.execute");
                    MapUtils.handleMapStore(___init.$annotation_data, httpCachingClientExecuteKey, httpCachingClientExecuteObject);
                
                case 25: 
                    state = 25;
                    httpCachingClientGetMap = http_caching_client.$annot_func$48(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpCachingClientGetObject = httpCachingClientGetMap;
                    httpCachingClientGetKey = new BmpStringValue("HttpCachingClient.get");
                    MapUtils.handleMapStore(___init.$annotation_data, httpCachingClientGetKey, httpCachingClientGetObject);
                
                case 26: 
                    state = 26;
                    httpCachingClientForwardMap = http_caching_client.$annot_func$51(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpCachingClientForwardObject = httpCachingClientForwardMap;
                    httpCachingClientForwardKey = new BmpStringValue("HttpCachingClient.forward");
                    MapUtils.handleMapStore(___init.$annotation_data, httpCachingClientForwardKey, httpCachingClientForwardObject);
                
                case 27: 
                    state = 27;
                    // Cases 27 through 36 store ten Client.* maps from client_endpoint, one per
                    // case, in the order post, head, put, execute, patch, delete, get, options,
                    // forward, submit.
                    clientPostMap = client_endpoint.$annot_func$54(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientPostObject = clientPostMap;
                    clientPostKey = new BmpStringValue("Client.post");
                    MapUtils.handleMapStore(___init.$annotation_data, clientPostKey, clientPostObject);
                
                case 28: 
                    state = 28;
                    clientHeadMap = client_endpoint.$annot_func$56(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientHeadObject = clientHeadMap;
                    clientHeadKey = new BmpStringValue("Client.head");
                    MapUtils.handleMapStore(___init.$annotation_data, clientHeadKey, clientHeadObject);
                
                case 29: 
                    state = 29;
                    clientPutMap = client_endpoint.$annot_func$58(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientPutObject = clientPutMap;
                    clientPutKey = new BmpStringValue("Client.put");
                    MapUtils.handleMapStore(___init.$annotation_data, clientPutKey, clientPutObject);
                
                case 30: 
                    state = 30;
                    clientExecuteMap = client_endpoint.$annot_func$60(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientExecuteObject = clientExecuteMap;
                    clientExecuteKey = new BmpStringValue("Client.execute");
                    MapUtils.handleMapStore(___init.$annotation_data, clientExecuteKey, clientExecuteObject);
                
                case 31: 
                    state = 31;
                    clientPatchMap = client_endpoint.$annot_func$63(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientPatchObject = clientPatchMap;
                    clientPatchKey = new BmpStringValue("Client.patch");
                    MapUtils.handleMapStore(___init.$annotation_data, clientPatchKey, clientPatchObject);
                
                case 32: 
                    state = 32;
                    clientDeleteMap = client_endpoint.$annot_func$65(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientDeleteObject = clientDeleteMap;
                    clientDeleteKey = new BmpStringValue("Client.delete");
                    MapUtils.handleMapStore(___init.$annotation_data, clientDeleteKey, clientDeleteObject);
                
                case 33: 
                    state = 33;
                    clientGetMap = client_endpoint.$annot_func$67(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientGetObject = clientGetMap;
                    clientGetKey = new BmpStringValue("Client.get");
                    MapUtils.handleMapStore(___init.$annotation_data, clientGetKey, clientGetObject);
                
                case 34: 
                    state = 34;
                    clientOptionsMap = client_endpoint.$annot_func$69(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientOptionsObject = clientOptionsMap;
                    clientOptionsKey = new BmpStringValue("Client.options");
                    MapUtils.handleMapStore(___init.$annotation_data, clientOptionsKey, clientOptionsObject);
                
                case 35: 
                    state = 35;
                    clientForwardMap = client_endpoint.$annot_func$71(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientForwardObject = clientForwardMap;
                    clientForwardKey = new BmpStringValue("Client.forward");
                    MapUtils.handleMapStore(___init.$annotation_data, clientForwardKey, clientForwardObject);
                
                case 36: 
                    state = 36;
                    clientSubmitMap = client_endpoint.$annot_func$73(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    clientSubmitObject = clientSubmitMap;
                    clientSubmitKey = new BmpStringValue("Client.submit");
                    MapUtils.handleMapStore(___init.$annotation_data, clientSubmitKey, clientSubmitObject);
                
                case 37: 
                    state = 37;
                    // http_cookie_client supplies three maps in all: addCookiesInResponseToStore
                    // at case 14, and CookieClient.get and CookieClient.head at cases 37 and 38.
                    cookieClientGetMap = http_cookie_client.$annot_func$74(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    cookieClientGetObject = cookieClientGetMap;
                    cookieClientGetKey = new BmpStringValue("CookieClient.get");
                    MapUtils.handleMapStore(___init.$annotation_data, cookieClientGetKey, cookieClientGetObject);
                
                case 38: 
                    state = 38;
                    cookieClientHeadMap = http_cookie_client.$annot_func$76(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    cookieClientHeadObject = cookieClientHeadMap;
                    cookieClientHeadKey = new BmpStringValue("CookieClient.head");
                    MapUtils.handleMapStore(___init.$annotation_data, cookieClientHeadKey, cookieClientHeadObject);
                
                case 39: 
                    state = 39;
                    // HttpClient maps are split across two methods. Post, head, put and execute
                    // are stored here in cases 39 to 42, and patch, delete, get, options, forward
                    // and submit in init_1 cases 1 to 6. All ten exist only after init_1 has
                    // passed its case 6.
                    httpClientPostMap = http_client.$annot_func$79(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientPostObject = httpClientPostMap;
                    httpClientPostKey = new BmpStringValue("HttpClient.post");
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientPostKey, httpClientPostObject);
                
                case 40: 
                    state = 40;
                    httpClientHeadMap = http_client.$annot_func$81(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientHeadObject = httpClientHeadMap;
                    httpClientHeadKey = new BmpStringValue("HttpClient.head");
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientHeadKey, httpClientHeadObject);
                
                case 41: 
                    state = 41;
                    httpClientPutMap = http_client.$annot_func$83(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientPutObject = httpClientPutMap;
                    httpClientPutKey = new BmpStringValue("HttpClient.put");
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientPutKey, httpClientPutObject);
                
                case 42: 
                    state = 42;
                    httpClientExecuteMap = http_client.$annot_func$85(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientExecuteObject = httpClientExecuteMap;
                    httpClientExecuteKey = new BmpStringValue("HttpClient.execute");
                    // The last annotation store in this method. Once it runs, the 40 stores of
                    // cases 3 to 42 have been made, and control falls into the hand-off to init_1.
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientExecuteKey, httpClientExecuteObject);
                
                case 43: 
                    state = 43;
                    // Calls the next link of the chain on the same strand. If init_1 yields, state
                    // 43 is saved here, and the resume calls init_1 again, which pops its own
                    // frame from beneath this one and continues where it stopped.
                    init1Result = ballerina_http_1_0_0__init_1(__strand);
                    // A paused init_1 returns nil just as a finished one does, so this test must
                    // come before the nil check below. Otherwise a pause would be read as success,
                    // and this method would return without saving its frame.
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Uses Ballerina equality against nil. For example, init_2 completes and
                    // returns nil, init_1 then takes its nil branch and returns nil, so isNil
                    // becomes 1 here.
                    isNil = TypeChecker.isEqual(init1Result, null) ? 1 : 0;
                
                // Records no state because nothing in this case can yield. It is reached only by
                // falling through from case 43, never by a resume.
                case 44: 
                    // A nil result jumps to case 45, which returns nil. The error test is skipped
                    // on this path, so isError stays 0.
                    if (isNil > 0) {
                        state = 45;
                        continue;
                    }
                    // Sets the flag for any value whose type is the Ballerina error type, whatever
                    // its message or details.
                    isError = TypeChecker.checkIsType(init1Result, BTypes.typeError) ? 1 : 0;
                
                // Case 44 falls into this label, not into case 45 below it, because fall-through
                // follows the text and case 46 is written next. For example, if init1Result is an
                // error, isNil is 0 and isError is 1, so this case returns that error unchanged to
                // the caller.
                case 46: 
                    if (isError > 0) {
                        result = init1Result;
                        return result;
                    }
                    // A value that is neither nil nor an error is sent to case 49, which ends the
                    // method with nil.
                    state = 49;
                    continue;
                
                // Reached only through the jump from case 44 when init_1 returned nil, and the
                // method then finishes with nil as well.
                case 45: 
                    result = null;
                    return result;
                
                case 47: 
                    return result;
                
                case 48: 
                    state = 49;
                    continue;
                
                // Ends the method with nil for the neither-nil-nor-error outcome, so a caller sees
                // the same nil it would see after a nil from init_1.
                case 49: 
                    result = null;
                    return result;
                
                case 50: 
                    return result;
                
                case 51: 
                    return result;
                
                case 52: 
                    return result;
                

            }
            // The strand yielded: save the locals so execution can resume at this state.
            ballerina_http_1_0_0__init_0Frame frame = new ballerina_http_1_0_0__init_0Frame();
            // Every local is saved, so this block mirrors the restore block at the top slot for
            // slot. result goes to _0 even though it is null at every pause.
            frame._0 = result;
            frame._1 = connectionManager;
            frame._4 = initResult;
            frame._10 = extractAuthorizationHeaderValueObject;
            frame._11 = extractAuthorizationHeaderValueMap;
            frame._13 = extractAuthorizationHeaderValueKey;
            frame._14 = createResponseHeaderMapObject;
            frame._15 = createResponseHeaderMapMap;
            frame._17 = createResponseHeaderMapKey;
            frame._18 = getCachedResponseObject;
            frame._19 = getCachedResponseMap;
            frame._21 = getCachedResponseKey;
            frame._22 = getValidationResponseObject;
            frame._23 = getValidationResponseMap;
            frame._25 = getValidationResponseKey;
            frame._26 = handle304ResponseObject;
            frame._27 = handle304ResponseMap;
            frame._29 = handle304ResponseKey;
            frame._30 = isFreshResponseObject;
            frame._31 = isFreshResponseMap;
            frame._33 = isFreshResponseKey;
            frame._34 = calculateCurrentResponseAgeObject;
            frame._35 = calculateCurrentResponseAgeMap;
            frame._37 = calculateCurrentResponseAgeKey;
            frame._38 = getResponseAgeObject;
            frame._39 = getResponseAgeMap;
            frame._41 = getResponseAgeKey;
            frame._42 = getPropertyObject;
            frame._43 = getPropertyMap;
            frame._45 = getPropertyKey;
            frame._46 = readFileObject;
            frame._47 = readFileMap;
            frame._49 = readFileKey;
            frame._50 = writeToFileObject;
            frame._51 = writeToFileMap;
            frame._53 = writeToFileKey;
            frame._54 = addCookiesInResponseToStoreObject;
            frame._55 = addCookiesInResponseToStoreMap;
            frame._57 = addCookiesInResponseToStoreKey;
            frame._58 = isMultipartRequestObject;
            frame._59 = isMultipartRequestMap;
            frame._61 = isMultipartRequestKey;
            frame._62 = isNestedEntityObject;
            frame._63 = isNestedEntityMap;
            frame._65 = isNestedEntityKey;
            frame._66 = performRedirectIfEligibleObject;
            frame._67 = performRedirectIfEligibleMap;
            frame._69 = performRedirectIfEligibleKey;
            frame._70 = checkRedirectEligibilityObject;
            frame._71 = checkRedirectEligibilityMap;
            frame._73 = checkRedirectEligibilityKey;
            frame._74 = redirectObject;
            frame._75 = redirectMap;
            frame._77 = redirectKey;
            frame._78 = performRedirectionObject;
            frame._79 = performRedirectionMap;
            frame._81 = performRedirectionKey;
            frame._82 = performRetryClientExecuteActionObject;
            frame._83 = performRetryClientExecuteActionMap;
            frame._85 = performRetryClientExecuteActionKey;
            frame._86 = performRetryActionObject;
            frame._87 = performRetryActionMap;
            frame._89 = performRetryActionKey;
            frame._90 = httpCachingClientHeadObject;
            frame._91 = httpCachingClientHeadMap;
            frame._93 = httpCachingClientHeadKey;
            frame._94 = httpCachingClientExecuteObject;
            frame._95 = httpCachingClientExecuteMap;
            frame._97 = httpCachingClientExecuteKey;
            frame._98 = httpCachingClientGetObject;
            frame._99 = httpCachingClientGetMap;
            frame._101 = httpCachingClientGetKey;
            frame._102 = httpCachingClientForwardObject;
            frame._103 = httpCachingClientForwardMap;
            frame._105 = httpCachingClientForwardKey;
            frame._106 = clientPostObject;
            frame._107 = clientPostMap;
            frame._109 = clientPostKey;
            frame._110 = clientHeadObject;
            frame._111 = clientHeadMap;
            frame._113 = clientHeadKey;
            frame._114 = clientPutObject;
            frame._115 = clientPutMap;
            frame._117 = clientPutKey;
            frame._118 = clientExecuteObject;
            frame._119 = clientExecuteMap;
            frame._121 = clientExecuteKey;
            frame._122 = clientPatchObject;
            frame._123 = clientPatchMap;
            frame._125 = clientPatchKey;
            frame._126 = clientDeleteObject;
            frame._127 = clientDeleteMap;
            frame._129 = clientDeleteKey;
            frame._130 = clientGetObject;
            frame._131 = clientGetMap;
            frame._133 = clientGetKey;
            frame._134 = clientOptionsObject;
            frame._135 = clientOptionsMap;
            frame._137 = clientOptionsKey;
            frame._138 = clientForwardObject;
            frame._139 = clientForwardMap;
            frame._141 = clientForwardKey;
            frame._142 = clientSubmitObject;
            frame._143 = clientSubmitMap;
            frame._145 = clientSubmitKey;
            frame._146 = cookieClientGetObject;
            frame._147 = cookieClientGetMap;
            frame._149 = cookieClientGetKey;
            frame._150 = cookieClientHeadObject;
            frame._151 = cookieClientHeadMap;
            frame._153 = cookieClientHeadKey;
            frame._154 = httpClientPostObject;
            frame._155 = httpClientPostMap;
            frame._157 = httpClientPostKey;
            frame._158 = httpClientHeadObject;
            frame._159 = httpClientHeadMap;
            frame._161 = httpClientHeadKey;
            frame._162 = httpClientPutObject;
            frame._163 = httpClientPutMap;
            frame._165 = httpClientPutKey;
            frame._166 = httpClientExecuteObject;
            frame._167 = httpClientExecuteMap;
            frame._169 = httpClientExecuteKey;
            frame._171 = init1Result;
            // Int flags become booleans here: any nonzero value is saved as true and comes back as
            // 1.
            frame._175 = isNil != 0;
            frame._179 = isError != 0;
            // The saved state is the case whose call yielded. For example, if
            // client_endpoint.$annot_func$54 yields in case 27, then 27 is saved, and the resume
            // jumps to case 27 and calls that function again without redoing cases 0 to 26.
            frame.state = state;
            // Pushed after any frame the yielding callee pushed, so this frame sits on top and is
            // the first one popped when the strand resumes. resumeIndex ends one past it.
            __strand.frames[__strand.resumeIndex++] = frame;
            // Returns the still-null result as a placeholder. A caller tells a pause apart by
            // checking __strand.isYielded(), just as this method does after each of its own calls.
            return result;
        }
    }

    /**
     * Continues filling $annotation_data with 50 more maps for HttpClient, Request, Response,
     * RedirectClient, RetryClient, the two auth handlers and CsvPersistentCookieHandler, then
     * calls init_2. It follows the same pause rules as init_0: it returns nil both when finished
     * and when paused, and returns an error value only if init_2 returns one.
     */
    public static Object ballerina_http_1_0_0__init_1(Strand __strand) {
        // Tested again on each resume. When init_0 resumes into this method, the cancel flag is
        // checked twice, once per method, and each check comes before that method pops its frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Locals follow the three-per-step pattern of init_0: one map, its Object alias and its
        // key per case. The only state this method shares with init_0 is the
        // ___init.$annotation_data map that both write into.
        Object httpClientPatchObject = null;
        MapValue httpClientPatchMap = null;
        BString httpClientPatchKey = null;
        Object httpClientDeleteObject = null;
        MapValue httpClientDeleteMap = null;
        BString httpClientDeleteKey = null;
        Object httpClientGetObject = null;
        MapValue httpClientGetMap = null;
        BString httpClientGetKey = null;
        Object httpClientOptionsObject = null;
        MapValue httpClientOptionsMap = null;
        BString httpClientOptionsKey = null;
        Object httpClientForwardObject = null;
        MapValue httpClientForwardMap = null;
        BString httpClientForwardKey = null;
        Object httpClientSubmitObject = null;
        MapValue httpClientSubmitMap = null;
        BString httpClientSubmitKey = null;
        Object requestGetQueryParamValueObject = null;
        MapValue requestGetQueryParamValueMap = null;
        BString requestGetQueryParamValueKey = null;
        Object requestGetQueryParamValuesObject = null;
        MapValue requestGetQueryParamValuesMap = null;
        BString requestGetQueryParamValuesKey = null;
        Object requestGetHeaderObject = null;
        MapValue requestGetHeaderMap = null;
        BString requestGetHeaderKey = null;
        Object requestGetHeadersObject = null;
        MapValue requestGetHeadersMap = null;
        BString requestGetHeadersKey = null;
        Object requestGetHeaderNamesObject = null;
        MapValue requestGetHeaderNamesMap = null;
        BString requestGetHeaderNamesKey = null;
        Object requestGetContentTypeObject = null;
        MapValue requestGetContentTypeMap = null;
        BString requestGetContentTypeKey = null;
        Object requestGetJsonPayloadObject = null;
        MapValue requestGetJsonPayloadMap = null;
        BString requestGetJsonPayloadKey = null;
        Object requestGetXmlPayloadObject = null;
        MapValue requestGetXmlPayloadMap = null;
        BString requestGetXmlPayloadKey = null;
        Object requestGetTextPayloadObject = null;
        MapValue requestGetTextPayloadMap = null;
        BString requestGetTextPayloadKey = null;
        Object requestGetByteChannelObject = null;
        MapValue requestGetByteChannelMap = null;
        BString requestGetByteChannelKey = null;
        Object requestGetBinaryPayloadObject = null;
        MapValue requestGetBinaryPayloadMap = null;
        BString requestGetBinaryPayloadKey = null;
        Object requestGetFormParamsObject = null;
        MapValue requestGetFormParamsMap = null;
        BString requestGetFormParamsKey = null;
        Object responseGetHeaderObject = null;
        MapValue responseGetHeaderMap = null;
        BString responseGetHeaderKey = null;
        Object responseGetHeadersObject = null;
        MapValue responseGetHeadersMap = null;
        BString responseGetHeadersKey = null;
        Object responseGetHeaderNamesObject = null;
        MapValue responseGetHeaderNamesMap = null;
        BString responseGetHeaderNamesKey = null;
        Object responseGetContentTypeObject = null;
        MapValue responseGetContentTypeMap = null;
        BString responseGetContentTypeKey = null;
        Object responseGetJsonPayloadObject = null;
        MapValue responseGetJsonPayloadMap = null;
        BString responseGetJsonPayloadKey = null;
        Object responseGetXmlPayloadObject = null;
        MapValue responseGetXmlPayloadMap = null;
        BString responseGetXmlPayloadKey = null;
        Object responseGetTextPayloadObject = null;
        MapValue responseGetTextPayloadMap = null;
        BString responseGetTextPayloadKey = null;
        Object responseGetByteChannelObject = null;
        MapValue responseGetByteChannelMap = null;
        BString responseGetByteChannelKey = null;
        Object responseGetBinaryPayloadObject = null;
        MapValue responseGetBinaryPayloadMap = null;
        BString responseGetBinaryPayloadKey = null;
        Object responseGetCookiesObject = null;
        MapValue responseGetCookiesMap = null;
        BString responseGetCookiesKey = null;
        Object redirectClientGetObject = null;
        MapValue redirectClientGetMap = null;
        BString redirectClientGetKey = null;
        Object redirectClientPostObject = null;
        MapValue redirectClientPostMap = null;
        BString redirectClientPostKey = null;
        Object redirectClientHeadObject = null;
        MapValue redirectClientHeadMap = null;
        BString redirectClientHeadKey = null;
        Object redirectClientPutObject = null;
        MapValue redirectClientPutMap = null;
        BString redirectClientPutKey = null;
        Object redirectClientExecuteObject = null;
        MapValue redirectClientExecuteMap = null;
        BString redirectClientExecuteKey = null;
        Object redirectClientPatchObject = null;
        MapValue redirectClientPatchMap = null;
        BString redirectClientPatchKey = null;
        Object redirectClientDeleteObject = null;
        MapValue redirectClientDeleteMap = null;
        BString redirectClientDeleteKey = null;
        Object redirectClientOptionsObject = null;
        MapValue redirectClientOptionsMap = null;
        BString redirectClientOptionsKey = null;
        Object retryClientPostObject = null;
        MapValue retryClientPostMap = null;
        BString retryClientPostKey = null;
        Object retryClientHeadObject = null;
        MapValue retryClientHeadMap = null;
        BString retryClientHeadKey = null;
        Object retryClientPutObject = null;
        MapValue retryClientPutMap = null;
        BString retryClientPutKey = null;
        Object retryClientForwardObject = null;
        MapValue retryClientForwardMap = null;
        BString retryClientForwardKey = null;
        Object retryClientExecuteObject = null;
        MapValue retryClientExecuteMap = null;
        BString retryClientExecuteKey = null;
        Object retryClientPatchObject = null;
        MapValue retryClientPatchMap = null;
        BString retryClientPatchKey = null;
        Object retryClientDeleteObject = null;
        MapValue retryClientDeleteMap = null;
        BString retryClientDeleteKey = null;
        Object retryClientGetObject = null;
        MapValue retryClientGetMap = null;
        BString retryClientGetKey = null;
        Object retryClientOptionsObject = null;
        MapValue retryClientOptionsMap = null;
        BString retryClientOptionsKey = null;
        Object retryClientSubmitObject = null;
        MapValue retryClientSubmitMap = null;
        BString retryClientSubmitKey = null;
        Object basicAuthHandlerCanProcessObject = null;
        MapValue basicAuthHandlerCanProcessMap = null;
        BString basicAuthHandlerCanProcessKey = null;
        Object bearerAuthHandlerCanProcessObject = null;
        MapValue bearerAuthHandlerCanProcessMap = null;
        BString bearerAuthHandlerCanProcessKey = null;
        Object csvPersistentCookieHandlerStoreCookieObject = null;
        MapValue csvPersistentCookieHandlerStoreCookieMap = null;
        BString csvPersistentCookieHandlerStoreCookieKey = null;
        Object csvPersistentCookieHandlerGetAllCookiesObject = null;
        MapValue csvPersistentCookieHandlerGetAllCookiesMap = null;
        BString csvPersistentCookieHandlerGetAllCookiesKey = null;
        // Receives what init_2 returns in case 51. Cases 52 and 54 classify it as nil, an error
        // value, or neither.
        Object init2Result = null;
        // The same 0 or 1 int flags as in init_0, saved as booleans in slots _206 and _210.
        int isNil = 0;
        int isError = 0;
        // Assigned only just before a return, so it is null at every pause and the yielded return
        // is nil.
        Object result = null;
        int state = 0;

        // When init_0 resumes at its case 43 and calls this method, the index is still positive,
        // because this method's frame lies just under the one init_0 popped. This block then
        // restores it.
        if ( __strand.resumeIndex > 0 ) {
            // The frame must be this method's frame type. The cast throws ClassCastException if
            // frames were pushed or popped out of order.
            ballerina_http_1_0_0__init_1Frame frame = ((ballerina_http_1_0_0__init_1Frame) __strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            httpClientPatchObject = frame._1;
            httpClientPatchMap = frame._2;
            httpClientPatchKey = frame._4;
            httpClientDeleteObject = frame._5;
            httpClientDeleteMap = frame._6;
            httpClientDeleteKey = frame._8;
            httpClientGetObject = frame._9;
            httpClientGetMap = frame._10;
            httpClientGetKey = frame._12;
            httpClientOptionsObject = frame._13;
            httpClientOptionsMap = frame._14;
            httpClientOptionsKey = frame._16;
            httpClientForwardObject = frame._17;
            httpClientForwardMap = frame._18;
            httpClientForwardKey = frame._20;
            httpClientSubmitObject = frame._21;
            httpClientSubmitMap = frame._22;
            httpClientSubmitKey = frame._24;
            requestGetQueryParamValueObject = frame._25;
            requestGetQueryParamValueMap = frame._26;
            requestGetQueryParamValueKey = frame._28;
            requestGetQueryParamValuesObject = frame._29;
            requestGetQueryParamValuesMap = frame._30;
            requestGetQueryParamValuesKey = frame._32;
            requestGetHeaderObject = frame._33;
            requestGetHeaderMap = frame._34;
            requestGetHeaderKey = frame._36;
            requestGetHeadersObject = frame._37;
            requestGetHeadersMap = frame._38;
            requestGetHeadersKey = frame._40;
            requestGetHeaderNamesObject = frame._41;
            requestGetHeaderNamesMap = frame._42;
            requestGetHeaderNamesKey = frame._44;
            requestGetContentTypeObject = frame._45;
            requestGetContentTypeMap = frame._46;
            requestGetContentTypeKey = frame._48;
            requestGetJsonPayloadObject = frame._49;
            requestGetJsonPayloadMap = frame._50;
            requestGetJsonPayloadKey = frame._52;
            requestGetXmlPayloadObject = frame._53;
            requestGetXmlPayloadMap = frame._54;
            requestGetXmlPayloadKey = frame._56;
            requestGetTextPayloadObject = frame._57;
            requestGetTextPayloadMap = frame._58;
            requestGetTextPayloadKey = frame._60;
            requestGetByteChannelObject = frame._61;
            requestGetByteChannelMap = frame._62;
            requestGetByteChannelKey = frame._64;
            requestGetBinaryPayloadObject = frame._65;
            requestGetBinaryPayloadMap = frame._66;
            requestGetBinaryPayloadKey = frame._68;
            requestGetFormParamsObject = frame._69;
            requestGetFormParamsMap = frame._70;
            requestGetFormParamsKey = frame._72;
            responseGetHeaderObject = frame._73;
            responseGetHeaderMap = frame._74;
            responseGetHeaderKey = frame._76;
            responseGetHeadersObject = frame._77;
            responseGetHeadersMap = frame._78;
            responseGetHeadersKey = frame._80;
            responseGetHeaderNamesObject = frame._81;
            responseGetHeaderNamesMap = frame._82;
            responseGetHeaderNamesKey = frame._84;
            responseGetContentTypeObject = frame._85;
            responseGetContentTypeMap = frame._86;
            responseGetContentTypeKey = frame._88;
            responseGetJsonPayloadObject = frame._89;
            responseGetJsonPayloadMap = frame._90;
            responseGetJsonPayloadKey = frame._92;
            responseGetXmlPayloadObject = frame._93;
            responseGetXmlPayloadMap = frame._94;
            responseGetXmlPayloadKey = frame._96;
            responseGetTextPayloadObject = frame._97;
            responseGetTextPayloadMap = frame._98;
            responseGetTextPayloadKey = frame._100;
            responseGetByteChannelObject = frame._101;
            responseGetByteChannelMap = frame._102;
            responseGetByteChannelKey = frame._104;
            responseGetBinaryPayloadObject = frame._105;
            responseGetBinaryPayloadMap = frame._106;
            responseGetBinaryPayloadKey = frame._108;
            responseGetCookiesObject = frame._109;
            responseGetCookiesMap = frame._110;
            responseGetCookiesKey = frame._112;
            redirectClientGetObject = frame._113;
            redirectClientGetMap = frame._114;
            redirectClientGetKey = frame._116;
            redirectClientPostObject = frame._117;
            redirectClientPostMap = frame._118;
            redirectClientPostKey = frame._120;
            redirectClientHeadObject = frame._121;
            redirectClientHeadMap = frame._122;
            redirectClientHeadKey = frame._124;
            redirectClientPutObject = frame._125;
            redirectClientPutMap = frame._126;
            redirectClientPutKey = frame._128;
            redirectClientExecuteObject = frame._129;
            redirectClientExecuteMap = frame._130;
            redirectClientExecuteKey = frame._132;
            redirectClientPatchObject = frame._133;
            redirectClientPatchMap = frame._134;
            redirectClientPatchKey = frame._136;
            redirectClientDeleteObject = frame._137;
            redirectClientDeleteMap = frame._138;
            redirectClientDeleteKey = frame._140;
            redirectClientOptionsObject = frame._141;
            redirectClientOptionsMap = frame._142;
            redirectClientOptionsKey = frame._144;
            retryClientPostObject = frame._145;
            retryClientPostMap = frame._146;
            retryClientPostKey = frame._148;
            retryClientHeadObject = frame._149;
            retryClientHeadMap = frame._150;
            retryClientHeadKey = frame._152;
            retryClientPutObject = frame._153;
            retryClientPutMap = frame._154;
            retryClientPutKey = frame._156;
            retryClientForwardObject = frame._157;
            retryClientForwardMap = frame._158;
            retryClientForwardKey = frame._160;
            retryClientExecuteObject = frame._161;
            retryClientExecuteMap = frame._162;
            retryClientExecuteKey = frame._164;
            retryClientPatchObject = frame._165;
            retryClientPatchMap = frame._166;
            retryClientPatchKey = frame._168;
            retryClientDeleteObject = frame._169;
            retryClientDeleteMap = frame._170;
            retryClientDeleteKey = frame._172;
            retryClientGetObject = frame._173;
            retryClientGetMap = frame._174;
            retryClientGetKey = frame._176;
            retryClientOptionsObject = frame._177;
            retryClientOptionsMap = frame._178;
            retryClientOptionsKey = frame._180;
            retryClientSubmitObject = frame._181;
            retryClientSubmitMap = frame._182;
            retryClientSubmitKey = frame._184;
            basicAuthHandlerCanProcessObject = frame._185;
            basicAuthHandlerCanProcessMap = frame._186;
            basicAuthHandlerCanProcessKey = frame._188;
            bearerAuthHandlerCanProcessObject = frame._189;
            bearerAuthHandlerCanProcessMap = frame._190;
            bearerAuthHandlerCanProcessKey = frame._192;
            csvPersistentCookieHandlerStoreCookieObject = frame._193;
            csvPersistentCookieHandlerStoreCookieMap = frame._194;
            csvPersistentCookieHandlerStoreCookieKey = frame._196;
            csvPersistentCookieHandlerGetAllCookiesObject = frame._197;
            csvPersistentCookieHandlerGetAllCookiesMap = frame._198;
            csvPersistentCookieHandlerGetAllCookiesKey = frame._200;
            init2Result = frame._202;
            // Turns the booleans from the frame back into the 1 or 0 that the > 0 tests expect.
            isNil = frame._206 ? 1 : 0;
            isError = frame._210 ? 1 : 0;
            // The restored state is one of cases 1 to 51, the cases that make a call able to
            // yield.
            state = frame.state;
        }


        // Repeats only when a continue sends control to a return case. A break after a yield goes
        // to the frame save, which returns.
        while (true) {
            switch (state) {

                // Nothing runs before the first call, so a fresh start falls straight into case 1.
                case 0: 
                
                case 1: 
                    // State is set before the call, so a pause here resumes with this same call.
                    state = 1;
                    // The first of six HttpClient maps from http_client in cases 1 to 6. Together
                    // with the four from init_0 cases 39 to 42, they complete the HttpClient.*
                    // keys.
                    httpClientPatchMap = http_client.$annot_func$88(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientPatchObject = httpClientPatchMap;
                    httpClientPatchKey = new BmpStringValue("HttpClient.patch");
                    // The store happens only after the call returned without yielding. A resume at
                    // state 1 calls http_client.$annot_func$88 again and only then stores, so this
                    // key is written once per completed run.
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientPatchKey, httpClientPatchObject);
                
                case 2: 
                    state = 2;
                    httpClientDeleteMap = http_client.$annot_func$90(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientDeleteObject = httpClientDeleteMap;
                    httpClientDeleteKey = new BmpStringValue("HttpClient.delete");
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientDeleteKey, httpClientDeleteObject);
                
                case 3: 
                    state = 3;
                    httpClientGetMap = http_client.$annot_func$92(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientGetObject = httpClientGetMap;
                    httpClientGetKey = new BmpStringValue("HttpClient.get");
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientGetKey, httpClientGetObject);
                
                case 4: 
                    state = 4;
                    httpClientOptionsMap = http_client.$annot_func$94(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientOptionsObject = httpClientOptionsMap;
                    httpClientOptionsKey = new BmpStringValue("HttpClient.options");
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientOptionsKey, httpClientOptionsObject);
                
                case 5: 
                    state = 5;
                    httpClientForwardMap = http_client.$annot_func$96(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientForwardObject = httpClientForwardMap;
                    httpClientForwardKey = new BmpStringValue("HttpClient.forward");
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientForwardKey, httpClientForwardObject);
                
                case 6: 
                    state = 6;
                    httpClientSubmitMap = http_client.$annot_func$98(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    httpClientSubmitObject = httpClientSubmitMap;
                    httpClientSubmitKey = new BmpStringValue("HttpClient.submit");
                    MapUtils.handleMapStore(___init.$annotation_data, httpClientSubmitKey, httpClientSubmitObject);
                
                case 7: 
                    state = 7;
                    // Cases 7 to 18 take twelve maps from http_request, each stored under a
                    // Request.* key.
                    requestGetQueryParamValueMap = http_request.$annot_func$100(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetQueryParamValueObject = requestGetQueryParamValueMap;
                    requestGetQueryParamValueKey = new BmpStringValue("Request.getQueryParamValue");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetQueryParamValueKey, requestGetQueryParamValueObject);
                
                case 8: 
                    state = 8;
                    requestGetQueryParamValuesMap = http_request.$annot_func$103(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetQueryParamValuesObject = requestGetQueryParamValuesMap;
                    requestGetQueryParamValuesKey = new BmpStringValue("Request.getQueryParamValues");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetQueryParamValuesKey, requestGetQueryParamValuesObject);
                
                case 9: 
                    state = 9;
                    requestGetHeaderMap = http_request.$annot_func$105(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetHeaderObject = requestGetHeaderMap;
                    requestGetHeaderKey = new BmpStringValue("Request.getHeader");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetHeaderKey, requestGetHeaderObject);
                
                case 10: 
                    state = 10;
                    requestGetHeadersMap = http_request.$annot_func$107(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetHeadersObject = requestGetHeadersMap;
                    requestGetHeadersKey = new BmpStringValue("Request.getHeaders");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetHeadersKey, requestGetHeadersObject);
                
                case 11: 
                    state = 11;
                    requestGetHeaderNamesMap = http_request.$annot_func$109(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetHeaderNamesObject = requestGetHeaderNamesMap;
                    requestGetHeaderNamesKey = new BmpStringValue("Request.getHeaderNames");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetHeaderNamesKey, requestGetHeaderNamesObject);
                
                case 12: 
                    state = 12;
                    requestGetContentTypeMap = http_request.$annot_func$111(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetContentTypeObject = requestGetContentTypeMap;
                    requestGetContentTypeKey = new BmpStringValue("Request.getContentType");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetContentTypeKey, requestGetContentTypeObject);
                
                case 13: 
                    state = 13;
                    requestGetJsonPayloadMap = http_request.$annot_func$113(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetJsonPayloadObject = requestGetJsonPayloadMap;
                    requestGetJsonPayloadKey = new BmpStringValue("Request.getJsonPayload");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetJsonPayloadKey, requestGetJsonPayloadObject);
                
                case 14: 
                    state = 14;
                    requestGetXmlPayloadMap = http_request.$annot_func$115(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetXmlPayloadObject = requestGetXmlPayloadMap;
                    requestGetXmlPayloadKey = new BmpStringValue("Request.getXmlPayload");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetXmlPayloadKey, requestGetXmlPayloadObject);
                
                case 15: 
                    state = 15;
                    requestGetTextPayloadMap = http_request.$annot_func$117(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetTextPayloadObject = requestGetTextPayloadMap;
                    requestGetTextPayloadKey = new BmpStringValue("Request.getTextPayload");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetTextPayloadKey, requestGetTextPayloadObject);
                
                case 16: 
                    state = 16;
                    requestGetByteChannelMap = http_request.$annot_func$119(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetByteChannelObject = requestGetByteChannelMap;
                    requestGetByteChannelKey = new BmpStringValue("Request.getByteChannel");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetByteChannelKey, requestGetByteChannelObject);
                
                case 17: 
                    state = 17;
                    requestGetBinaryPayloadMap = http_request.$annot_func$121(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetBinaryPayloadObject = requestGetBinaryPayloadMap;
                    requestGetBinaryPayloadKey = new BmpStringValue("Request.getBinaryPayload");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetBinaryPayloadKey, requestGetBinaryPayloadObject);
                
                case 18: 
                    state = 18;
                    requestGetFormParamsMap = http_request.$annot_func$123(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    requestGetFormParamsObject = requestGetFormParamsMap;
                    requestGetFormParamsKey = new BmpStringValue("Request.getFormParams");
                    MapUtils.handleMapStore(___init.$annotation_data, requestGetFormParamsKey, requestGetFormParamsObject);
                
                case 19: 
                    state = 19;
                    // Cases 19 to 28 take ten maps from http_response. The list mirrors the
                    // Request steps, except that getQueryParamValue, getQueryParamValues and
                    // getFormParams have no Response entry, and getCookies has no Request entry.
                    responseGetHeaderMap = http_response.$annot_func$125(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetHeaderObject = responseGetHeaderMap;
                    responseGetHeaderKey = new BmpStringValue("Response.getHeader");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetHeaderKey, responseGetHeaderObject);
                
                case 20: 
                    state = 20;
                    responseGetHeadersMap = http_response.$annot_func$127(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetHeadersObject = responseGetHeadersMap;
                    responseGetHeadersKey = new BmpStringValue("Response.getHeaders");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetHeadersKey, responseGetHeadersObject);
                
                case 21: 
                    state = 21;
                    responseGetHeaderNamesMap = http_response.$annot_func$129(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetHeaderNamesObject = responseGetHeaderNamesMap;
                    responseGetHeaderNamesKey = new BmpStringValue("Response.getHeaderNames");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetHeaderNamesKey, responseGetHeaderNamesObject);
                
                case 22: 
                    state = 22;
                    responseGetContentTypeMap = http_response.$annot_func$131(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetContentTypeObject = responseGetContentTypeMap;
                    responseGetContentTypeKey = new BmpStringValue("Response.getContentType");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetContentTypeKey, responseGetContentTypeObject);
                
                case 23: 
                    state = 23;
                    responseGetJsonPayloadMap = http_response.$annot_func$133(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetJsonPayloadObject = responseGetJsonPayloadMap;
                    responseGetJsonPayloadKey = new BmpStringValue("Response.getJsonPayload");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetJsonPayloadKey, responseGetJsonPayloadObject);
                
                case 24: 
                    state = 24;
                    responseGetXmlPayloadMap = http_response.$annot_func$135(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetXmlPayloadObject = responseGetXmlPayloadMap;
                    responseGetXmlPayloadKey = new BmpStringValue("Response.getXmlPayload");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetXmlPayloadKey, responseGetXmlPayloadObject);
                
                case 25: 
                    state = 25;
                    responseGetTextPayloadMap = http_response.$annot_func$137(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetTextPayloadObject = responseGetTextPayloadMap;
                    responseGetTextPayloadKey = new BmpStringValue("Response.getTextPayload");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetTextPayloadKey, responseGetTextPayloadObject);
                
                case 26: 
                    state = 26;
                    responseGetByteChannelMap = http_response.$annot_func$139(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetByteChannelObject = responseGetByteChannelMap;
                    responseGetByteChannelKey = new BmpStringValue("Response.getByteChannel");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetByteChannelKey, responseGetByteChannelObject);
                
                case 27: 
                    state = 27;
                    responseGetBinaryPayloadMap = http_response.$annot_func$141(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetBinaryPayloadObject = responseGetBinaryPayloadMap;
                    responseGetBinaryPayloadKey = new BmpStringValue("Response.getBinaryPayload");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetBinaryPayloadKey, responseGetBinaryPayloadObject);
                
                case 28: 
                    state = 28;
                    responseGetCookiesMap = http_response.$annot_func$143(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    responseGetCookiesObject = responseGetCookiesMap;
                    responseGetCookiesKey = new BmpStringValue("Response.getCookies");
                    MapUtils.handleMapStore(___init.$annotation_data, responseGetCookiesKey, responseGetCookiesObject);
                
                case 29: 
                    state = 29;
                    // Eight RedirectClient maps from redirect_client are stored in cases 29 to 36,
                    // in the order get, post, head, put, execute, patch, delete, options. There is
                    // no forward or submit entry for RedirectClient.
                    redirectClientGetMap = redirect_client.$annot_func$145(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectClientGetObject = redirectClientGetMap;
                    redirectClientGetKey = new BmpStringValue("RedirectClient.get");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectClientGetKey, redirectClientGetObject);
                
                case 30: 
                    state = 30;
                    redirectClientPostMap = redirect_client.$annot_func$147(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectClientPostObject = redirectClientPostMap;
                    redirectClientPostKey = new BmpStringValue("RedirectClient.post");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectClientPostKey, redirectClientPostObject);
                
                case 31: 
                    state = 31;
                    redirectClientHeadMap = redirect_client.$annot_func$149(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectClientHeadObject = redirectClientHeadMap;
                    redirectClientHeadKey = new BmpStringValue("RedirectClient.head");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectClientHeadKey, redirectClientHeadObject);
                
                case 32: 
                    state = 32;
                    redirectClientPutMap = redirect_client.$annot_func$151(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectClientPutObject = redirectClientPutMap;
                    redirectClientPutKey = new BmpStringValue("RedirectClient.put");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectClientPutKey, redirectClientPutObject);
                
                case 33: 
                    state = 33;
                    redirectClientExecuteMap = redirect_client.$annot_func$153(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectClientExecuteObject = redirectClientExecuteMap;
                    redirectClientExecuteKey = new BmpStringValue("RedirectClient.execute");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectClientExecuteKey, redirectClientExecuteObject);
                
                case 34: 
                    state = 34;
                    redirectClientPatchMap = redirect_client.$annot_func$155(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectClientPatchObject = redirectClientPatchMap;
                    redirectClientPatchKey = new BmpStringValue("RedirectClient.patch");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectClientPatchKey, redirectClientPatchObject);
                
                case 35: 
                    state = 35;
                    redirectClientDeleteMap = redirect_client.$annot_func$157(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectClientDeleteObject = redirectClientDeleteMap;
                    redirectClientDeleteKey = new BmpStringValue("RedirectClient.delete");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectClientDeleteKey, redirectClientDeleteObject);
                
                case 36: 
                    state = 36;
                    redirectClientOptionsMap = redirect_client.$annot_func$159(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    redirectClientOptionsObject = redirectClientOptionsMap;
                    redirectClientOptionsKey = new BmpStringValue("RedirectClient.options");
                    MapUtils.handleMapStore(___init.$annotation_data, redirectClientOptionsKey, redirectClientOptionsObject);
                
                case 37: 
                    state = 37;
                    // RetryClient maps in cases 37 to 46 come in the order post, head, put,
                    // forward, execute, patch, delete, get, options, submit, which differs from
                    // the Client order in init_0. The map is keyed by name, so the order of stores
                    // does not change which key holds which map.
                    retryClientPostMap = http_retry_client.$annot_func$161(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientPostObject = retryClientPostMap;
                    retryClientPostKey = new BmpStringValue("RetryClient.post");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientPostKey, retryClientPostObject);
                
                case 38: 
                    state = 38;
                    retryClientHeadMap = http_retry_client.$annot_func$163(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientHeadObject = retryClientHeadMap;
                    retryClientHeadKey = new BmpStringValue("RetryClient.head");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientHeadKey, retryClientHeadObject);
                
                case 39: 
                    state = 39;
                    retryClientPutMap = http_retry_client.$annot_func$165(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientPutObject = retryClientPutMap;
                    retryClientPutKey = new BmpStringValue("RetryClient.put");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientPutKey, retryClientPutObject);
                
                case 40: 
                    state = 40;
                    retryClientForwardMap = http_retry_client.$annot_func$167(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientForwardObject = retryClientForwardMap;
                    retryClientForwardKey = new BmpStringValue("RetryClient.forward");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientForwardKey, retryClientForwardObject);
                
                case 41: 
                    state = 41;
                    retryClientExecuteMap = http_retry_client.$annot_func$169(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientExecuteObject = retryClientExecuteMap;
                    retryClientExecuteKey = new BmpStringValue("RetryClient.execute");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientExecuteKey, retryClientExecuteObject);
                
                case 42: 
                    state = 42;
                    retryClientPatchMap = http_retry_client.$annot_func$171(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientPatchObject = retryClientPatchMap;
                    retryClientPatchKey = new BmpStringValue("RetryClient.patch");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientPatchKey, retryClientPatchObject);
                
                case 43: 
                    state = 43;
                    retryClientDeleteMap = http_retry_client.$annot_func$173(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientDeleteObject = retryClientDeleteMap;
                    retryClientDeleteKey = new BmpStringValue("RetryClient.delete");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientDeleteKey, retryClientDeleteObject);
                
                case 44: 
                    state = 44;
                    retryClientGetMap = http_retry_client.$annot_func$175(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientGetObject = retryClientGetMap;
                    retryClientGetKey = new BmpStringValue("RetryClient.get");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientGetKey, retryClientGetObject);
                
                case 45: 
                    state = 45;
                    retryClientOptionsMap = http_retry_client.$annot_func$177(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientOptionsObject = retryClientOptionsMap;
                    retryClientOptionsKey = new BmpStringValue("RetryClient.options");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientOptionsKey, retryClientOptionsObject);
                
                case 46: 
                    state = 46;
                    retryClientSubmitMap = http_retry_client.$annot_func$179(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    retryClientSubmitObject = retryClientSubmitMap;
                    retryClientSubmitKey = new BmpStringValue("RetryClient.submit");
                    MapUtils.handleMapStore(___init.$annotation_data, retryClientSubmitKey, retryClientSubmitObject);
                
                case 47: 
                    state = 47;
                    // Cases 47 and 48 store one map each, from basic_auth_handler and from
                    // bearer_auth_handler, both imported from the auth subpackage, under their
                    // canProcess keys.
                    basicAuthHandlerCanProcessMap = basic_auth_handler.$annot_func$181(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    basicAuthHandlerCanProcessObject = basicAuthHandlerCanProcessMap;
                    basicAuthHandlerCanProcessKey = new BmpStringValue("BasicAuthHandler.canProcess");
                    MapUtils.handleMapStore(___init.$annotation_data, basicAuthHandlerCanProcessKey, basicAuthHandlerCanProcessObject);
                
                case 48: 
                    state = 48;
                    bearerAuthHandlerCanProcessMap = bearer_auth_handler.$annot_func$183(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    bearerAuthHandlerCanProcessObject = bearerAuthHandlerCanProcessMap;
                    bearerAuthHandlerCanProcessKey = new BmpStringValue("BearerAuthHandler.canProcess");
                    MapUtils.handleMapStore(___init.$annotation_data, bearerAuthHandlerCanProcessKey, bearerAuthHandlerCanProcessObject);
                
                case 49: 
                    state = 49;
                    // Cases 49 and 50 store the storeCookie and getAllCookies maps for
                    // CsvPersistentCookieHandler. Its removeCookie map is stored later by init_2,
                    // so all three exist only after init_2 completes.
                    csvPersistentCookieHandlerStoreCookieMap = csv_persistent_cookie_handler.$annot_func$185(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    csvPersistentCookieHandlerStoreCookieObject = csvPersistentCookieHandlerStoreCookieMap;
                    csvPersistentCookieHandlerStoreCookieKey = new BmpStringValue("CsvPersistentCookieHandler.storeCookie");
                    MapUtils.handleMapStore(___init.$annotation_data, csvPersistentCookieHandlerStoreCookieKey, csvPersistentCookieHandlerStoreCookieObject);
                
                case 50: 
                    state = 50;
                    csvPersistentCookieHandlerGetAllCookiesMap = csv_persistent_cookie_handler.$annot_func$187(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    csvPersistentCookieHandlerGetAllCookiesObject = csvPersistentCookieHandlerGetAllCookiesMap;
                    csvPersistentCookieHandlerGetAllCookiesKey = new BmpStringValue("CsvPersistentCookieHandler.getAllCookies");
                    MapUtils.handleMapStore(___init.$annotation_data, csvPersistentCookieHandlerGetAllCookiesKey, csvPersistentCookieHandlerGetAllCookiesObject);
                
                case 51: 
                    state = 51;
                    // Hands off to the last link. If init_2 yields, state 51 is saved, and the
                    // resume calls init_2 again, which pops its own frame from below this one.
                    init2Result = ballerina_http_1_0_0__init_2(__strand);
                    // This must come before the nil check, because init_2 returns nil when paused
                    // as well as when done.
                    if (__strand.isYielded()) {
                        break;
                    }
                    // For example, init_2 completes and returns nil, so isNil is 1 and case 52
                    // jumps to case 53, which returns nil up to init_0 case 43.
                    isNil = TypeChecker.isEqual(init2Result, null) ? 1 : 0;
                
                // Reached only by falling through from case 51, so it needs no state assignment.
                case 52: 
                    if (isNil > 0) {
                        state = 53;
                        continue;
                    }
                    // Evaluated only when the result is not nil; on the nil path isError keeps its
                    // previous value.
                    isError = TypeChecker.checkIsType(init2Result, BTypes.typeError) ? 1 : 0;
                
                // Case 52 falls into this label because it is the next one written, not case 53.
                // An error result is returned unchanged, and anything else jumps to case 57.
                case 54: 
                    if (isError > 0) {
                        result = init2Result;
                        return result;
                    }
                    state = 57;
                    continue;
                
                // Target of the nil jump. It returns nil, which init_0 reads as the rest of the
                // chain having finished.
                case 53: 
                    result = null;
                    return result;
                
                case 55: 
                    return result;
                
                case 56: 
                    state = 57;
                    continue;
                
                // Handles a result that is neither nil nor an error by returning nil, so init_0
                // takes its own nil branch.
                case 57: 
                    result = null;
                    return result;
                
                case 58: 
                    return result;
                
                case 59: 
                    return result;
                
                case 60: 
                    return result;
                

            }
            // The strand yielded: save the locals so execution can resume at this state.
            ballerina_http_1_0_0__init_1Frame frame = new ballerina_http_1_0_0__init_1Frame();
            // Saved slot for slot to match the restore block at the top, for example init2Result
            // in _202 and the flags in _206 and _210. The two blocks must change together.
            frame._0 = result;
            frame._1 = httpClientPatchObject;
            frame._2 = httpClientPatchMap;
            frame._4 = httpClientPatchKey;
            frame._5 = httpClientDeleteObject;
            frame._6 = httpClientDeleteMap;
            frame._8 = httpClientDeleteKey;
            frame._9 = httpClientGetObject;
            frame._10 = httpClientGetMap;
            frame._12 = httpClientGetKey;
            frame._13 = httpClientOptionsObject;
            frame._14 = httpClientOptionsMap;
            frame._16 = httpClientOptionsKey;
            frame._17 = httpClientForwardObject;
            frame._18 = httpClientForwardMap;
            frame._20 = httpClientForwardKey;
            frame._21 = httpClientSubmitObject;
            frame._22 = httpClientSubmitMap;
            frame._24 = httpClientSubmitKey;
            frame._25 = requestGetQueryParamValueObject;
            frame._26 = requestGetQueryParamValueMap;
            frame._28 = requestGetQueryParamValueKey;
            frame._29 = requestGetQueryParamValuesObject;
            frame._30 = requestGetQueryParamValuesMap;
            frame._32 = requestGetQueryParamValuesKey;
            frame._33 = requestGetHeaderObject;
            frame._34 = requestGetHeaderMap;
            frame._36 = requestGetHeaderKey;
            frame._37 = requestGetHeadersObject;
            frame._38 = requestGetHeadersMap;
            frame._40 = requestGetHeadersKey;
            frame._41 = requestGetHeaderNamesObject;
            frame._42 = requestGetHeaderNamesMap;
            frame._44 = requestGetHeaderNamesKey;
            frame._45 = requestGetContentTypeObject;
            frame._46 = requestGetContentTypeMap;
            frame._48 = requestGetContentTypeKey;
            frame._49 = requestGetJsonPayloadObject;
            frame._50 = requestGetJsonPayloadMap;
            frame._52 = requestGetJsonPayloadKey;
            frame._53 = requestGetXmlPayloadObject;
            frame._54 = requestGetXmlPayloadMap;
            frame._56 = requestGetXmlPayloadKey;
            frame._57 = requestGetTextPayloadObject;
            frame._58 = requestGetTextPayloadMap;
            frame._60 = requestGetTextPayloadKey;
            frame._61 = requestGetByteChannelObject;
            frame._62 = requestGetByteChannelMap;
            frame._64 = requestGetByteChannelKey;
            frame._65 = requestGetBinaryPayloadObject;
            frame._66 = requestGetBinaryPayloadMap;
            frame._68 = requestGetBinaryPayloadKey;
            frame._69 = requestGetFormParamsObject;
            frame._70 = requestGetFormParamsMap;
            frame._72 = requestGetFormParamsKey;
            frame._73 = responseGetHeaderObject;
            frame._74 = responseGetHeaderMap;
            frame._76 = responseGetHeaderKey;
            frame._77 = responseGetHeadersObject;
            frame._78 = responseGetHeadersMap;
            frame._80 = responseGetHeadersKey;
            frame._81 = responseGetHeaderNamesObject;
            frame._82 = responseGetHeaderNamesMap;
            frame._84 = responseGetHeaderNamesKey;
            frame._85 = responseGetContentTypeObject;
            frame._86 = responseGetContentTypeMap;
            frame._88 = responseGetContentTypeKey;
            frame._89 = responseGetJsonPayloadObject;
            frame._90 = responseGetJsonPayloadMap;
            frame._92 = responseGetJsonPayloadKey;
            frame._93 = responseGetXmlPayloadObject;
            frame._94 = responseGetXmlPayloadMap;
            frame._96 = responseGetXmlPayloadKey;
            frame._97 = responseGetTextPayloadObject;
            frame._98 = responseGetTextPayloadMap;
            frame._100 = responseGetTextPayloadKey;
            frame._101 = responseGetByteChannelObject;
            frame._102 = responseGetByteChannelMap;
            frame._104 = responseGetByteChannelKey;
            frame._105 = responseGetBinaryPayloadObject;
            frame._106 = responseGetBinaryPayloadMap;
            frame._108 = responseGetBinaryPayloadKey;
            frame._109 = responseGetCookiesObject;
            frame._110 = responseGetCookiesMap;
            frame._112 = responseGetCookiesKey;
            frame._113 = redirectClientGetObject;
            frame._114 = redirectClientGetMap;
            frame._116 = redirectClientGetKey;
            frame._117 = redirectClientPostObject;
            frame._118 = redirectClientPostMap;
            frame._120 = redirectClientPostKey;
            frame._121 = redirectClientHeadObject;
            frame._122 = redirectClientHeadMap;
            frame._124 = redirectClientHeadKey;
            frame._125 = redirectClientPutObject;
            frame._126 = redirectClientPutMap;
            frame._128 = redirectClientPutKey;
            frame._129 = redirectClientExecuteObject;
            frame._130 = redirectClientExecuteMap;
            frame._132 = redirectClientExecuteKey;
            frame._133 = redirectClientPatchObject;
            frame._134 = redirectClientPatchMap;
            frame._136 = redirectClientPatchKey;
            frame._137 = redirectClientDeleteObject;
            frame._138 = redirectClientDeleteMap;
            frame._140 = redirectClientDeleteKey;
            frame._141 = redirectClientOptionsObject;
            frame._142 = redirectClientOptionsMap;
            frame._144 = redirectClientOptionsKey;
            frame._145 = retryClientPostObject;
            frame._146 = retryClientPostMap;
            frame._148 = retryClientPostKey;
            frame._149 = retryClientHeadObject;
            frame._150 = retryClientHeadMap;
            frame._152 = retryClientHeadKey;
            frame._153 = retryClientPutObject;
            frame._154 = retryClientPutMap;
            frame._156 = retryClientPutKey;
            frame._157 = retryClientForwardObject;
            frame._158 = retryClientForwardMap;
            frame._160 = retryClientForwardKey;
            frame._161 = retryClientExecuteObject;
            frame._162 = retryClientExecuteMap;
            frame._164 = retryClientExecuteKey;
            frame._165 = retryClientPatchObject;
            frame._166 = retryClientPatchMap;
            frame._168 = retryClientPatchKey;
            frame._169 = retryClientDeleteObject;
            frame._170 = retryClientDeleteMap;
            frame._172 = retryClientDeleteKey;
            frame._173 = retryClientGetObject;
            frame._174 = retryClientGetMap;
            frame._176 = retryClientGetKey;
            frame._177 = retryClientOptionsObject;
            frame._178 = retryClientOptionsMap;
            frame._180 = retryClientOptionsKey;
            frame._181 = retryClientSubmitObject;
            frame._182 = retryClientSubmitMap;
            frame._184 = retryClientSubmitKey;
            frame._185 = basicAuthHandlerCanProcessObject;
            frame._186 = basicAuthHandlerCanProcessMap;
            frame._188 = basicAuthHandlerCanProcessKey;
            frame._189 = bearerAuthHandlerCanProcessObject;
            frame._190 = bearerAuthHandlerCanProcessMap;
            frame._192 = bearerAuthHandlerCanProcessKey;
            frame._193 = csvPersistentCookieHandlerStoreCookieObject;
            frame._194 = csvPersistentCookieHandlerStoreCookieMap;
            frame._196 = csvPersistentCookieHandlerStoreCookieKey;
            frame._197 = csvPersistentCookieHandlerGetAllCookiesObject;
            frame._198 = csvPersistentCookieHandlerGetAllCookiesMap;
            frame._200 = csvPersistentCookieHandlerGetAllCookiesKey;
            frame._202 = init2Result;
            // Any nonzero flag is saved as true and restored as 1.
            frame._206 = isNil != 0;
            frame._210 = isError != 0;
            // The saved state is one of cases 1 to 51, the step whose call yielded. For example,
            // if http_response.$annot_func$133 yields, 23 is saved, and the resume calls it again
            // without repeating cases 1 to 22.
            frame.state = state;
            // Pushed on top of whatever the callee pushed, and init_0 then pushes its own frame
            // above this one. On resume init_0 pops first and this frame second.
            __strand.frames[__strand.resumeIndex++] = frame;
            // Returns the null result as a placeholder. init_0 sees the pause through
            // __strand.isYielded() in its case 43 and saves its own frame at state 43.
            return result;
        }
    }

    /**
     * The final link. It fetches one map from csv_persistent_cookie_handler, stores it under
     * CsvPersistentCookieHandler.removeCookie, then returns nil. It returns nil both on completion
     * and on a pause, so init_1 must check the strand's yield flag to tell them apart.
     */
    public static Object ballerina_http_1_0_0__init_2(Strand __strand) {
        // The same cancel test as the other links. A cancelled strand throws before the saved
        // frame is touched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The only per-step local. It is saved in frame slot _2, so a pause keeps it alongside
        // result in _0.
        MapValue removeCookieAnnotation = null;
        Object result = null;
        int state = 0;

        // A positive index on entry means init_1 has resumed and popped its own frame first, so
        // the next frame down belongs here.
        if ( __strand.resumeIndex > 0 ) {
            // Cast to this method's frame class. The slot numbers read here must match those
            // written in the save block below.
            ballerina_http_1_0_0__init_2Frame frame = ((ballerina_http_1_0_0__init_2Frame) __strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            removeCookieAnnotation = frame._2;
            state = frame.state;
        }


        // The loop body runs once: the completed path returns from case 2, and a pause breaks to
        // the frame save, which also returns.
        while (true) {
            switch (state) {

                // An empty fresh-start case that falls into case 1. A resumed run enters at state
                // 1 directly.
                case 0: 
                
                case 1: 
                    // State 1 is set before the call, so a pause resumes at this same call.
                    state = 1;
                    // Assigned before the yield test but not stored until the call finishes, so
                    // the shared map never receives a map from a paused call.
                    removeCookieAnnotation = csv_persistent_cookie_handler.$annot_func$189(__strand);
                    // On a pause this skips both the store and the nil assignment and goes
                    // straight to the frame save.
                    if (__strand.isYielded()) {
                        break;
                    }
                    // The key is built inline instead of through a separate local, so a pause has
                    // only the map to save. This is the last of 91 stores the chain makes into
                    // $annotation_data: 40 in init_0, 50 in init_1 and this one.
                    MapUtils.handleMapStore(___init.$annotation_data, new BmpStringValue("CsvPersistentCookieHandler.removeCookie"), removeCookieAnnotation);
                    // Nil marks success. Falling into case 2 returns it, and init_1 then takes its
                    // nil branch.
                    result = null;
                
                // Reached by falling through from case 1 after a completed store, and returns the
                // nil just set.
                case 2: 
                    return result;
                
                case 3: 
                    return result;
                
                case 4: 
                    return result;
                

            }
            // The strand yielded: save the locals so execution can resume at this state.
            ballerina_http_1_0_0__init_2Frame frame = new ballerina_http_1_0_0__init_2Frame();
            // result is saved in _0 even though it is null at the only pause point, which comes
            // before it is set to nil.
            frame._0 = result;
            frame._2 = removeCookieAnnotation;
            // Always 1 here, since case 1 holds the only call that can yield.
            frame.state = state;
            // Pushed before init_1 and init_0 push theirs, so this is the deepest of the three
            // frames and the last one popped on resume.
            __strand.frames[__strand.resumeIndex++] = frame;
            // Returns null as a pause placeholder. init_1 sees __strand.isYielded() as true and
            // saves its own frame at state 51.
            return result;
        }
    }

}
