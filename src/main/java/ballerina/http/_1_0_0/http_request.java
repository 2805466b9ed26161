/*
 * Twelve annotation functions, each returning a fresh empty map from ___init.$newAnnotationMap.
 * None reads its Strand argument, so every call gives an equal, empty result.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of http_request: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class http_request {

    /**
     * A new instance per call, so maps stored under different names never share entries.
     */
    public static MapValue $annot_func$100(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$103(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$105(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$107(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$109(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$111(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$113(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$115(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$117(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$119(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$121(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    /**
     * Last of the twelve; the numbers in these names skip values, so a missing number here is not
     * a gap to fill.
     */
    public static MapValue $annot_func$123(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
