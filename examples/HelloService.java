// The host's part of a "hello" service, and no more: it runs the module init, makes a Listener on
// the port given as the first argument (9090 when none), attaches a service named "hello" whose
// resource sayHello responds "Hello, World!", starts the listener and waits.
//
//     mvn -B -q compile
//     java -cp target/classes examples/HelloService.java 9090
//     curl http://localhost:9090/hello/sayHello

import ballerina.http._1_0_0.$value$Listener;
import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class HelloService {

    public static void main(String[] args) throws InterruptedException {
        long port = args.length > 0 ? Long.parseLong(args[0]) : 9090;
        Strand strand = new Strand();
        http.ballerina_http_1_0_0__init_0(strand);

        ObjectValue listener = new $value$Listener((BObjectType) ___init.$type$Listener);
        check(listener.call(strand, "$init$", new Object[]{port, true, null, false}));

        // service hello { resource function sayHello(http:Caller caller, http:Request request) {...} }
        BServiceType helloType = new BServiceType("hello", null, new AttachedFunction[]{
                new AttachedFunction("sayHello", null)});
        ObjectValue hello = new ObjectValue(helloType) {
            @Override
            public Object call(Strand strand, String funcName, Object[] args) {
                if (!"sayHello".equals(funcName)) {
                    return super.call(strand, funcName, args);
                }
                ObjectValue caller = (ObjectValue) args[0];
                return caller.call(strand, "respond", new Object[]{StringUtils.fromString("Hello, World!"), true});
            }
        };
        check(listener.call(strand, "__attach", new Object[]{hello, true, StringUtils.fromString("hello"), true}));
        check(listener.call(strand, "__start", new Object[0]));
        System.out.println("Listening on port " + port + ": try curl http://localhost:" + port + "/hello/sayHello");
        Thread.currentThread().join();
    }

    /** Stops with the message of an error value. */
    private static void check(Object result) {
        if (result instanceof ErrorValue) {
            System.err.println("error: " + ((ErrorValue) result).getMessage());
            System.exit(1);
        }
    }
}
