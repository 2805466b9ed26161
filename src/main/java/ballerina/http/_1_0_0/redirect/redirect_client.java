/*
 * Supplies the annotation values of redirect_client. Every method ignores its strand and returns
 * the map from its own call to ___init.$newAnnotationMap, so no two calls share a map.
 */
package ballerina.http._1_0_0.redirect;

import ballerina.http._1_0_0.___init;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of redirect_client: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class redirect_client {

    /**
     * The strand parameter only matches the signature that annotation functions use. No method
     * here reads it or yields on it, so each one returns at once.
     */
    public static MapValue $annot_func$29(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$31(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$33(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$35(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    /**
     * Methods with these higher numbers behave exactly like the lower ones; the number in a name
     * does not change the result.
     */
    public static MapValue $annot_func$145(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$147(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$149(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$151(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$153(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$155(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$157(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$159(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
