/*
 * Eleven annotation functions, each returning a fresh empty map from ___init.$newAnnotationMap.
 * None reads its Strand argument, so they can be called in any order and any number of times with
 * the same result.
 */
package ballerina.http._1_0_0.caching;

import ballerina.http._1_0_0.___init;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of http_caching_client: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class http_caching_client {

    /**
     * Returns a new instance on every call, so each caller that stores the result owns its own
     * map.
     */
    public static MapValue $annot_func$5(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$7(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$9(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$11(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$13(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$15(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$18(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$44(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$46(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$48(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    /**
     * Last of the eleven; another annotation function added here follows the same pattern of
     * returning ___init.$newAnnotationMap().
     */
    public static MapValue $annot_func$51(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
