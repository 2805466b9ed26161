/*
 * Stores a service configuration record as a map whose seven known keys live in Java fields
 * instead of in MapValueImpl storage, and fills in that record's defaults. The static initializer
 * writes defaults for host, basePath, compression, chunking, cors and versioning into a
 * caller-built config on a strand. Each lookup, write, removal, count and listing checks the field
 * keys first and passes other keys to the inherited map. The auth key is the only optional one:
 * the auth$isPresent flag decides whether it counts as present, and it is the only fixed key
 * remove accepts.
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
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$HttpServiceConfig<K, V> extends org.ballerinalang.jvm.values.MapValueImpl<K, V> {

	BString host;
	BString basePath;
	MapValue compression;
	Object chunking;
	MapValue cors;
	MapValue versioning;
	MapValue auth;
	/**
	 * Set by any put of auth and cleared only by remove, so a present auth may still hold null.
	 */
	boolean auth$isPresent;

	/**
	 * Writes the six defaults into config and returns null. A cancelled strand throws a
	 * cancelled-future error before anything is written.
	 */
	public static Object HttpServiceConfig__init_(Strand __strand, MapValue config) {
		if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

		BString host = null;
		BString basePath = null;
		BString $keyHost = null;
		BString $keyBasePath = null;
		TypedescValue compression$typeDesc = null;
		MapValue compression$mapValue = null;
		BString $keyCompression2 = null;
		Object chunking$union = null;
		Object $unionValue0 = null;
		BString chunking = null;
		BString $keyChunking = null;
		TypedescValue cors$typeDesc = null;
		MapValue cors$mapValue = null;
		BString $keyCors = null;
		TypedescValue versioning$typeDesc = null;
		MapValue versioning$mapValue = null;
		BString $keyVersioning = null;
		Object $result = null;

		int __synchronizerState = 0;
		// When resumeIndex is positive, the top saved frame is popped and its locals and state
		// replace the fresh ones before dispatching.
		if (__strand.resumeIndex > 0) {
			HttpServiceConfig__init_Frame __currentFrame = (HttpServiceConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
			$result = __currentFrame._1;
			config = __currentFrame.$__self;
			host = __currentFrame._2;
			basePath = __currentFrame._4;
			$keyHost = __currentFrame._5;
			$keyBasePath = __currentFrame._7;
			compression$typeDesc = __currentFrame._8;
			compression$mapValue = __currentFrame._9;
			$keyCompression2 = __currentFrame._11;
			chunking$union = __currentFrame._12;
			$unionValue0 = __currentFrame._13;
			chunking = __currentFrame._14;
			$keyChunking = __currentFrame._16;
			cors$typeDesc = __currentFrame._17;
			cors$mapValue = __currentFrame._18;
			$keyCors = __currentFrame._20;
			versioning$typeDesc = __currentFrame._21;
			versioning$mapValue = __currentFrame._22;
			$keyVersioning = __currentFrame._24;
			__synchronizerState = __currentFrame.state;
		}

		// State 0 writes the defaults, falls into case 1 and breaks out, so a fresh run pushes no
		// frame. States 1 to 3 break immediately. Any other state stores the locals in a new frame
		// at strand.frames[resumeIndex], increments resumeIndex and returns, which the restore
		// block reads on the next entry.
		switch (__synchronizerState) {
			case 0: {
				// The host default is a fixed non-empty string, while basePath defaults to an
				// empty string.
				BmpStringValue hostValue = new BmpStringValue("b7a.default");
				config.populateInitialValue(new BmpStringValue("host"), hostValue);

				BmpStringValue basePathValue = new BmpStringValue("");
				config.populateInitialValue(new BmpStringValue("basePath"), basePathValue);

				// The CompressionConfig, CorsConfig and Versioning defaults are each instantiated
				// from their typedesc with no initial entries.
				Object compressionValue = ((TypedescValue) new $typedesc$CompressionConfig(
						___init.$type$CompressionConfig, new MapValue[0]))
						.instantiate(__strand, new MappingInitialValueEntry[0]);
				config.populateInitialValue(new BmpStringValue("compression"), compressionValue);

				// Cast the default string to the single-valued finite type of the field.
				BmpStringValue chunkingValue = new BmpStringValue("AUTO");
				Set<Object> chunkingMembers = new LinkedHashSet<>();
				chunkingMembers.add(new BmpStringValue("AUTO"));
				// checkCast validates the value against a finite type whose only member is the
				// same text, so this default passes that check.
				Object chunkingCast = TypeChecker.checkCast(chunkingValue,
						new BFiniteType("$anonType$67", chunkingMembers, 6));
				config.populateInitialValue(new BmpStringValue("chunking"), chunkingCast);

				Object corsValue = ((TypedescValue) new $typedesc$CorsConfig(___init.$type$CorsConfig, new MapValue[0]))
						.instantiate(__strand, new MappingInitialValueEntry[0]);
				config.populateInitialValue(new BmpStringValue("cors"), corsValue);

				Object versioningValue = ((TypedescValue) new $typedesc$Versioning(___init.$type$Versioning,
						new MapValue[0]))
						.instantiate(__strand, new MappingInitialValueEntry[0]);
				config.populateInitialValue(new BmpStringValue("versioning"), versioningValue);
				$result = null;
			}
			// Falls through once the defaults are populated.
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			default:
				HttpServiceConfig__init_Frame __currentFrame = new HttpServiceConfig__init_Frame();
				__currentFrame._1 = $result;
				__currentFrame.$__self = config;
				__currentFrame._2 = host;
				__currentFrame._4 = basePath;
				__currentFrame._5 = $keyHost;
				__currentFrame._7 = $keyBasePath;
				__currentFrame._8 = compression$typeDesc;
				__currentFrame._9 = compression$mapValue;
				__currentFrame._11 = $keyCompression2;
				__currentFrame._12 = chunking$union;
				__currentFrame._13 = $unionValue0;
				__currentFrame._14 = chunking;
				__currentFrame._16 = $keyChunking;
				__currentFrame._17 = cors$typeDesc;
				__currentFrame._18 = cors$mapValue;
				__currentFrame._20 = $keyCors;
				__currentFrame._21 = versioning$typeDesc;
				__currentFrame._22 = versioning$mapValue;
				__currentFrame._24 = $keyVersioning;
				__currentFrame.state = __synchronizerState;
				__strand.frames[__strand.resumeIndex++] = __currentFrame;
				return $result;
		}

		return $result;
	}

	public V get(Object obj) {
		// The key is cast to BString and matched on its text, so a non-BString key throws
		// ClassCastException.
		switch (((org.ballerinalang.jvm.values.api.BString) obj).getValue()) {
			case "basePath":
				return (V) this.basePath;
			case "versioning":
				return (V) this.versioning;
			case "auth":
				// Absent auth returns null, exactly like a present auth set to null. Use
				// containsKey to distinguish them.
				if (!this.auth$isPresent) {
					return null;
				}
				return (V) this.auth;
			case "cors":
				return (V) this.cors;
			case "host":
				return (V) this.host;
			case "compression":
				return (V) this.compression;
			case "chunking":
				return (V) this.chunking;
		}
		return super.get(obj);
	}

	/**
	 * Returns the previous field value. chunking is stored as a plain Object, so any value type is
	 * accepted there without a cast.
	 */
	protected V putValue(K key, V value) {
		switch (((org.ballerinalang.jvm.values.api.BString) key).getValue()) {
			case "basePath":
				BString oldBasePath = this.basePath;
				this.basePath = (org.ballerinalang.jvm.values.api.BString) value;
				return (V) oldBasePath;
			case "versioning":
				MapValue oldVersioning = this.versioning;
				this.versioning = (org.ballerinalang.jvm.values.MapValue) value;
				return (V) oldVersioning;
			case "auth":
				MapValue oldAuth = this.auth;
				this.auth = (org.ballerinalang.jvm.values.MapValue) value;
				// Any put of auth marks it present, including a put of null.
				this.auth$isPresent = true;
				return (V) oldAuth;
			case "cors":
				MapValue oldCors = this.cors;
				this.cors = (org.ballerinalang.jvm.values.MapValue) value;
				return (V) oldCors;
			case "host":
				BString oldHost = this.host;
				this.host = (org.ballerinalang.jvm.values.api.BString) value;
				return (V) oldHost;
			case "compression":
				MapValue oldCompression = this.compression;
				this.compression = (org.ballerinalang.jvm.values.MapValue) value;
				return (V) oldCompression;
			case "chunking":
				Object oldChunking = this.chunking;
				this.chunking = value;
				return (V) oldChunking;
		}
		return super.putValue(key, value);
	}

	/**
	 * Builds a new LinkedHashSet, so the six fixed entries come first in declaration order, auth
	 * follows only when present, and inherited entries come last. Entries are detached copies, so
	 * setting one does not change the fields.
	 */
	public java.util.Set<Entry<K, V>> entrySet() {
		java.util.Set set = new java.util.LinkedHashSet();
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("host"),
				this.host));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("basePath"), this.basePath));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("compression"), this.compression));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("chunking"), this.chunking));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("cors"),
				this.cors));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("versioning"), this.versioning));
		if (this.auth$isPresent) {
			set.add(new java.util.AbstractMap.SimpleEntry(
					org.ballerinalang.jvm.StringUtils.fromString("auth"), this.auth));
		}
		set.addAll(super.entrySet());
		return set;
	}

	/**
	 * Every fixed key except auth is always reported as contained, even when its field holds null.
	 */
	public boolean containsKey(Object key) {
		switch (((org.ballerinalang.jvm.values.api.BString) key).getValue()) {
			case "basePath":
				return true;
			case "versioning":
				return true;
			case "auth":
				return this.auth$isPresent;
			case "cors":
				return true;
			case "host":
				return true;
			case "compression":
				return true;
			case "chunking":
				return true;
		}
		return super.containsKey(key);
	}

	/**
	 * Values come out in the same order as the keys from getKeys, with auth included only while
	 * its flag is set.
	 */
	public java.util.Collection<V> values() {
		java.util.List values = new java.util.ArrayList();
		values.add(this.host);
		values.add(this.basePath);
		values.add(this.compression);
		values.add(this.chunking);
		values.add(this.cors);
		values.add(this.versioning);
		if (this.auth$isPresent) {
			values.add(this.auth);
		}
		values.addAll(super.values());
		return values;
	}

	/**
	 * The count is the inherited size plus 6 fixed keys, plus 1 when auth is present. For example,
	 * an initialized config with no extra keys gives 6, and after a put of auth it gives 7.
	 */
	public int size() {
		int size = super.size();
		if (this.auth$isPresent) {
			size += 1;
		}
		size += 6;

		return size;
	}

	/**
	 * The fixed keys are fields that always exist, so clearing is refused outright.
	 */
	public void clear() {
		throw new UnsupportedOperationException();
	}

	public V remove(Object obj) {
		java.lang.String fieldName = ((org.ballerinalang.jvm.values.api.BString) obj)
				.getValue();

		// The frozen check comes first, so on a frozen value even removing auth fails before its
		// flag is touched.
		super.validateFreezeStatus();

		switch (fieldName) {
			case "basePath":
				throw new UnsupportedOperationException();
			case "versioning":
				throw new UnsupportedOperationException();
			case "auth":
				// The flag drops before the field is nulled, and the old auth map is returned to
				// the caller.
				this.auth$isPresent = false;
				MapValue oldAuth = this.auth;
				this.auth = null;
				return (V) oldAuth;
			case "cors":
				throw new UnsupportedOperationException();
			case "host":
				throw new UnsupportedOperationException();
			case "compression":
				throw new UnsupportedOperationException();
			case "chunking":
				throw new UnsupportedOperationException();
		}
		return super.remove(obj);
	}

	/**
	 * Lists the fixed keys in declaration order, then auth when present, then inherited keys,
	 * copied into a BString array that is cast unchecked to K[].
	 */
	public K[] getKeys() {
		java.util.Set set = new java.util.LinkedHashSet();
		set.add(org.ballerinalang.jvm.StringUtils.fromString("host"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("basePath"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("compression"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("chunking"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("cors"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("versioning"));
		if (this.auth$isPresent) {
			set.add(org.ballerinalang.jvm.StringUtils.fromString("auth"));
		}
		set.addAll(super.keySet());
		return (K[]) set.toArray(new BString[set.size()]);
	}

	protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	public $value$HttpServiceConfig(TypedescValue type) {
		super(type);
	}

	public $value$HttpServiceConfig(org.ballerinalang.jvm.types.BType type) {
		super(type);
	}

	/**
	 * Static entry point that runs the initializer on the given strand and ignores its return
	 * value.
	 */
	public static void $init(org.ballerinalang.jvm.scheduling.Strand $strand, MapValue config) {
		$value$HttpServiceConfig.HttpServiceConfig__init_($strand, config);
	}
}
