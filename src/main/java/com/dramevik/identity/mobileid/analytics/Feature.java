package com.dramevik.identity.mobileid.analytics;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

/**
 * One feature event from a device: its name, an optional step, a started or finished state and an optional result with an optional error. Its toString gives the record as JSON, in the field order of SCHEMA$.
 */
public class Feature extends SpecificRecordBase implements SpecificRecord {
    public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Feature\",\"namespace\":\"com.dramevik.identity.mobileid.analytics\",\"fields\":[{\"name\":\"deviceId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"platform\",\"type\":{\"type\":\"enum\",\"name\":\"Platform\",\"symbols\":[\"ANDROID\",\"IOS\",\"OTHER\"]}},{\"name\":\"osVersion\",\"type\":\"int\"},{\"name\":\"deviceModel\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"name\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"step\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"state\",\"type\":{\"type\":\"enum\",\"name\":\"State\",\"symbols\":[\"STARTED\",\"FINISHED\"]}},{\"name\":\"result\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"FinishedResult\",\"symbols\":[\"SUCCESS\",\"FAILURE\"]}],\"default\":null},{\"name\":\"errorCode\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"errorDescription\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null}]}");

    public String deviceId;
    public Platform platform;
    public Integer osVersion;
    public String deviceModel;
    public String name;
    public String step;
    public State state;
    public FinishedResult result;
    public String errorCode;
    public String errorDescription;

    public Feature() {
    }

    @Override
    public Schema getSchema() {
        return SCHEMA$;
    }

    @Override
    public Object get(int field) {
        switch (field) {
            case 0: return deviceId;
            case 1: return platform;
            case 2: return osVersion;
            case 3: return deviceModel;
            case 4: return name;
            case 5: return step;
            case 6: return state;
            case 7: return result;
            case 8: return errorCode;
            case 9: return errorDescription;
            default: throw new AvroRuntimeException("Bad index " + field);
        }
    }

    @Override
    public void put(int field, Object value) {
        switch (field) {
            case 0: deviceId = (String) value; break;
            case 1: platform = (Platform) value; break;
            case 2: osVersion = (Integer) value; break;
            case 3: deviceModel = (String) value; break;
            case 4: name = (String) value; break;
            case 5: step = (String) value; break;
            case 6: state = (State) value; break;
            case 7: result = (FinishedResult) value; break;
            case 8: errorCode = (String) value; break;
            case 9: errorDescription = (String) value; break;
            default: throw new AvroRuntimeException("Bad index " + field);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fields left unset stay null.
     */
    public static class Builder {
        public String deviceId;
        public Platform platform;
        public Integer osVersion;
        public String deviceModel;
        public String name;
        public String step;
        public State state;
        public FinishedResult result;
        public String errorCode;
        public String errorDescription;

        public Feature build() {
            Feature record = new Feature();
            record.deviceId = deviceId;
            record.platform = platform;
            record.osVersion = osVersion;
            record.deviceModel = deviceModel;
            record.name = name;
            record.step = step;
            record.state = state;
            record.result = result;
            record.errorCode = errorCode;
            record.errorDescription = errorDescription;
            return record;
        }
    }
}
