package ballerina.http._1_0_0.cookie;

import ballerina.http._1_0_0.___init;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of http_cookie_client: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class http_cookie_client {

    public static MapValue $annot_func$24(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$74(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$76(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
