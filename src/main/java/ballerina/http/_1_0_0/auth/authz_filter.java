/*
 * Decides whether a request passes authorization and, if it does not, sends a 403 response with
 * the text "Authorization failure." through the caller, returning false or throwing the error that
 * respond produced. The single method runs as a resumable state machine on a Strand. Whenever a
 * callee yields, every local and the current state are stored in an isAuthzSuccessfulFrame on
 * strand.frames. On the next entry they are restored, and a switch on state jumps straight to the
 * step that was pending. The respond call is wrapped in a start/stop observation pair, and a
 * trapped error is reported before it is rethrown.
 */
package ballerina.http._1_0_0.auth;

import ballerina.http._1_0_0.$value$Response;
import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.isAuthzSuccessfulFrame;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

public class authz_filter {

	/**
	 * Returns true only when authorized is the boolean true. callerSyn and authorizedSyn carry no
	 * logic here and are only saved to and restored from the frame.
	 */
	public static boolean isAuthzSuccessful(Strand strand, ObjectValue caller, boolean callerSyn, Object authorized,
			boolean authorizedSyn) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// All locals are declared before any branch so that the save block at the end can store
		// every one of them, whichever step the suspension happened at.
		ObjectValue response = null;
		ObjectValue newResponse = null;
		Object initResult = null;
		long statusCode = 0L;
		BString statusCodeField = null;
		int isAuthorized = 0;
		int isBoolean = 0;
		BString failureText = null;
		Object payloadResult = null;
		Object respondOutcome = null;
		Object respondResult = null;
		int isRespondError = 0;
		ErrorValue respondError = null;
		int isResultError = 0;
		ErrorValue resultError = null;
		ErrorValue trappedError = null;
		int isTrapped = 0;
		ErrorValue castedTrappedError = null;
		boolean returnValue = false;
		int state = 0;
		// Restore the locals of a suspended invocation
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops the frame that the post-increment in the save block pushed,
			// so repeated suspensions stay balanced on strand.frames.
			isAuthzSuccessfulFrame frame = (isAuthzSuccessfulFrame) strand.frames[--strand.resumeIndex];
			returnValue = frame._0;
			caller = frame._1;
			callerSyn = frame._syn0;
			authorized = frame._2;
			authorizedSyn = frame._syn1;
			response = frame._3;
			newResponse = frame._4;
			initResult = frame._7;
			statusCode = frame._9;
			statusCodeField = frame._11;
			// The frame keeps flags as booleans, while this method tracks them as 0/1 ints; they
			// are converted both ways on restore and save.
			isAuthorized = frame._12 ? 1 : 0;
			isBoolean = frame._13 ? 1 : 0;
			failureText = frame._22;
			payloadResult = frame._23;
			respondOutcome = frame._24;
			respondResult = frame._28;
			isRespondError = frame._29 ? 1 : 0;
			respondError = frame._31;
			isResultError = frame.$invocation$observabilityDesugaredBB11$isError ? 1 : 0;
			resultError = frame.$invocation$observabilityDesugaredBB12$castedError;
			trappedError = frame.$observabilityDesugaredBB10$trappedError;
			isTrapped = frame.$invocation$observabilityDesugaredBB14$isError ? 1 : 0;
			castedTrappedError = frame.$invocation$observabilityDesugaredBB15$castedError;
			state = frame.state;
		}
		// Each labelled block encloses the steps that come before a resume point. A break to a
		// label continues just after that block, which is how the switch skips steps that have
		// already run.
		saveFrame: {
			rethrowTrapped: {
				reportTrapped: {
					checkRespondError: {
						stopObservation: {
							reportResultError: {
								checkResultError: {
									checkTrapped: {
										callRespond: {
											startObservation: {
												afterPayload: {
													setPayload: {
														buildFailureText: {
															switch (state) {
															case 0:
																// State 0 creates the response and falls through
																// into state 1, so resuming in state 1 reuses the
																// saved newResponse instead of allocating another.
																newResponse = new $value$Response((BObjectType) ___init.$type$Response);
															case 1:
																state = 1;
																initResult = newResponse.call(strand, "$init$", new Object[0]);
																// If $init$ yields, state 1 is saved and the resumed
																// call enters $init$ again on the same object.
																if (strand.isYielded()) {
																	break saveFrame;
																}
																response = newResponse;
																// The 403 status is set before authorization is
																// checked, so the response is ready for the failure
																// path, which only adds a payload.
																statusCode = 403L;
																statusCodeField = new BmpStringValue("statusCode");
																response.set(statusCodeField, statusCode);
																isBoolean = TypeChecker.checkIsType(authorized,
																		BTypes.typeBoolean) ? 1 : 0;
															case 2:
																// Example: authorized = true gives isAuthorized 1,
																// and the method returns true. Boolean false, or a
																// non-boolean value such as an error, gives 0, and
																// control reaches the failure text.
																if (isBoolean > 0) {
																	isAuthorized = ((Boolean) authorized).booleanValue() ? 1 : 0;
																	break;
																}
																isAuthorized = 0;
															// States 3 to 5 leave the switch and go to the
															// authorization test; state 2 instead re-evaluates
															// the saved isBoolean first.
															case 4:
																break;
															case 3:
																break;
															case 5:
																break;
															case 6:
																return returnValue;
															// States 7 to 20 each break to the label just past
															// the steps they had already finished, while 15 and
															// 20 rethrow their saved error.
															case 7:
																break buildFailureText;
															case 8:
																break setPayload;
															case 9:
																break afterPayload;
															case 10:
																break startObservation;
															case 11:
																break callRespond;
															case 12:
																break checkTrapped;
															case 13:
																break reportTrapped;
															case 14:
																break rethrowTrapped;
															case 15:
																throw trappedError;
															case 16:
																break checkResultError;
															case 17:
																break reportResultError;
															case 18:
																break stopObservation;
															case 19:
																break checkRespondError;
															case 20:
																throw respondError;
															case 21:
																return false;
															case 22:
																return returnValue;
															case 23:
																return returnValue;
															case 24:
																return returnValue;
															default:
																// Any other state goes straight to the save block,
																// storing the frame with the state unchanged.
																break saveFrame;
															}
															if (isAuthorized > 0) {
																returnValue = (Boolean) authorized;
																return returnValue;
															}
														}
														failureText = new BmpStringValue("Authorization failure.");
													}
													state = 8;
													// Arguments go as value/flag pairs, like callerSyn
													// and authorizedSyn. The text is passed with true,
													// and the second parameter is passed as null with
													// false.
													Object[] payloadArgs = new Object[4];
													payloadArgs[0] = failureText;
													payloadArgs[1] = true;
													payloadArgs[2] = null;
													payloadArgs[3] = false;
													payloadResult = response.call(strand, "setTextPayload", payloadArgs);
													if (strand.isYielded()) {
														break saveFrame;
													}
												}
											}
											state = 10;
											// This guard recurs before each observability call.
											// After an external call the flag is cleared and any
											// stored panic is rethrown instead of running the call
											// again.
											if (strand.isBlockedOnExtern()) {
												strand.blockedOnExtern = false;
												if (strand.panic != null) {
													BError panic = strand.panic;
													strand.panic = null;
													throw panic;
												}
											} else {
												ObserveUtils.startCallableObservation(___init.$observabilityConst0,
														___init.$observabilityConst1, ___init.$observabilityConst1,
														caller, ___init.$observabilityConst4,
														___init.$observabilityConst2, ___init.$observabilityConst5);
											}
											if (strand.isYielded()) {
												break saveFrame;
											}
										}
										// A panic raised by respond is caught into trappedError,
										// and so is a stack overflow, instead of leaving the
										// method. The observation is then closed and the error
										// rethrown on the trapped path.
										try {
											state = 11;
											Object[] respondArgs = new Object[2];
											respondArgs[0] = response;
											respondArgs[1] = true;
											respondResult = caller.call(strand, "respond", respondArgs);
										} catch (ErrorValue cause) {
											trappedError = cause;
										} catch (StackOverflowError e) {
											trappedError = BallerinaErrors.trapError(e);
										}
										if (strand.isYielded()) {
											break saveFrame;
										}
										// isTrapped is 1 only if something was caught above.
										// Otherwise trappedError is still null.
										isTrapped = TypeChecker.checkIsType(trappedError, BTypes.typeError) ? 1 : 0;
									}
									if (isTrapped > 0) {
										castedTrappedError = trappedError;
										break reportTrapped;
									}
									// Here respond completed; its return value is tested for being
									// an error value rather than a thrown one.
									isResultError = TypeChecker.checkIsType(respondResult, BTypes.typeError) ? 1 : 0;
								}
								if (isResultError <= 0) {
									break stopObservation;
								}
								resultError = (ErrorValue) respondResult;
							}
							state = 17;
							if (strand.isBlockedOnExtern()) {
								strand.blockedOnExtern = false;
								if (strand.panic != null) {
									BError panic = strand.panic;
									strand.panic = null;
									throw panic;
								}
							} else {
								// A returned error is reported to the open observation before it
								// is stopped.
								ObserveUtils.reportError(resultError);
							}
							if (strand.isYielded()) {
								break saveFrame;
							}
						}
						state = 18;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							if (strand.panic != null) {
								BError panic = strand.panic;
								strand.panic = null;
								throw panic;
							}
						} else {
							// The observation is stopped on both non-trapped paths, with or
							// without a returned error.
							ObserveUtils.stopObservation();
						}
						if (strand.isYielded()) {
							break saveFrame;
						}
						respondOutcome = respondResult;
						isRespondError = TypeChecker.checkIsType(respondOutcome, BTypes.typeError) ? 1 : 0;
					}
					if (isRespondError > 0) {
						// A returned error becomes a thrown one, so the caller never sees false in
						// that case.
						respondError = (ErrorValue) TypeChecker.checkCast(respondOutcome, BTypes.typeError);
						throw respondError;
					}
					// Sending the 403 succeeded, yet the result is still false because
					// authorization failed.
					returnValue = false;
					return returnValue;
				}
				state = 13;
				if (strand.isBlockedOnExtern()) {
					strand.blockedOnExtern = false;
					if (strand.panic != null) {
						BError panic = strand.panic;
						strand.panic = null;
						throw panic;
					}
				} else {
					// The trapped path reports the caught error, stops the observation, and then
					// rethrows it.
					ObserveUtils.reportError(castedTrappedError);
				}
				if (strand.isYielded()) {
					break saveFrame;
				}
			}
			state = 14;
			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				if (strand.panic != null) {
					BError panic = strand.panic;
					strand.panic = null;
					throw panic;
				}
			} else {
				ObserveUtils.stopObservation();
			}
			if (!strand.isYielded()) {
				// The rethrow only happens once the stop call has not yielded; otherwise the frame
				// is saved in state 14 and the throw runs on resume.
				throw trappedError;
			}
		}
		// Suspend: store the locals so the invocation can resume at the current state
		isAuthzSuccessfulFrame frame = new isAuthzSuccessfulFrame();
		frame._0 = returnValue;
		frame._1 = caller;
		frame._syn0 = callerSyn;
		frame._2 = authorized;
		frame._syn1 = authorizedSyn;
		frame._3 = response;
		frame._4 = newResponse;
		frame._7 = initResult;
		frame._9 = statusCode;
		frame._11 = statusCodeField;
		frame._12 = isAuthorized != 0;
		frame._13 = isBoolean != 0;
		frame._22 = failureText;
		frame._23 = payloadResult;
		frame._24 = respondOutcome;
		frame._28 = respondResult;
		frame._29 = isRespondError != 0;
		frame._31 = respondError;
		frame.$invocation$observabilityDesugaredBB11$isError = isResultError != 0;
		frame.$invocation$observabilityDesugaredBB12$castedError = resultError;
		frame.$observabilityDesugaredBB10$trappedError = trappedError;
		frame.$invocation$observabilityDesugaredBB14$isError = isTrapped != 0;
		frame.$invocation$observabilityDesugaredBB15$castedError = castedTrappedError;
		frame.state = state;
		// The post-increment pushes the frame for the pop at the top of the method.
		strand.frames[strand.resumeIndex++] = frame;
		// The value returned while suspended only mirrors returnValue. The checks in this method
		// rely on strand.isYielded(), not on this result.
		return returnValue;
	}
}
