// Stand-in for the time module: parses and formats Time records with java.time patterns, in UTC.
package ballerina.time._1_0_0;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;

public class timelib {

    private static final BString TIME = StringUtils.fromString("time");

    /** A Time record for dateString read with pattern, or an error value. */
    public static Object parse(Strand strand, BString dateString, boolean dateStringGiven, BString pattern,
            boolean patternGiven) {
        try {
            DateTimeFormatter formatter = formatter(pattern);
            return timeRecord(ZonedDateTime.parse(dateString.getValue(), formatter).toInstant().toEpochMilli());
        } catch (RuntimeException e) {
            return BallerinaErrors.createError("parse failed: " + e.getMessage());
        }
    }

    /** The Time record written with pattern, or an error value. */
    public static Object format(Strand strand, MapValue time, boolean timeGiven, BString pattern,
            boolean patternGiven) {
        try {
            Instant instant = Instant.ofEpochMilli(TypeChecker.anyToInt(time.get(TIME)));
            return StringUtils.fromString(formatter(pattern).format(instant));
        } catch (RuntimeException e) {
            return BallerinaErrors.createError("format failed: " + e.getMessage());
        }
    }

    public static MapValue currentTime(Strand strand) {
        return timeRecord(System.currentTimeMillis());
    }

    private static DateTimeFormatter formatter(BString pattern) {
        return DateTimeFormatter.ofPattern(pattern.getValue(), Locale.ENGLISH).withZone(ZoneOffset.UTC);
    }

    private static MapValue timeRecord(long millis) {
        // Sets only time. The time module's Time record also has a zone, which this stub never
        // writes or reads, and it always formats in UTC.
        MapValueImpl<BString, Object> record = new MapValueImpl<>(___init.$type$Time);
        record.put(TIME, millis);
        return record;
    }
}
