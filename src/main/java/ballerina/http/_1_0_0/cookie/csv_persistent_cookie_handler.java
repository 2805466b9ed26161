package ballerina.http._1_0_0.cookie;

import ballerina.http._1_0_0.___init;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of csv_persistent_cookie_handler: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class csv_persistent_cookie_handler {

    public static MapValue $annot_func$19(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$21(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$185(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$187(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$189(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
