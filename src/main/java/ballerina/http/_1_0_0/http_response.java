/*
 * Ten annotation functions, each returning a fresh empty map from ___init.$newAnnotationMap. None
 * reads its Strand argument, so the result never depends on the calling strand.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of http_response: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class http_response {

    /**
     * A new instance per call, so maps stored under different names never share entries.
     */
    public static MapValue $annot_func$125(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$127(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$129(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$131(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$133(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$135(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$137(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$139(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$141(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    /**
     * Last of the ten, with the same body as the rest.
     */
    public static MapValue $annot_func$143(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
