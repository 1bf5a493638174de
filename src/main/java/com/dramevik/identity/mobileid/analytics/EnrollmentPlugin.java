/*
 * Defines an Avro record for one enrollment step event from a device. It holds a device id,
 * platform, OS version, model, a name and a step label, a started or finished state, and an
 * optional result with an optional error code and description. A record can be filled through its
 * public fields and setters, through the nested Builder, or by Avro decoding; the Builder tracks
 * which fields were set and falls back to schema defaults. One shared SpecificData model and
 * parsed schema back every codec: the byte-buffer message encoder and decoder, and the datum
 * writer and reader used for Java externalization. Field positions 0 to 9 follow the schema's
 * field order and are shared by get, put, the builder's flag array and the custom coders.
 */
package com.dramevik.identity.mobileid.analytics;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.nio.ByteBuffer;
import java.util.Optional;

import org.apache.avro.AvroMissingFieldException;
import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.io.Encoder;
import org.apache.avro.io.ResolvingDecoder;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * Extends SpecificRecordBase, so equality, hashing, ordering and toString come from the shared
 * model working through getSchema and get.
 */
@AvroGenerated
public class EnrollmentPlugin extends SpecificRecordBase implements SpecificRecord {
    public static final long serialVersionUID = -340193589903781382L;
    /**
     * Parsed once when the class loads and declares ten fields in order. deviceId, platform,
     * osVersion, deviceModel, name, step and state have no default and must be present. result,
     * errorCode and errorDescription are unions of null with an enum or string and default to
     * null. The avro.java.string property makes strings decode as java.lang.String rather than
     * Avro's Utf8. The enum symbol orders here fix the ordinals used by the custom coders.
     */
    public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EnrollmentPlugin\",\"namespace\":\"com.idemia.identity.mobileid.analytics\",\"fields\":[{\"name\":\"deviceId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"platform\",\"type\":{\"type\":\"enum\",\"name\":\"Platform\",\"symbols\":[\"ANDROID\",\"IOS\",\"OTHER\"]}},{\"name\":\"osVersion\",\"type\":\"int\"},{\"name\":\"deviceModel\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"name\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"step\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"state\",\"type\":{\"type\":\"enum\",\"name\":\"State\",\"symbols\":[\"STARTED\",\"FINISHED\"]}},{\"name\":\"result\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"FinishedResult\",\"symbols\":[\"SUCCESS\",\"FAILURE\"]}],\"default\":null},{\"name\":\"errorCode\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"errorDescription\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null}]}");
    /**
     * Every codec below is built from this model, so it must be initialised before ENCODER,
     * DECODER, WRITER$ and READER$. Java guarantees that, because static fields initialise in
     * declaration order. It is not final, so reassigning it later would not affect codecs already
     * built from it.
     */
    public static SpecificData MODEL$ = new SpecificData();

    /**
     * Shared single-object encoder: it writes a header identifying SCHEMA$, followed by the binary
     * record body.
     */
    public static final BinaryMessageEncoder<EnrollmentPlugin> ENCODER = new BinaryMessageEncoder<>(EnrollmentPlugin.MODEL$, EnrollmentPlugin.SCHEMA$);
    public static BinaryMessageEncoder<EnrollmentPlugin> getEncoder() {
        return EnrollmentPlugin.ENCODER;
    }
    /**
     * Shared decoder built without a schema store, so the only writer schema it recognises in a
     * buffer header is SCHEMA$ itself.
     */
    public static final BinaryMessageDecoder<EnrollmentPlugin> DECODER = new BinaryMessageDecoder<>(EnrollmentPlugin.MODEL$, EnrollmentPlugin.SCHEMA$);
    public static BinaryMessageDecoder<EnrollmentPlugin> getDecoder() {
        return EnrollmentPlugin.DECODER;
    }
    /**
     * Creates a new decoder on every call rather than reusing DECODER, so that writer schemas
     * found in the given store can be resolved to SCHEMA$.
     */
    public static BinaryMessageDecoder<EnrollmentPlugin> createDecoder(final SchemaStore resolver) {
        return new BinaryMessageDecoder<>(EnrollmentPlugin.MODEL$, EnrollmentPlugin.SCHEMA$, resolver);
    }
    public static Schema getClassSchema() {
        return EnrollmentPlugin.SCHEMA$;
    }
    /**
     * Goes through customEncode, which dereferences platform and state, so both must be set before
     * calling.
     */
    public ByteBuffer toByteBuffer() throws IOException {
        return EnrollmentPlugin.ENCODER.encode(this);
    }
    /**
     * Returns a new record decoded from one single-object buffer; the buffer's header must name a
     * schema the shared decoder knows.
     */
    public static EnrollmentPlugin fromByteBuffer(final ByteBuffer b) throws IOException {
        return EnrollmentPlugin.DECODER.decode(b);
    }
    /**
     * These public fields are the record's storage; assigning them directly skips the builder's
     * validation.
     */
    public String deviceId;
    public Platform platform;
    /**
     * A primitive int, so it is never null; a record built with the no-argument constructor holds
     * 0 here.
     */
    public int osVersion;
    public String deviceModel;
    public String name;
    public String step;
    public State state;
    /**
     * result, errorCode and errorDescription are the only fields the schema lets be null;
     * customEncode writes each as a union branch.
     */
    public FinishedResult result;
    public String errorCode;
    public String errorDescription;
    /**
     * Leaves every reference field null and osVersion 0; build and decoding fill the fields in
     * afterwards.
     */
    public EnrollmentPlugin() {
    }
    /**
     * Assigns all ten fields without validation. osVersion arrives boxed, so passing null throws
     * NullPointerException when it is unboxed.
     */
    public EnrollmentPlugin(final String deviceId, final Platform platform, final Integer osVersion, final String deviceModel, final String name, final String step, final State state, final FinishedResult result, final String errorCode, final String errorDescription) {
        this.deviceId = deviceId;
        this.platform = platform;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.name = name;
        this.step = step;
        this.state = state;
        this.result = result;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public SpecificData getSpecificData() {
        return EnrollmentPlugin.MODEL$;
    }
    @Override
    public Schema getSchema() {
        return EnrollmentPlugin.SCHEMA$;
    }
    /**
     * Positional read used by Avro's generic code, indexed in schema order. For example, get(2)
     * returns osVersion boxed as an Integer, and get(7) may return null. Any index outside 0 to 9
     * throws IndexOutOfBoundsException.
     */
    @Override
    public Object get(final int field$) {
        switch (field$) {
            case 0: {
                return this.deviceId;
            }
            case 1: {
                return this.platform;
            }
            case 2: {
                return this.osVersion;
            }
            case 3: {
                return this.deviceModel;
            }
            case 4: {
                return this.name;
            }
            case 5: {
                return this.step;
            }
            case 6: {
                return this.state;
            }
            case 7: {
                return this.result;
            }
            case 8: {
                return this.errorCode;
            }
            case 9: {
                return this.errorDescription;
            }
            default: {
                throw new IndexOutOfBoundsException("Invalid index: " + field$);
            }
        }    
    }
    /**
     * Positional write used by Avro's generic decoding and copying. String fields go through
     * toString, so any CharSequence, such as an Avro Utf8, is stored as a String, while null stays
     * null. Enum fields are cast directly, so a value of another type throws ClassCastException.
     */
    @Override
    public void put(final int field$, final Object value$) {
        switch (field$) {
            case 0: {
                this.deviceId = (value$ != null ? value$.toString() : null);
                break;
            }
            case 1: {
                this.platform = (Platform)value$;
                break;
            }
            case 2: {
                // Unboxing means a null value throws NullPointerException, and a value that is not
                // an Integer throws ClassCastException.
                this.osVersion = (Integer)value$;
                break;
            }
            case 3: {
                this.deviceModel = (value$ != null ? value$.toString() : null);
                break;
            }
            case 4: {
                this.name = (value$ != null ? value$.toString() : null);
                break;
            }
            case 5: {
                this.step = (value$ != null ? value$.toString() : null);
                break;
            }
            case 6: {
                this.state = (State)value$;
                break;
            }
            case 7: {
                this.result = (FinishedResult)value$;
                break;
            }
            case 8: {
                this.errorCode = (value$ != null ? value$.toString() : null);
                break;
            }
            case 9: {
                this.errorDescription = (value$ != null ? value$.toString() : null);
                break;
            }
            default: {
                throw new IndexOutOfBoundsException("Invalid index: " + field$);
            }
        }    
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    public void setDeviceId(final String value) {
        this.deviceId = value;
    }
    public Platform getPlatform() {
        return this.platform;
    }
    public void setPlatform(final Platform value) {
        this.platform = value;
    }
    public int getOsVersion() {
        return this.osVersion;
    }
    public void setOsVersion(final int value) {
        this.osVersion = value;
    }
    public String getDeviceModel() {
        return this.deviceModel;
    }
    public void setDeviceModel(final String value) {
        this.deviceModel = value;
    }
    public String getName() {
        return this.name;
    }
    public void setName(final String value) {
        this.name = value;
    }
    public String getStep() {
        return this.step;
    }
    public void setStep(final String value) {
        this.step = value;
    }
    public State getState() {
        return this.state;
    }
    public void setState(final State value) {
        this.state = value;
    }
    /**
     * Nullable fields are read back as Optional, while their setters take the raw value, so
     * passing null to a setter empties the Optional.
     */
    public Optional<FinishedResult> getResult() {
        return Optional.ofNullable(this.result);
    }
    public void setResult(final FinishedResult value) {
        this.result = value;
    }
    public Optional<String> getErrorCode() {
        return Optional.ofNullable(this.errorCode);
    }
    public void setErrorCode(final String value) {
        this.errorCode = value;
    }
    public Optional<String> getErrorDescription() {
        return Optional.ofNullable(this.errorDescription);
    }
    public void setErrorDescription(final String value) {
        this.errorDescription = value;
    }
    public static Builder newBuilder() {
        return new Builder();
    }
    /**
     * A null source yields an empty builder instead of failing; otherwise the staged values are
     * copied from the source builder.
     */
    public static Builder newBuilder(final Builder other) {
        if (other == null) {
            return new Builder();
        }
        return new Builder(other);
    }
    /**
     * A null record yields an empty builder; otherwise every field the record holds validly is
     * copied and marked as set.
     */
    public static Builder newBuilder(final EnrollmentPlugin other) {
        if (other == null) {
            return new Builder();
        }
        return new Builder(other);
    }
    /**
     * Mutable staging area that records, per field position, whether a value was explicitly set.
     * build uses those flags to choose between the staged value and the schema default, so a
     * builder can be partly cleared and built again.
     */
    @AvroGenerated
    public static class Builder extends SpecificRecordBuilderBase<EnrollmentPlugin> implements RecordBuilder<EnrollmentPlugin> {
        public String deviceId;
        public Platform platform;
        public int osVersion;
        public String deviceModel;
        public String name;
        public String step;
        public State state;
        public FinishedResult result;
        public String errorCode;
        public String errorDescription;
        public Builder() {
            super(EnrollmentPlugin.SCHEMA$);
        }
        /**
         * Copies only values that are valid for their field, meaning non-null or null in a union
         * that allows it. Each copied value is deep-copied through the model and carries over the
         * source's set flag. A value that fails the check is not copied.
         */
        public Builder(final Builder other) {
            super(other);
            if (isValidValue(this.fields()[0], other.deviceId)) {
                this.deviceId = this.data().deepCopy(this.fields()[0].schema(), other.deviceId);
                this.fieldSetFlags()[0] = other.fieldSetFlags()[0];
            }
            if (isValidValue(this.fields()[1], other.platform)) {
                this.platform = this.data().deepCopy(this.fields()[1].schema(), other.platform);
                this.fieldSetFlags()[1] = other.fieldSetFlags()[1];
            }
            // osVersion is boxed for the check and the copy, then unboxed; a boxed primitive is
            // never null, so this copy always happens.
            if (isValidValue(this.fields()[2], other.osVersion)) {
                this.osVersion = this.data().deepCopy(this.fields()[2].schema(), other.osVersion);
                this.fieldSetFlags()[2] = other.fieldSetFlags()[2];
            }
            if (isValidValue(this.fields()[3], other.deviceModel)) {
                this.deviceModel = this.data().deepCopy(this.fields()[3].schema(), other.deviceModel);
                this.fieldSetFlags()[3] = other.fieldSetFlags()[3];
            }
            if (isValidValue(this.fields()[4], other.name)) {
                this.name = this.data().deepCopy(this.fields()[4].schema(), other.name);
                this.fieldSetFlags()[4] = other.fieldSetFlags()[4];
            }
            if (isValidValue(this.fields()[5], other.step)) {
                this.step = this.data().deepCopy(this.fields()[5].schema(), other.step);
                this.fieldSetFlags()[5] = other.fieldSetFlags()[5];
            }
            if (isValidValue(this.fields()[6], other.state)) {
                this.state = this.data().deepCopy(this.fields()[6].schema(), other.state);
                this.fieldSetFlags()[6] = other.fieldSetFlags()[6];
            }
            if (isValidValue(this.fields()[7], other.result)) {
                this.result = this.data().deepCopy(this.fields()[7].schema(), other.result);
                this.fieldSetFlags()[7] = other.fieldSetFlags()[7];
            }
            if (isValidValue(this.fields()[8], other.errorCode)) {
                this.errorCode = this.data().deepCopy(this.fields()[8].schema(), other.errorCode);
                this.fieldSetFlags()[8] = other.fieldSetFlags()[8];
            }
            if (isValidValue(this.fields()[9], other.errorDescription)) {
                this.errorDescription = this.data().deepCopy(this.fields()[9].schema(), other.errorDescription);
                this.fieldSetFlags()[9] = other.fieldSetFlags()[9];
            }
        }
        /**
         * Unlike the builder-to-builder copy, this marks every copied field as set. build
         * therefore takes the record's values instead of defaults, including a null result,
         * errorCode or errorDescription.
         */
        public Builder(final EnrollmentPlugin other) {
            super(EnrollmentPlugin.SCHEMA$);
            if (isValidValue(this.fields()[0], other.deviceId)) {
                this.deviceId = this.data().deepCopy(this.fields()[0].schema(), other.deviceId);
                this.fieldSetFlags()[0] = true;
            }
            if (isValidValue(this.fields()[1], other.platform)) {
                this.platform = this.data().deepCopy(this.fields()[1].schema(), other.platform);
                this.fieldSetFlags()[1] = true;
            }
            if (isValidValue(this.fields()[2], other.osVersion)) {
                this.osVersion = this.data().deepCopy(this.fields()[2].schema(), other.osVersion);
                this.fieldSetFlags()[2] = true;
            }
            if (isValidValue(this.fields()[3], other.deviceModel)) {
                this.deviceModel = this.data().deepCopy(this.fields()[3].schema(), other.deviceModel);
                this.fieldSetFlags()[3] = true;
            }
            if (isValidValue(this.fields()[4], other.name)) {
                this.name = this.data().deepCopy(this.fields()[4].schema(), other.name);
                this.fieldSetFlags()[4] = true;
            }
            if (isValidValue(this.fields()[5], other.step)) {
                this.step = this.data().deepCopy(this.fields()[5].schema(), other.step);
                this.fieldSetFlags()[5] = true;
            }
            if (isValidValue(this.fields()[6], other.state)) {
                this.state = this.data().deepCopy(this.fields()[6].schema(), other.state);
                this.fieldSetFlags()[6] = true;
            }
            if (isValidValue(this.fields()[7], other.result)) {
                this.result = this.data().deepCopy(this.fields()[7].schema(), other.result);
                this.fieldSetFlags()[7] = true;
            }
            if (isValidValue(this.fields()[8], other.errorCode)) {
                this.errorCode = this.data().deepCopy(this.fields()[8].schema(), other.errorCode);
                this.fieldSetFlags()[8] = true;
            }
            if (isValidValue(this.fields()[9], other.errorDescription)) {
                this.errorDescription = this.data().deepCopy(this.fields()[9].schema(), other.errorDescription);
                this.fieldSetFlags()[9] = true;
            }
        }
        public String getDeviceId() {
            return this.deviceId;
        }
        /**
         * Validation runs before assignment, so a rejected value leaves both the field and its
         * flag unchanged. deviceId's schema does not accept null, so passing null is rejected.
         */
        public Builder setDeviceId(final String value) {
            this.validate(this.fields()[0], value);
            this.deviceId = value;
            this.fieldSetFlags()[0] = true;
            return this;
        }
        public boolean hasDeviceId() {
            return this.fieldSetFlags()[0];
        }
        /**
         * Resetting the flag makes build fall back to the schema default, and deviceId has none,
         * so building without setting it again fails.
         */
        public Builder clearDeviceId() {
            this.deviceId = null;
            this.fieldSetFlags()[0] = false;
            return this;
        }
        public Platform getPlatform() {
            return this.platform;
        }
        public Builder setPlatform(final Platform value) {
            this.validate(this.fields()[1], value);
            this.platform = value;
            this.fieldSetFlags()[1] = true;
            return this;
        }
        public boolean hasPlatform() {
            return this.fieldSetFlags()[1];
        }
        public Builder clearPlatform() {
            this.platform = null;
            this.fieldSetFlags()[1] = false;
            return this;
        }
        public int getOsVersion() {
            return this.osVersion;
        }
        /**
         * The value is a primitive and can never be null, so validation always passes.
         */
        public Builder setOsVersion(final int value) {
            this.validate(this.fields()[2], value);
            this.osVersion = value;
            this.fieldSetFlags()[2] = true;
            return this;
        }
        public boolean hasOsVersion() {
            return this.fieldSetFlags()[2];
        }
        /**
         * Only the flag is reset: the old int stays in the field and getOsVersion still returns
         * it. build ignores it and asks for the schema default, which osVersion does not have.
         */
        public Builder clearOsVersion() {
            this.fieldSetFlags()[2] = false;
            return this;
        }
        public String getDeviceModel() {
            return this.deviceModel;
        }
        public Builder setDeviceModel(final String value) {
            this.validate(this.fields()[3], value);
            this.deviceModel = value;
            this.fieldSetFlags()[3] = true;
            return this;
        }
        public boolean hasDeviceModel() {
            return this.fieldSetFlags()[3];
        }
        public Builder clearDeviceModel() {
            this.deviceModel = null;
            this.fieldSetFlags()[3] = false;
            return this;
        }
        public String getName() {
            return this.name;
        }
        public Builder setName(final String value) {
            this.validate(this.fields()[4], value);
            this.name = value;
            this.fieldSetFlags()[4] = true;
            return this;
        }
        public boolean hasName() {
            return this.fieldSetFlags()[4];
        }
        public Builder clearName() {
            this.name = null;
            this.fieldSetFlags()[4] = false;
            return this;
        }
        public String getStep() {
            return this.step;
        }
        public Builder setStep(final String value) {
            this.validate(this.fields()[5], value);
            this.step = value;
            this.fieldSetFlags()[5] = true;
            return this;
        }
        public boolean hasStep() {
            return this.fieldSetFlags()[5];
        }
        public Builder clearStep() {
            this.step = null;
            this.fieldSetFlags()[5] = false;
            return this;
        }
        public State getState() {
            return this.state;
        }
        public Builder setState(final State value) {
            this.validate(this.fields()[6], value);
            this.state = value;
            this.fieldSetFlags()[6] = true;
            return this;
        }
        public boolean hasState() {
            return this.fieldSetFlags()[6];
        }
        public Builder clearState() {
            this.state = null;
            this.fieldSetFlags()[6] = false;
            return this;
        }
        public FinishedResult getResult() {
            return this.result;
        }
        /**
         * result is a union with null, so validate accepts null and the flag is still set. build
         * then takes that null, which matches the default anyway.
         */
        public Builder setResult(final FinishedResult value) {
            this.validate(this.fields()[7], value);
            this.result = value;
            this.fieldSetFlags()[7] = true;
            return this;
        }
        public boolean hasResult() {
            return this.fieldSetFlags()[7];
        }
        /**
         * A cleared nullable field builds as null, because its schema default is null.
         */
        public Builder clearResult() {
            this.result = null;
            this.fieldSetFlags()[7] = false;
            return this;
        }
        public String getErrorCode() {
            return this.errorCode;
        }
        public Builder setErrorCode(final String value) {
            this.validate(this.fields()[8], value);
            this.errorCode = value;
            this.fieldSetFlags()[8] = true;
            return this;
        }
        public boolean hasErrorCode() {
            return this.fieldSetFlags()[8];
        }
        public Builder clearErrorCode() {
            this.errorCode = null;
            this.fieldSetFlags()[8] = false;
            return this;
        }
        public String getErrorDescription() {
            return this.errorDescription;
        }
        public Builder setErrorDescription(final String value) {
            this.validate(this.fields()[9], value);
            this.errorDescription = value;
            this.fieldSetFlags()[9] = true;
            return this;
        }
        public boolean hasErrorDescription() {
            return this.fieldSetFlags()[9];
        }
        public Builder clearErrorDescription() {
            this.errorDescription = null;
            this.fieldSetFlags()[9] = false;
            return this;
        }
        /**
         * Assembles a new record, taking each staged value whose flag is set and the schema
         * default otherwise. The seven fields without a default make defaultValue throw
         * AvroMissingFieldException when unset, and that is rethrown unchanged. Any other failure,
         * such as a bad cast, is wrapped in AvroRuntimeException. Example: setting only the seven
         * required fields yields a record whose result, errorCode and errorDescription are null.
         */
        @Override
        public EnrollmentPlugin build() {
            try {
                final EnrollmentPlugin record = new EnrollmentPlugin();
                record.deviceId = (this.fieldSetFlags()[0] ? this.deviceId : (String)this.defaultValue(this.fields()[0]));
                record.platform = (this.fieldSetFlags()[1] ? this.platform : (Platform)this.defaultValue(this.fields()[1]));
                // The default comes back boxed as an Integer and is unboxed with intValue.
                record.osVersion = (this.fieldSetFlags()[2] ? this.osVersion : ((Integer)this.defaultValue(this.fields()[2])).intValue());
                record.deviceModel = (this.fieldSetFlags()[3] ? this.deviceModel : (String)this.defaultValue(this.fields()[3]));
                record.name = (this.fieldSetFlags()[4] ? this.name : (String)this.defaultValue(this.fields()[4]));
                record.step = (this.fieldSetFlags()[5] ? this.step : (String)this.defaultValue(this.fields()[5]));
                record.state = (this.fieldSetFlags()[6] ? this.state : (State)this.defaultValue(this.fields()[6]));
                record.result = (this.fieldSetFlags()[7] ? this.result : (FinishedResult)this.defaultValue(this.fields()[7]));
                record.errorCode = (this.fieldSetFlags()[8] ? this.errorCode : (String)this.defaultValue(this.fields()[8]));
                record.errorDescription = (this.fieldSetFlags()[9] ? this.errorDescription : (String)this.defaultValue(this.fields()[9]));
                return record;
            }
            catch (final AvroMissingFieldException e) {
                throw e;
            }
            catch (final Exception e2) {
                throw new AvroRuntimeException(e2);
            }
        }
    }
    
    /**
     * Built from the shared model after MODEL$ and SCHEMA$ exist; writeExternal is the only code
     * here that uses it.
     */
    public static final DatumWriter<EnrollmentPlugin> WRITER$ = EnrollmentPlugin.MODEL$.createDatumWriter(EnrollmentPlugin.SCHEMA$);
    /**
     * Java externalization hook. It wraps the object stream in an Avro binary encoder and writes
     * the bare record body with no schema header, so the reading side must use this same schema.
     */
    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        EnrollmentPlugin.WRITER$.write(this, SpecificData.getEncoder(out));
    }
    
    /**
     * Paired with WRITER$ and used only by readExternal, which decodes into an existing instance.
     */
    public static final DatumReader<EnrollmentPlugin> READER$ = EnrollmentPlugin.MODEL$.createDatumReader(EnrollmentPlugin.SCHEMA$);
    /**
     * Overwrites this instance's fields in place, from the exact layout writeExternal produced,
     * using an Avro decoder over the object stream.
     */
    @Override
    public void readExternal(final ObjectInput in) throws IOException {
        EnrollmentPlugin.READER$.read(this, SpecificData.getDecoder(in));
    }
    
    /**
     * Returning true makes Avro's specific reader and writer call customEncode and customDecode
     * instead of walking the schema field by field.
     */
    @Override
    public boolean hasCustomCoders() {
        return true;
    }
    /**
     * Writes the fields in schema order with no tags, so their order and types must match SCHEMA$
     * exactly. Enums are written by ordinal, which assumes the Java enum constants follow the
     * schema's symbol order. platform and state are dereferenced, so neither may be null here.
     */
    @Override
    public void customEncode(final Encoder out) throws IOException {
        out.writeString(this.deviceId);
        out.writeEnum(this.platform.ordinal());
        out.writeInt(this.osVersion);
        out.writeString(this.deviceModel);
        out.writeString(this.name);
        out.writeString(this.step);
        out.writeEnum(this.state.ordinal());
        // Each nullable field is a union whose branch 0 is null and branch 1 is the value. A null
        // result writes index 0 and no body, while FAILURE writes index 1 and then ordinal 1, its
        // position in the symbol list.
        if (this.result == null) {
            out.writeIndex(0);
            out.writeNull();
        }
        else {
            out.writeIndex(1);
            out.writeEnum(this.result.ordinal());
        }
        if (this.errorCode == null) {
            out.writeIndex(0);
            out.writeNull();
        }
        else {
            out.writeIndex(1);
            out.writeString(this.errorCode);
        }
        if (this.errorDescription == null) {
            out.writeIndex(0);
            out.writeNull();
        }
        else {
            out.writeIndex(1);
            out.writeString(this.errorDescription);
        }
    }
    
    /**
     * Reads the fields back by one of two paths: a fixed-order path when the writer laid the
     * fields out as SCHEMA$ does, and a per-field dispatch otherwise.
     */
    @Override
    public void customDecode(final ResolvingDecoder in) throws IOException {
        // Null means no reordering is needed; otherwise this holds the reader's fields in the
        // order the writer stored them.
        final Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
        if (fieldOrder == null) {
            this.deviceId = in.readString();
            // The decoded symbol index is used directly on values(), so an index past the last
            // constant throws ArrayIndexOutOfBoundsException.
            this.platform = Platform.values()[in.readEnum()];
            this.osVersion = in.readInt();
            this.deviceModel = in.readString();
            this.name = in.readString();
            this.step = in.readString();
            this.state = State.values()[in.readEnum()];
            // Any branch index other than 1 is treated as the null branch, which is consumed with
            // readNull before the field is set to null.
            if (in.readIndex() != 1) {
                in.readNull();
                this.result = null;
            }
            else {
                this.result = FinishedResult.values()[in.readEnum()];
            }
            if (in.readIndex() != 1) {
                in.readNull();
                this.errorCode = null;
            }
            else {
                this.errorCode = in.readString();
            }
            if (in.readIndex() != 1) {
                in.readNull();
                this.errorDescription = null;
            }
            else {
                this.errorDescription = in.readString();
            }
        }
        else {
            // Exactly ten reads, one per field, each chosen by the field's position in this record
            // rather than its place in the stream. For example, if the writer stored step first,
            // fieldOrder[0].pos() is 5 and step is read first.
            for (int i = 0; i < 10; ++i) {
                switch (fieldOrder[i].pos()) {
                    case 0: {
                        this.deviceId = in.readString();
                        break;
                    }
                    case 1: {
                        this.platform = Platform.values()[in.readEnum()];
                        break;
                    }
                    case 2: {
                        this.osVersion = in.readInt();
                        break;
                    }
                    case 3: {
                        this.deviceModel = in.readString();
                        break;
                    }
                    case 4: {
                        this.name = in.readString();
                        break;
                    }
                    case 5: {
                        this.step = in.readString();
                        break;
                    }
                    case 6: {
                        this.state = State.values()[in.readEnum()];
                        break;
                    }
                    case 7: {
                        // The same union rule as the fixed-order path applies: branch 1 carries
                        // the enum ordinal, and anything else is consumed as null.
                        if (in.readIndex() != 1) {
                            in.readNull();
                            this.result = null;
                            break;
                        }
                        this.result = FinishedResult.values()[in.readEnum()];
                        break;
                    }
                    case 8: {
                        if (in.readIndex() != 1) {
                            in.readNull();
                            this.errorCode = null;
                            break;
                        }
                        this.errorCode = in.readString();
                        break;
                    }
                    case 9: {
                        if (in.readIndex() != 1) {
                            in.readNull();
                            this.errorDescription = null;
                            break;
                        }
                        this.errorDescription = in.readString();
                        break;
                    }
                    // A position outside 0 to 9 means the decoder's field list does not match this
                    // record, so decoding stops with an IOException.
                    default: {
                        throw new IOException("Corrupt ResolvingDecoder.");
                    }
                }
            }
        }
    }
}
