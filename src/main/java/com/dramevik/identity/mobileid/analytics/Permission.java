package com.dramevik.identity.mobileid.analytics;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

/**
 * One app permission event from a device: the permission name, its type and its state. Its toString gives the record as JSON, in the field order of SCHEMA$.
 */
public class Permission extends SpecificRecordBase implements SpecificRecord {
    public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Permission\",\"namespace\":\"com.dramevik.identity.mobileid.analytics\",\"fields\":[{\"name\":\"deviceId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"platform\",\"type\":{\"type\":\"enum\",\"name\":\"Platform\",\"symbols\":[\"ANDROID\",\"IOS\",\"OTHER\"]}},{\"name\":\"osVersion\",\"type\":\"int\"},{\"name\":\"deviceModel\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"name\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"type\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"state\",\"type\":{\"type\":\"enum\",\"name\":\"PermissionState\",\"symbols\":[\"REQUESTED\",\"GRANTED\",\"DENIED\"]}}]}");

    public String deviceId;
    public Platform platform;
    public Integer osVersion;
    public String deviceModel;
    public String name;
    public String type;
    public PermissionState state;

    public Permission() {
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
            case 5: return type;
            case 6: return state;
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
            case 5: type = (String) value; break;
            case 6: state = (PermissionState) value; break;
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
        public String type;
        public PermissionState state;

        public Permission build() {
            Permission record = new Permission();
            record.deviceId = deviceId;
            record.platform = platform;
            record.osVersion = osVersion;
            record.deviceModel = deviceModel;
            record.name = name;
            record.type = type;
            record.state = state;
            return record;
        }
    }
}
