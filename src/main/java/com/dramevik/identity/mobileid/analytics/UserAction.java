package com.dramevik.identity.mobileid.analytics;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

/**
 * One user action event from a device: the action, a started or finished state and an optional result with an optional error. Its toString gives the record as JSON, in the field order of SCHEMA$.
 */
public class UserAction extends SpecificRecordBase implements SpecificRecord {
    public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"UserAction\",\"namespace\":\"com.dramevik.identity.mobileid.analytics\",\"fields\":[{\"name\":\"deviceId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"platform\",\"type\":{\"type\":\"enum\",\"name\":\"Platform\",\"symbols\":[\"ANDROID\",\"IOS\",\"OTHER\"]}},{\"name\":\"osVersion\",\"type\":\"int\"},{\"name\":\"deviceModel\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"action\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"state\",\"type\":{\"type\":\"enum\",\"name\":\"State\",\"symbols\":[\"STARTED\",\"FINISHED\"]}},{\"name\":\"result\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"FinishedResult\",\"symbols\":[\"SUCCESS\",\"FAILURE\"]}],\"default\":null},{\"name\":\"errorCode\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"errorDescription\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null}]}");

    public String deviceId;
    public Platform platform;
    public Integer osVersion;
    public String deviceModel;
    public String action;
    public State state;
    public FinishedResult result;
    public String errorCode;
    public String errorDescription;

    public UserAction() {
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
            case 4: return action;
            case 5: return state;
            case 6: return result;
            case 7: return errorCode;
            case 8: return errorDescription;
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
            case 4: action = (String) value; break;
            case 5: state = (State) value; break;
            case 6: result = (FinishedResult) value; break;
            case 7: errorCode = (String) value; break;
            case 8: errorDescription = (String) value; break;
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
        public String action;
        public State state;
        public FinishedResult result;
        public String errorCode;
        public String errorDescription;

        public UserAction build() {
            UserAction record = new UserAction();
            record.deviceId = deviceId;
            record.platform = platform;
            record.osVersion = osVersion;
            record.deviceModel = deviceModel;
            record.action = action;
            record.state = state;
            record.result = result;
            record.errorCode = errorCode;
            record.errorDescription = errorDescription;
            return record;
        }
    }
}
