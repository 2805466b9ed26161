/*
 * Builds plain HTTP clients and supplies ten annotation functions. createClient makes a
 * $value$HttpClient of the module's HttpClient type, runs its $init$ through call on the caller's
 * strand, and hands back that same object. The annotation functions only return fresh maps from
 * ___init.$newAnnotationMap.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The annotation functions of http_client, each giving a new, empty annotation map that module
 * init stores under the annotated name, and createClient.
 */
public class http_client {

    /** A plain HttpClient for url, holding url and config. */
    public static ObjectValue createClient(Strand __strand, BString url, boolean url$impl$, MapValue config,
            boolean config$impl$) {
        // $type$HttpClient is declared as BType, so the cast is needed; it holds because ___init
        // builds that field as a BObjectType.
        ObjectValue client = new $value$HttpClient((BObjectType) ___init.$type$HttpClient);
        // url and config sit at indexes 0 and 2, each followed by true; url$impl$ and config$impl$
        // are not passed on, so the client always sees both arguments as given.
        client.call(__strand, "$init$", new Object[]{url, true, config, true});
        // Whatever $init$ returns through call is dropped; the caller gets the client object
        // itself.
        return client;
    }

    public static MapValue $annot_func$79(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$81(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$83(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$85(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$88(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$90(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$92(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$94(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$96(Strand __strand) {
        return ___init.$newAnnotationMap();
    }

    public static MapValue $annot_func$98(Strand __strand) {
        return ___init.$newAnnotationMap();
    }
}
