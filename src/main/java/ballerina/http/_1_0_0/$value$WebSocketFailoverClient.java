package ballerina.http._1_0_0;

import ballerina.http._1_0_0.websocket.websocket_client;
import ballerina.http._1_0_0.websocket.websocket_failover_client;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * A WebSocket client that fails over: $init$(config) keeps its
 * WebSocketFailoverClientConfiguration, puts the config's cookies in its Cookie header, and opens
 * a connection to the first of its targetUrls that answers.
 */
public class $value$WebSocketFailoverClient extends InitObjectValue {

    public $value$WebSocketFailoverClient(BObjectType type) {
        super(type, "config");
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        Object result = super.call(strand, funcName, args);
        websocket_client.addCookies(strand, args[0], true);
        websocket_failover_client.externFailoverInit(strand, this, true);
        return result;
    }
}
