/*
 * Stores a resource configuration record as a map whose nine known keys live in Java fields
 * instead of in the inherited MapValueImpl storage, and fills in that record's defaults. The
 * static initializer runs on a strand and writes a default for every known key except auth through
 * config.populateInitialValue. Every lookup, write, removal, count and listing checks the field
 * keys first and passes any other key to MapValueImpl. The auth key is optional, so the
 * auth$isPresent flag, not a null check, decides whether it counts as present. Other keys are
 * never optional.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$HttpResourceConfig<K, V> extends org.ballerinalang.jvm.values.MapValueImpl<K, V> {

	ArrayValue methods;
	BString path;
	BString body;
	ArrayValue consumes;
	ArrayValue produces;
	MapValue cors;
	boolean transactionInfectable;
	Object webSocketUpgrade;
	MapValue auth;
	/**
	 * Set by any put of auth and cleared only by remove, so auth can be present while holding
	 * null.
	 */
	boolean auth$isPresent;

	/**
	 * Writes the defaults into config, a map the caller has already built, and returns null.
	 * Cancellation is checked first, so a cancelled strand throws a cancelled-future error before
	 * any key is written.
	 */
	public static Object HttpResourceConfig__init_(Strand __strand, MapValue config) {
		if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

		ArrayValue methods = null;
		long methods$length = 0;
		BString body = null;
		BString consumes = null;
		BString consumes$elem = null;
		BString produces = null;
		BString produces$elem = null;
		ArrayValue $typeDescValue2 = null;
		long $elementTypeVarCount3 = 0;
		BString path = null;
		ArrayValue produces$1 = null;
		long produces$1$length = 0;
		BString produces$2 = null;
		TypedescValue cors$typeDesc = null;
		MapValue cors$mapValue = null;
		BString $keyCors4 = null;
		boolean transactionInfectable = false;
		BString webSocketUpgrade = null;
		BString $keyTransactionInfectable5 = null;
		Object $result = null;

		int __synchronizerState = 0;
		// A positive resumeIndex means an earlier run saved a frame, so the top frame is popped
		// and config, the locals and the state are restored before dispatching.
		if (__strand.resumeIndex > 0) {
			HttpResourceConfig__init_Frame __currentFrame = (HttpResourceConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
			$result = __currentFrame._1;
			config = __currentFrame.$__self;
			methods = __currentFrame._2;
			methods$length = __currentFrame._3;
			body = __currentFrame._5;
			consumes = __currentFrame._6;
			consumes$elem = __currentFrame._8;
			produces = __currentFrame._9;
			produces$elem = __currentFrame._11;
			$typeDescValue2 = __currentFrame._12;
			$elementTypeVarCount3 = __currentFrame._13;
			path = __currentFrame._15;
			produces$1 = __currentFrame._16;
			produces$1$length = __currentFrame._17;
			produces$2 = __currentFrame._19;
			cors$typeDesc = __currentFrame._20;
			cors$mapValue = __currentFrame._21;
			$keyCors4 = __currentFrame._23;
			transactionInfectable = __currentFrame._24;
			webSocketUpgrade = __currentFrame._26;
			$keyTransactionInfectable5 = __currentFrame._30;
			__synchronizerState = __currentFrame.state;
		}

		// A fresh call starts in state 0, writes the defaults and falls into case 1, so it returns
		// null and pushes no frame. States 1 to 3 break straight out. Any other state copies every
		// local into a new frame at strand.frames[resumeIndex], increments resumeIndex and
		// returns, and the restore block above reads that frame back.
		switch (__synchronizerState) {
			case 0: {
				// Create an array of string values.
				ArrayValueImpl methodsValue = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1,
						new ListInitialValueEntry.ExpressionEntry[0]);
				// Keys are new BmpStringValue objects, but this class matches keys by getValue()
				// text, so any BString with the same text reaches the same field.
				config.populateInitialValue(new BmpStringValue("methods"), methodsValue);

				BmpStringValue pathValue = new BmpStringValue("");
				config.populateInitialValue(new BmpStringValue("path"), pathValue);

				BmpStringValue bodyValue = new BmpStringValue("");
				config.populateInitialValue(new BmpStringValue("body"), bodyValue);

				// Create an array of string values.
				ArrayValueImpl consumesValue = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1,
						new ListInitialValueEntry.ExpressionEntry[0]);
				config.populateInitialValue(new BmpStringValue("consumes"), consumesValue);

				// Create an array of string values.
				ArrayValueImpl producesValue = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1,
						new ListInitialValueEntry.ExpressionEntry[0]);
				config.populateInitialValue(new BmpStringValue("produces"), producesValue);

				// Instantiated from the CorsConfig typedesc with an empty initial-entry array, so
				// this call supplies no cors field values of its own.
				Object corsValue = ((TypedescValue) new $typedesc$CorsConfig(___init.$type$CorsConfig, new MapValue[0]))
						.instantiate(__strand, new MappingInitialValueEntry[0]);
				config.populateInitialValue(new BmpStringValue("cors"), corsValue);

				// webSocketUpgrade defaults to null, yet it still counts as present, because
				// containsKey reports true for it whatever it holds.
				config.populateInitialValue(new BmpStringValue("transactionInfectable"), true);
				config.populateInitialValue(new BmpStringValue("webSocketUpgrade"), null);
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
				HttpResourceConfig__init_Frame __currentFrame = new HttpResourceConfig__init_Frame();
				__currentFrame._1 = $result;
				__currentFrame.$__self = config;
				__currentFrame._2 = methods;
				__currentFrame._3 = methods$length;
				__currentFrame._5 = body;
				__currentFrame._6 = consumes;
				__currentFrame._8 = consumes$elem;
				__currentFrame._9 = produces;
				__currentFrame._11 = produces$elem;
				__currentFrame._12 = $typeDescValue2;
				__currentFrame._13 = $elementTypeVarCount3;
				__currentFrame._15 = path;
				__currentFrame._16 = produces$1;
				__currentFrame._17 = produces$1$length;
				__currentFrame._19 = produces$2;
				__currentFrame._20 = cors$typeDesc;
				__currentFrame._21 = cors$mapValue;
				__currentFrame._23 = $keyCors4;
				__currentFrame._24 = transactionInfectable;
				__currentFrame._26 = webSocketUpgrade;
				__currentFrame._30 = $keyTransactionInfectable5;
				__currentFrame.state = __synchronizerState;
				__strand.frames[__strand.resumeIndex++] = __currentFrame;
				return $result;
		}
		return $result;
	}

	public V get(Object obj) {
		// Casts the key to BString, so a key of any other type throws ClassCastException before
		// the switch runs.
		switch (((org.ballerinalang.jvm.values.api.BString) obj).getValue()) {
			case "transactionInfectable":
				// The primitive field is boxed on each read, so callers receive a Boolean. Before
				// anything is put, the field holds false.
				return (V) (Boolean) (this.transactionInfectable);
			case "produces":
				return (V) this.produces;
			case "consumes":
				return (V) this.consumes;
			case "auth":
				// An absent auth and a present auth holding null both return null here. Only
				// containsKey can tell the two cases apart.
				if (!this.auth$isPresent) {
					return null;
				}
				return (V) this.auth;
			case "body":
				return (V) this.body;
			case "cors":
				return (V) this.cors;
			case "path":
				return (V) this.path;
			case "webSocketUpgrade":
				return (V) this.webSocketUpgrade;
			case "methods":
				return (V) this.methods;
		}
		// Keys outside the nine known fields are read from the inherited map storage.
		return super.get(obj);
	}

	/**
	 * Each branch returns the old field value, as Map.put does. For transactionInfectable, the old
	 * primitive is boxed first.
	 */
	protected V putValue(K key, V value) {
		switch (((org.ballerinalang.jvm.values.api.BString) key).getValue()) {
			case "transactionInfectable":
				Boolean oldTransactionInfectable = this.transactionInfectable;
				this.transactionInfectable = (java.lang.Boolean) value;
				return (V) oldTransactionInfectable;
			case "produces":
				ArrayValue oldProduces = this.produces;
				this.produces = (org.ballerinalang.jvm.values.ArrayValue) value;
				return (V) oldProduces;
			case "consumes":
				ArrayValue oldConsumes = this.consumes;
				this.consumes = (org.ballerinalang.jvm.values.ArrayValue) value;
				return (V) oldConsumes;
			case "auth":
				MapValue oldAuth = this.auth;
				this.auth = (org.ballerinalang.jvm.values.MapValue) value;
				// Marks auth as present even when value is null. A put of null followed by
				// containsKey("auth") therefore gives true.
				this.auth$isPresent = true;
				return (V) oldAuth;
			case "body":
				BString oldBody = this.body;
				this.body = (org.ballerinalang.jvm.values.api.BString) value;
				return (V) oldBody;
			case "cors":
				MapValue oldCors = this.cors;
				this.cors = (org.ballerinalang.jvm.values.MapValue) value;
				return (V) oldCors;
			case "path":
				BString oldPath = this.path;
				this.path = (org.ballerinalang.jvm.values.api.BString) value;
				return (V) oldPath;
			case "webSocketUpgrade":
				Object oldWebSocketUpgrade = this.webSocketUpgrade;
				this.webSocketUpgrade = value;
				return (V) oldWebSocketUpgrade;
			case "methods":
				ArrayValue oldMethods = this.methods;
				this.methods = (org.ballerinalang.jvm.values.ArrayValue) value;
				return (V) oldMethods;
		}
		return super.putValue(key, value);
	}

	/**
	 * Builds a fresh LinkedHashSet of entries, so the fixed keys come first in declaration order,
	 * auth follows only when present, and entries from the inherited storage come last. Changing a
	 * returned entry does not write back to the fields.
	 */
	public java.util.Set<Entry<K, V>> entrySet() {
		java.util.Set set = new java.util.LinkedHashSet();
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("methods"), this.methods));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("path"), this.path));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("body"), this.body));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("consumes"), this.consumes));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("produces"), this.produces));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils.fromString("cors"),
				this.cors));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("transactionInfectable"), this.transactionInfectable));
		set.add(new java.util.AbstractMap.SimpleEntry(org.ballerinalang.jvm.StringUtils
				.fromString("webSocketUpgrade"), this.webSocketUpgrade));
		if (this.auth$isPresent) {
			set.add(new java.util.AbstractMap.SimpleEntry(
					org.ballerinalang.jvm.StringUtils.fromString("auth"), this.auth));
		}
		set.addAll(super.entrySet());
		return set;
	}

	/**
	 * Every fixed key except auth reports true unconditionally, even when its field is null.
	 */
	public boolean containsKey(Object key) {
		switch (((org.ballerinalang.jvm.values.api.BString) key).getValue()) {
			case "transactionInfectable":
				return true;
			case "produces":
				return true;
			case "consumes":
				return true;
			case "auth":
				return this.auth$isPresent;
			case "body":
				return true;
			case "cors":
				return true;
			case "path":
				return true;
			case "webSocketUpgrade":
				return true;
			case "methods":
				return true;
		}
		return super.containsKey(key);
	}

	public java.util.Collection<V> values() {
		// Values come out in the same order as in entrySet and getKeys, and positions line up only
		// while the auth flag is unchanged.
		java.util.List values = new java.util.ArrayList();
		values.add(this.methods);
		values.add(this.path);
		values.add(this.body);
		values.add(this.consumes);
		values.add(this.produces);
		values.add(this.cors);
		values.add(this.transactionInfectable);
		values.add(this.webSocketUpgrade);
		if (this.auth$isPresent) {
			values.add(this.auth);
		}
		values.addAll(super.values());
		return values;
	}

	/**
	 * The count is the inherited map size plus 8 fixed keys, plus 1 when auth is present. With no
	 * extra keys, an empty config gives 8, and after a put of auth it gives 9.
	 */
	public int size() {
		int size = super.size();
		if (this.auth$isPresent) {
			size += 1;
		}
		size += 8;

		return size;
	}

	/**
	 * Clearing would have to drop the fixed keys, which are fields that cannot be absent, so it
	 * always throws.
	 */
	public void clear() {
		throw new UnsupportedOperationException();
	}

	public V remove(Object obj) {
		java.lang.String fieldName = ((org.ballerinalang.jvm.values.api.BString) obj)
				.getValue();

		// The frozen check runs before the switch, so removing a fixed key from a frozen value
		// fails on the freeze check, not with UnsupportedOperationException.
		super.validateFreezeStatus();

		switch (fieldName) {
			case "transactionInfectable":
				throw new UnsupportedOperationException();
			case "produces":
				throw new UnsupportedOperationException();
			case "consumes":
				throw new UnsupportedOperationException();
			case "auth":
				// The flag is cleared first, so the value reads as absent while the old map is
				// handed back.
				this.auth$isPresent = false;
				MapValue oldAuth = this.auth;
				this.auth = null;
				return (V) oldAuth;
			case "body":
				throw new UnsupportedOperationException();
			case "cors":
				throw new UnsupportedOperationException();
			case "path":
				throw new UnsupportedOperationException();
			case "webSocketUpgrade":
				throw new UnsupportedOperationException();
			case "methods":
				throw new UnsupportedOperationException();
		}
		return super.remove(obj);
	}

	/**
	 * Produces keys in the same order as entrySet. The set is copied into a BString array, and
	 * that array is cast unchecked to K[].
	 */
	public K[] getKeys() {
		java.util.Set set = new java.util.LinkedHashSet();
		set.add(org.ballerinalang.jvm.StringUtils.fromString("methods"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("path"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("body"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("consumes"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("produces"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("cors"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("transactionInfectable"));
		set.add(org.ballerinalang.jvm.StringUtils.fromString("webSocketUpgrade"));
		if (this.auth$isPresent) {
			set.add(org.ballerinalang.jvm.StringUtils.fromString("auth"));
		}
		set.addAll(super.keySet());
		return (K[]) set.toArray(new BString[set.size()]);
	}

	protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
		// Delegates unchanged to the inherited initial-value handling.
		super.populateInitialValues(initialValues);
	}

	public $value$HttpResourceConfig(TypedescValue type) {
		super(type);
	}

	public $value$HttpResourceConfig(org.ballerinalang.jvm.types.BType type) {
		super(type);
	}

	/**
	 * Static entry point that runs the initializer on the given strand and discards its return
	 * value.
	 */
	public static void $init(org.ballerinalang.jvm.scheduling.Strand $strand, MapValue config) {
		$value$HttpResourceConfig.HttpResourceConfig__init_($strand, config);
	}
}
