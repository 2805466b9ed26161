package ballerina.http._1_0_0.auth;

import ballerina.http._1_0_0.___init;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The annotation functions of utils, each giving a new, empty annotation map that module init
 * stores under the annotated name, and prepareAuthenticationError.
 */
public class utils {

    /** An authentication error with the message and the cause, when one is given. */
    public static ErrorValue prepareAuthenticationError(Strand __strand, BString message, boolean message$impl$,
            ErrorValue err, boolean err$impl$) {
        return new ErrorValue(BTypes.typeError, message, err, null);
    }

    public static MapValue $annot_func$0(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$2(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
