/*
 * Ten annotation functions, each returning a fresh empty map from ___init.$newAnnotationMap. None
 * reads its Strand argument, so the result never depends on which strand calls it.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of client_endpoint: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class client_endpoint {

    /**
     * A new map per call, so storing it under one name never ties it to another name's map.
     */
    public static MapValue $annot_func$54(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$56(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$58(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$60(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$63(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$65(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$67(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$69(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$71(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    /**
     * Same body as the other nine; the numbers in these names are not consecutive, so none can be
     * worked out from its position here.
     */
    public static MapValue $annot_func$73(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
