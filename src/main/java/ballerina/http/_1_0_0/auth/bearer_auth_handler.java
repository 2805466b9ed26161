package ballerina.http._1_0_0.auth;

import ballerina.http._1_0_0.___init;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The annotation functions of bearer_auth_handler: each gives a new, empty annotation map, which module init
 * stores under the annotated name.
 */
public class bearer_auth_handler {

    public static MapValue $annot_func$183(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
