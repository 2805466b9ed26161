package ballerina.http._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of http_commons: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class http_commons {

    public static MapValue $annot_func$25(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$27(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
