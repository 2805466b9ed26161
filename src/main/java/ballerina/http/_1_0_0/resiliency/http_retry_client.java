/*
 * Supplies the annotation values of http_retry_client. Every method here returns the map from its
 * own call to ___init.$newAnnotationMap and leaves the strand argument unread.
 */
package ballerina.http._1_0_0.resiliency;

import ballerina.http._1_0_0.___init;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of http_retry_client: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class http_retry_client {

    /**
     * These methods keep no state and never touch the strand, so they can be called in any order
     * and any number of times; each call asks ___init for a new map.
     */
    public static MapValue $annot_func$38(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$42(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    /**
     * The remaining methods, whatever their number, repeat the same single call, so each gives a
     * result of the same form.
     */
    public static MapValue $annot_func$161(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$163(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$165(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$167(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$169(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$171(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$173(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$175(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$177(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$179(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
