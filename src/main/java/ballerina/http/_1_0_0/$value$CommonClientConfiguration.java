/*
 * Stores a client configuration record as a map whose thirteen known keys live in typed Java
 * fields, while any other key falls through to the inherited MapValueImpl storage. Every key-based
 * operation reads the string inside a BString key and switches on it: known keys go to fields,
 * anything else goes to super. Iteration methods list the thirteen fields first in declaration
 * order and then inherited entries, and size adds thirteen to the inherited count. The static init
 * routine writes default values into a given map through populateInitialValue, wrapped in frame
 * save and restore logic keyed on the strand's resume index; $init is a plain entry point that
 * calls it.
 */
package ballerina.http._1_0_0;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$CommonClientConfiguration<K, V> extends MapValueImpl<K, V> {
    /**
     * Backing fields for the thirteen fixed keys; each is read by get, values and entrySet, and
     * written only through putValue, so a new key must be added to every switch and list below and
     * to the count in size.
     */
    BString httpVersion;
    MapValue http1Settings;
    MapValue http2Settings;
    /**
     * Held as a primitive long, so it can never be null and is boxed to Long whenever it leaves
     * the map.
     */
    long timeoutInMillis;
    BString forwarded;
    Object followRedirects;
    Object poolConfig;
    MapValue cache;
    Object compression;
    Object auth;
    Object circuitBreaker;
    Object retryConfig;
    Object cookieConfig;


    @Override
     public V get(Object key) {
    // The key is cast to BString before the switch, so a key of another type throws
    // ClassCastException, and a null key fails with NullPointerException when getValue is called.
    switch (((BString)key).getValue()) {
        case "httpVersion":
            return (V)this.httpVersion;
        case "http1Settings":
            return (V)this.http1Settings;
        case "http2Settings":
            return (V)this.http2Settings;
        case "timeoutInMillis":
            // Boxes the primitive long; reading this key before any put yields 0 boxed as a Long,
            // not null.
            return (V)(Long)this.timeoutInMillis;
        case "forwarded":
            return (V)this.forwarded;
        case "followRedirects":
            return (V)this.followRedirects;
        case "poolConfig":
            return (V)this.poolConfig;
        case "cache":
            return (V)this.cache;
        case "compression":
            return (V)this.compression;
        case "auth":
            return (V)this.auth;
        case "circuitBreaker":
            return (V)this.circuitBreaker;
        case "retryConfig":
            return (V)this.retryConfig;
        case "cookieConfig":
            return (V)this.cookieConfig;
        default:
            // Any key outside the thirteen names is looked up in the inherited map storage.
            return super.get(key);
    }
}

@Override
protected V putValue(K key, V value) {
    // Returns the value the field held before the write, as Map.put does; unknown keys are stored
    // by the superclass instead.
    switch (((BString)key).getValue()) {
        case "httpVersion":
            // The old value is captured before the assignment so it can be returned after the
            // field is overwritten.
            V httpVersionRef = (V)this.httpVersion;
            // Typed fields cast the incoming value, so putting a value of the wrong kind under
            // this key throws ClassCastException and leaves the field unchanged.
            this.httpVersion = (org.ballerinalang.jvm.values.api.BString)value;
            return httpVersionRef;
        case "http1Settings":
            V http1SettingsRef = (V)this.http1Settings;
            this.http1Settings = (org.ballerinalang.jvm.values.MapValue)value;
            return http1SettingsRef;
        case "http2Settings":
            V http2SettingsRef = (V)this.http2Settings;
            this.http2Settings = (org.ballerinalang.jvm.values.MapValue)value;
            return http2SettingsRef;
        case "timeoutInMillis":
            V timeoutInMillisRef = (V)(Long)this.timeoutInMillis;
            // The value passes through TypeChecker.anyToInt, and its result is stored in the
            // primitive field; the previous value is returned boxed as a Long.
            this.timeoutInMillis = org.ballerinalang.jvm.TypeChecker.anyToInt(value);
            return timeoutInMillisRef;
        case "forwarded":
            V forwardedRef = (V)this.forwarded;
            this.forwarded = (org.ballerinalang.jvm.values.api.BString)value;
            return forwardedRef;
        case "followRedirects":
            V followRedirectsRef = (V)this.followRedirects;
            // Fields declared as Object take the value as given, with no cast, so any value or
            // null is accepted here.
            this.followRedirects = value;
            return followRedirectsRef;
        case "poolConfig":
            V poolConfigRef = (V)this.poolConfig;
            this.poolConfig = value;
            return poolConfigRef;
        case "cache":
            V cacheRef = (V)this.cache;
            this.cache = (org.ballerinalang.jvm.values.MapValue)value;
            return cacheRef;
        case "compression":
            V compressionRef = (V)this.compression;
            this.compression = value;
            return compressionRef;
        case "auth":
            V authRef = (V)this.auth;
            this.auth = value;
            return authRef;
        case "circuitBreaker":
            V circuitBreakerRef = (V)this.circuitBreaker;
            this.circuitBreaker = value;
            return circuitBreakerRef;
        case "retryConfig":
            V retryConfigRef = (V)this.retryConfig;
            this.retryConfig = value;
            return retryConfigRef;
        case "cookieConfig":
            V cookieConfigRef = (V)this.cookieConfig;
            this.cookieConfig = value;
            return cookieConfigRef;
        default:
            return super.putValue(key, value);
    }
}

@Override
public java.util.Set<java.util.Map.Entry<K,V>> entrySet() {
    // A LinkedHashSet keeps insertion order, so callers see the fixed keys in declaration order
    // before inherited entries.
    java.util.Set<java.util.Map.Entry<K,V>> entry = new java.util.LinkedHashSet<>();
    // Entries copy the current field values into SimpleEntry objects, so setValue on a returned
    // entry does not change this map's fields.
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("httpVersion"), this.httpVersion));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("http1Settings"), this.http1Settings));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("http2Settings"), this.http2Settings));
    // The primitive long is autoboxed to Long when passed to the raw SimpleEntry constructor.
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("timeoutInMillis"), this.timeoutInMillis));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("forwarded"), this.forwarded));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("followRedirects"), this.followRedirects));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("poolConfig"), this.poolConfig));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("cache"), this.cache));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("compression"), this.compression));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("auth"), this.auth));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("circuitBreaker"), this.circuitBreaker));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("retryConfig"), this.retryConfig));
    entry.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("cookieConfig"), this.cookieConfig));
    // Inherited entries are appended after the fixed ones; an entry equal to one already present
    // is not added again by the set.
    entry.addAll(super.entrySet());
    return entry;
}

@Override
public boolean containsKey(Object key) {
    // Reports true for every fixed key no matter what the field holds, so a key whose field is
    // null still counts as present.
    switch (((BString)key).getValue()) {
        case "httpVersion":
            return true;
        case "http1Settings":
            return true;
        case "http2Settings":
            return true;
        case "timeoutInMillis":
            return true;
        case "forwarded":
            return true;
        case "followRedirects":
            return true;
        case "poolConfig":
            return true;
        case "cache":
            return true;
        case "compression":
            return true;
        case "auth":
            return true;
        case "circuitBreaker":
            return true;
        case "retryConfig":
            return true;
        case "cookieConfig":
            return true;
        default:
            return super.containsKey(key);
    }
}

@Override
public java.util.Collection<V> values() {
    // An ArrayList keeps nulls and repeats, so unset Object fields show up as null elements in the
    // returned collection.
    java.util.List<V> values = new java.util.ArrayList<>();
    values.add((V)this.httpVersion);
    values.add((V)this.http1Settings);
    values.add((V)this.http2Settings);
    values.add((V)(Long)this.timeoutInMillis);
    values.add((V)this.forwarded);
    values.add((V)this.followRedirects);
    values.add((V)this.poolConfig);
    values.add((V)this.cache);
    values.add((V)this.compression);
    values.add((V)this.auth);
    values.add((V)this.circuitBreaker);
    values.add((V)this.retryConfig);
    values.add((V)this.cookieConfig);
    // Values from the inherited storage follow the thirteen field values, in the superclass's own
    // order.
    values.addAll(super.values());
    return values;
}

@Override
public int size() {
    int size = super.size();
    // The thirteen fixed keys always count, even when their fields are null; for example, with two
    // extra keys in the inherited storage the result is 2 + 13 = 15.
    size += 13;
    return size;
}

@Override
public void clear() {
    // Always throws, since the fixed fields cannot be removed and a partial clear would leave size
    // inconsistent.
    throw new java.lang.UnsupportedOperationException();
}

@Override
public V remove(Object key) {
    String indexValue = ((BString)key).getValue();
    // Runs before the switch, so its check applies to every key, fixed or not, before any removal
    // or exception.
    super.validateFreezeStatus();
    switch (indexValue) {
        case "httpVersion":
            // Fixed keys are always reported by size and containsKey, so removing them is refused
            // with UnsupportedOperationException.
            throw new java.lang.UnsupportedOperationException();
        case "http1Settings":
            throw new java.lang.UnsupportedOperationException();
        case "http2Settings":
            throw new java.lang.UnsupportedOperationException();
        case "timeoutInMillis":
            throw new java.lang.UnsupportedOperationException();
        case "forwarded":
            throw new java.lang.UnsupportedOperationException();
        case "followRedirects":
            throw new java.lang.UnsupportedOperationException();
        case "poolConfig":
            throw new java.lang.UnsupportedOperationException();
        case "cache":
            throw new java.lang.UnsupportedOperationException();
        case "compression":
            throw new java.lang.UnsupportedOperationException();
        case "auth":
            throw new java.lang.UnsupportedOperationException();
        case "circuitBreaker":
            throw new java.lang.UnsupportedOperationException();
        case "retryConfig":
            throw new java.lang.UnsupportedOperationException();
        case "cookieConfig":
            throw new java.lang.UnsupportedOperationException();
        default:
            // Only keys outside the thirteen names can be removed, and they are removed from the
            // inherited storage.
            return super.remove(key);
    }
}

public K[] getKeys() {
    // Builds fresh BString keys for the fixed names and collects them in insertion order ahead of
    // the inherited key set.
    java.util.Set<K> keys = new java.util.LinkedHashSet<>();
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("httpVersion"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("http1Settings"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("http2Settings"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("timeoutInMillis"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("forwarded"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("followRedirects"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("poolConfig"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("cache"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("compression"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("auth"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("circuitBreaker"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("retryConfig"));
    keys.add((K)org.ballerinalang.jvm.StringUtils.fromString("cookieConfig"));
    keys.addAll(super.keySet());
    // The array is created as BString[], which matches the keys' actual type; the unchecked cast
    // to K[] only holds when K is BString.
    return keys.toArray((K[])new BString[keys.size()]);
}

@Override
protected void populateInitialValues(org.ballerinalang.jvm.values.MappingInitialValueEntry[] initialValues) {
    // Adds nothing of its own: initial entries go straight to the inherited handling.
    super.populateInitialValues(initialValues);
}

/**
 * Fills the default value of every fixed key into the given map, and returns the in-progress task
 * object, which ends null on the normal path.
 */
public static Object CommonClientConfiguration__init_(Strand __strand,org.ballerinalang.jvm.values.MapValue $value$self) {
    // Cancellation is checked first, so a cancelled strand throws before any default is written or
    // any frame is restored.
    if (__strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    // All locals start at null or 0 so the frame can copy them on both the restore and save paths
    // whether or not they were assigned.
    BString $initVarName$2 = null;
    BString $initVarName$4 = null;
    org.ballerinalang.jvm.values.TypedescValue $initVarName$5 = null;
    MapValue $initVarName$6 = null;
    BString $initVarName$8 = null;
    org.ballerinalang.jvm.values.TypedescValue $initVarName$9 = null;
    MapValue $initVarName$10 = null;
    BString $initVarName$12 = null;
    long $initVarName$13 = 0;
    BString $initVarName$15 = null;
    BString $initVarName$16 = null;
    BString $initVarName$18 = null;
    Object $initVarName$19 = null;
    Object $initVarName$20 = null;
    BString $initVarName$22 = null;
    Object $initVarName$23 = null;
    Object $initVarName$24 = null;
    BString $initVarName$26 = null;
    org.ballerinalang.jvm.values.TypedescValue $initVarName$27 = null;
    MapValue $initVarName$28 = null;
    BString $initVarName$30 = null;
    Object $initVarName$31 = null;
    Object $initVarName$32 = null;
    BString $initVarName$33 = null;
    BString $initVarName$35 = null;
    Object $initVarName$36 = null;
    Object $initVarName$37 = null;
    BString $initVarName$39 = null;
    Object $initVarName$40 = null;
    Object $initVarName$41 = null;
    BString $initVarName$43 = null;
    Object $initVarName$44 = null;
    Object $initVarName$45 = null;
    BString $initVarName$47 = null;
    Object $initVarName$48 = null;
    Object $initVarName$49 = null;
    BString $initVarName$51 = null;
    Object $taskInProgress = null;
    int __currentIndex = 0;
    // restore the saved locals when the strand resumes a yielded call
    if (__strand.resumeIndex > 0) {
        // Takes the frame at the slot below the current resume index and lowers the index,
        // matching the push at the save path that stores at the index and then raises it.
        CommonClientConfiguration__init_Frame frame = (CommonClientConfiguration__init_Frame) __strand.frames[--__strand.resumeIndex];
        $taskInProgress = frame._1;
        $value$self = frame.$__self;
        $initVarName$2 = frame._2;
        $initVarName$4 = frame._4;
        $initVarName$5 = frame._5;
        $initVarName$6 = frame._6;
        $initVarName$8 = frame._8;
        $initVarName$9 = frame._9;
        $initVarName$10 = frame._10;
        $initVarName$12 = frame._12;
        $initVarName$13 = frame._13;
        $initVarName$15 = frame._15;
        $initVarName$16 = frame._16;
        $initVarName$18 = frame._18;
        $initVarName$19 = frame._19;
        $initVarName$20 = frame._20;
        $initVarName$22 = frame._22;
        $initVarName$23 = frame._23;
        $initVarName$24 = frame._24;
        $initVarName$26 = frame._26;
        $initVarName$27 = frame._27;
        $initVarName$28 = frame._28;
        $initVarName$30 = frame._30;
        $initVarName$31 = frame._31;
        $initVarName$32 = frame._32;
        $initVarName$33 = frame._33;
        $initVarName$35 = frame._35;
        $initVarName$36 = frame._36;
        $initVarName$37 = frame._37;
        $initVarName$39 = frame._39;
        $initVarName$40 = frame._40;
        $initVarName$41 = frame._41;
        $initVarName$43 = frame._43;
        $initVarName$44 = frame._44;
        $initVarName$45 = frame._45;
        $initVarName$47 = frame._47;
        $initVarName$48 = frame._48;
        $initVarName$49 = frame._49;
        $initVarName$51 = frame._51;
        // The saved state picks which case of the switch below runs on resume.
        __currentIndex = frame.state;
    }
    switch (__currentIndex) {
        // State 0 is the fresh start, where every default is written in field declaration order.
        case 0:
        {
            // Defaults are written through populateInitialValue on the passed map rather than by
            // setting fields directly, so the same routine works on any MapValue.
            BmpStringValue httpVersionValue = new BmpStringValue("1.1");
            $value$self.populateInitialValue(new BmpStringValue("httpVersion"), httpVersionValue);
            // Nested settings records are built from their type descriptors with no initial
            // entries, so each starts with its own defaults.
            Object http1SettingsValue = ((TypedescValue) new $typedesc$ClientHttp1Settings(___init.$type$ClientHttp1Settings, new MapValue[] {}))
                    .instantiate(__strand, new MappingInitialValueEntry[0]);
            $value$self.populateInitialValue(new BmpStringValue("http1Settings"), http1SettingsValue);
            Object http2SettingsValue = ((TypedescValue) new $typedesc$ClientHttp2Settings(___init.$type$ClientHttp2Settings, new MapValue[] {}))
                    .instantiate(__strand, new MappingInitialValueEntry[0]);
            $value$self.populateInitialValue(new BmpStringValue("http2Settings"), http2SettingsValue);
            // Given as a long literal: 60000 milliseconds, which is 60 seconds.
            $value$self.populateInitialValue(new BmpStringValue("timeoutInMillis"), 60000L);
            BmpStringValue forwardedValue = new BmpStringValue("disable");
            $value$self.populateInitialValue(new BmpStringValue("forwarded"), forwardedValue);
            // Optional keys are given null explicitly so each still exists in the map after init.
            $value$self.populateInitialValue(new BmpStringValue("followRedirects"), null);
            $value$self.populateInitialValue(new BmpStringValue("poolConfig"), null);
            Object cacheValue = ((TypedescValue) new $typedesc$CacheConfig(___init.$type$CacheConfig, new MapValue[] {}))
                    .instantiate(__strand, new MappingInitialValueEntry[0]);
            $value$self.populateInitialValue(new BmpStringValue("cache"), cacheValue);
            BmpStringValue compressionDefault = new BmpStringValue("AUTO");
            Set<Object> compressionValues = new LinkedHashSet<>();
            compressionValues.add(new BmpStringValue("AUTO"));
            // The default string is checked against a finite type whose single member is the same
            // string, so the cast returns it unchanged.
            Object compressionValue = TypeChecker.checkCast(compressionDefault, new BFiniteType("$anonType$70", compressionValues, 6));
            $value$self.populateInitialValue(new BmpStringValue("compression"), compressionValue);
            $value$self.populateInitialValue(new BmpStringValue("auth"), null);
            $value$self.populateInitialValue(new BmpStringValue("circuitBreaker"), null);
            $value$self.populateInitialValue(new BmpStringValue("retryConfig"), null);
            $value$self.populateInitialValue(new BmpStringValue("cookieConfig"), null);
            // Clearing the task marks that nothing is pending when this case falls through into
            // case 1.
            $taskInProgress = null;
        }
        // Case 0 has no break, so control falls into this case and breaks out, which skips the
        // frame-saving default branch.
        case 1:
        {
            break;
        }
        case 2:
        {
            break;
        }
        case 3:
            break;
        // Runs only when the state is outside 0 to 3; it copies every local into a new frame so a
        // later call can resume from that state.
        default:
        {
            // save the locals so the strand can resume here later
            CommonClientConfiguration__init_Frame frame = new CommonClientConfiguration__init_Frame();
            frame._1 = $taskInProgress;
            frame.$__self = $value$self;
            frame._2 = $initVarName$2;
            frame._4 = $initVarName$4;
            frame._5 = $initVarName$5;
            frame._6 = $initVarName$6;
            frame._8 = $initVarName$8;
            frame._9 = $initVarName$9;
            frame._10 = $initVarName$10;
            frame._12 = $initVarName$12;
            frame._13 = $initVarName$13;
            frame._15 = $initVarName$15;
            frame._16 = $initVarName$16;
            frame._18 = $initVarName$18;
            frame._19 = $initVarName$19;
            frame._20 = $initVarName$20;
            frame._22 = $initVarName$22;
            frame._23 = $initVarName$23;
            frame._24 = $initVarName$24;
            frame._26 = $initVarName$26;
            frame._27 = $initVarName$27;
            frame._28 = $initVarName$28;
            frame._30 = $initVarName$30;
            frame._31 = $initVarName$31;
            frame._32 = $initVarName$32;
            frame._33 = $initVarName$33;
            frame._35 = $initVarName$35;
            frame._36 = $initVarName$36;
            frame._37 = $initVarName$37;
            frame._39 = $initVarName$39;
            frame._40 = $initVarName$40;
            frame._41 = $initVarName$41;
            frame._43 = $initVarName$43;
            frame._44 = $initVarName$44;
            frame._45 = $initVarName$45;
            frame._47 = $initVarName$47;
            frame._48 = $initVarName$48;
            frame._49 = $initVarName$49;
            frame._51 = $initVarName$51;
            frame.state = __currentIndex;
            // Stores the frame at the current resume index and then raises it, so the restore path
            // above pops frames in reverse order of saving.
            __strand.frames[__strand.resumeIndex++] = frame;
            return $taskInProgress;
        }
    }
    return $taskInProgress;
}
public static void $init(Strand strand,org.ballerinalang.jvm.values.MapValue $value$self) {
// The returned task object is dropped, so callers of this entry point get no result back.
CommonClientConfiguration__init_(strand, $value$self);
}

/**
 * Builds an empty map for the type carried by the descriptor; the fixed fields keep Java defaults
 * until an init routine fills them.
 */
public $value$CommonClientConfiguration(org.ballerinalang.jvm.values.TypedescValue type) {
    super(type);
}

/**
 * Same as the descriptor-based constructor but takes the type directly.
 */
public $value$CommonClientConfiguration(org.ballerinalang.jvm.types.BType type) {
    super(type);
}


}
