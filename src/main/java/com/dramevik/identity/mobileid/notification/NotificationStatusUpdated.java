/*
 * Holds one change of a push notification's status as an Avro record: the previous and new
 * PushNotificationStatus, the notification and session strings, and three optional strings,
 * userId, clientId and midUid, that may be null. SCHEMA$ fixes field positions 0 to 6, and get,
 * put, the builder's set flags and the custom coders all index by those positions. Records come
 * from the constructors or a Builder, which fills unset fields from schema defaults. They become
 * bytes either as single-object messages through ENCODER and DECODER, or as raw bodies through
 * WRITER$ and READER$ for Java externalization.
 */
package com.dramevik.identity.mobileid.notification;

import java.util.Optional;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class NotificationStatusUpdated extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization compares this value with the one recorded in a stream, so a stream written
   * under a different value is rejected when it is read back.
   */
  public static final long serialVersionUID = 6400125910773695434L;


  /**
   * Parsed once at class load, before everything built from it below; a parse failure aborts class
   * initialization. The field order here defines positions 0 to 6. The first four fields have no
   * null branch and no default. The last three are unions whose null branch comes first and whose
   * default is null. The "avro.java.string" property makes readers produce java.lang.String rather
   * than another CharSequence.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"NotificationStatusUpdated\",\"namespace\":\"com.idemia.identity.mobileid.notification\",\"fields\":[{\"name\":\"previousStatus\",\"type\":{\"type\":\"enum\",\"name\":\"PushNotificationStatus\",\"symbols\":[\"NEW\",\"READ\",\"APPROVED\",\"DENIED\",\"DELETED\",\"COMPLETED\",\"EXPIRED\"]}},{\"name\":\"newStatus\",\"type\":\"PushNotificationStatus\"},{\"name\":\"notificationId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"session\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"userId\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"clientId\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"midUid\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null}]}");

  /**
   * Return the schema of this record class.
   * @return the schema of this record class
   */
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * Shared by ENCODER, DECODER, WRITER$ and READER$, which capture it when the class initializes,
   * so assigning a new instance later does not reach them.
   */
  public static org.apache.avro.specific.SpecificData MODEL$ = new org.apache.avro.specific.SpecificData();

  /**
   * Writes Avro single-object messages: a marker and the fingerprint of SCHEMA$, followed by the
   * binary body.
   */
  public static final BinaryMessageEncoder<NotificationStatusUpdated> ENCODER =
      new BinaryMessageEncoder<>(MODEL$, SCHEMA$);

  /**
   * Accepts only messages whose header fingerprint it knows, which here is just SCHEMA$. Messages
   * written under another schema need a decoder from createDecoder.
   */
  public static final BinaryMessageDecoder<NotificationStatusUpdated> DECODER =
      new BinaryMessageDecoder<>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<NotificationStatusUpdated> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<NotificationStatusUpdated> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<NotificationStatusUpdated> createDecoder(SchemaStore resolver) {
    // Builds a new decoder on every call. The resolver is asked for any fingerprint that is not
    // SCHEMA$, so bytes written with another schema can be resolved into this class.
    return new BinaryMessageDecoder<>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this NotificationStatusUpdated to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The buffer carries the single-object header, so it is meant for a BinaryMessageDecoder such
    // as DECODER rather than a plain binary decoder.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a NotificationStatusUpdated from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a NotificationStatusUpdated instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static NotificationStatusUpdated fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Fails when the header is missing, the fingerprint is unknown to DECODER, or the body does
    // not match the schema.
    return DECODER.decode(b);
  }

  /**
   * Public fields can be assigned directly with no validation, so a null here only surfaces when
   * the record is encoded.
   */
  public PushNotificationStatus previousStatus;
  public PushNotificationStatus newStatus;
  public java.lang.String notificationId;
  public java.lang.String session;
  /**
   * Nullable; a null value is written as union branch 0 and anything else as branch 1 followed by
   * the string.
   */
  public java.lang.String userId;
  public java.lang.String clientId;
  public java.lang.String midUid;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public NotificationStatusUpdated() {}

  /**
   * All-args constructor.
   * @param previousStatus The new value for previousStatus
   * @param newStatus The new value for newStatus
   * @param notificationId The new value for notificationId
   * @param session The new value for session
   * @param userId The new value for userId
   * @param clientId The new value for clientId
   * @param midUid The new value for midUid
   */
  public NotificationStatusUpdated(PushNotificationStatus previousStatus, PushNotificationStatus newStatus, java.lang.String notificationId, java.lang.String session, java.lang.String userId, java.lang.String clientId, java.lang.String midUid) {
    // Stores the arguments as given without checking them. For example, a null previousStatus
    // passes here but fails in customEncode, which calls ordinal() on it.
    this.previousStatus = previousStatus;
    this.newStatus = newStatus;
    this.notificationId = notificationId;
    this.session = session;
    this.userId = userId;
    this.clientId = clientId;
    this.midUid = midUid;
  }

  /**
   * Avro readers and writers use this model to resolve the record's Java classes.
   */
  public org.apache.avro.specific.SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // The index is the schema position, so get(4) returns userId and get(6) returns midUid. Any
    // index outside 0 to 6 throws.
    switch (field$) {
    case 0: return previousStatus;
    case 1: return newStatus;
    case 2: return notificationId;
    case 3: return session;
    case 4: return userId;
    case 5: return clientId;
    case 6: return midUid;
    default: throw new IndexOutOfBoundsException("Invalid index: " + field$);
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // A decoder may hand over a CharSequence that is not a String, so string values are converted
    // with toString while null stays null. The enum cases cast directly, so the value must already
    // be a PushNotificationStatus or a ClassCastException results.
    switch (field$) {
    case 0: previousStatus = (PushNotificationStatus)value$; break;
    case 1: newStatus = (PushNotificationStatus)value$; break;
    case 2: notificationId = value$ != null ? value$.toString() : null; break;
    case 3: session = value$ != null ? value$.toString() : null; break;
    case 4: userId = value$ != null ? value$.toString() : null; break;
    case 5: clientId = value$ != null ? value$.toString() : null; break;
    case 6: midUid = value$ != null ? value$.toString() : null; break;
    default: throw new IndexOutOfBoundsException("Invalid index: " + field$);
    }
  }

  /**
   * Gets the value of the 'previousStatus' field.
   * @return The value of the 'previousStatus' field.
   */
  public PushNotificationStatus getPreviousStatus() {
    return previousStatus;
  }


  /**
   * Sets the value of the 'previousStatus' field.
   * @param value the value to set.
   */
  public void setPreviousStatus(PushNotificationStatus value) {
    this.previousStatus = value;
  }

  /**
   * Gets the value of the 'newStatus' field.
   * @return The value of the 'newStatus' field.
   */
  public PushNotificationStatus getNewStatus() {
    return newStatus;
  }


  /**
   * Sets the value of the 'newStatus' field.
   * @param value the value to set.
   */
  public void setNewStatus(PushNotificationStatus value) {
    this.newStatus = value;
  }

  /**
   * Gets the value of the 'notificationId' field.
   * @return The value of the 'notificationId' field.
   */
  public java.lang.String getNotificationId() {
    return notificationId;
  }


  /**
   * Sets the value of the 'notificationId' field.
   * @param value the value to set.
   */
  public void setNotificationId(java.lang.String value) {
    this.notificationId = value;
  }

  /**
   * Gets the value of the 'session' field.
   * @return The value of the 'session' field.
   */
  public java.lang.String getSession() {
    return session;
  }


  /**
   * Sets the value of the 'session' field.
   * @param value the value to set.
   */
  public void setSession(java.lang.String value) {
    this.session = value;
  }

  /**
   * Gets the value of the 'userId' field as an Optional.
   * @return The value wrapped in an Optional, or an empty Optional if the value is null.
   */
  public Optional<java.lang.String> getUserId() {
    // Unlike Builder.getUserId, this never returns null: a null field gives an empty Optional.
    return Optional.ofNullable(userId);
  }

  /**
   * Sets the value of the 'userId' field.
   * @param value the value to set.
   */
  public void setUserId(java.lang.String value) {
    this.userId = value;
  }

  /**
   * Gets the value of the 'clientId' field as an Optional.
   * @return The value wrapped in an Optional, or an empty Optional if the value is null.
   */
  public Optional<java.lang.String> getClientId() {
    // Wraps a null clientId as an empty Optional, matching getUserId.
    return Optional.ofNullable(clientId);
  }

  /**
   * Sets the value of the 'clientId' field.
   * @param value the value to set.
   */
  public void setClientId(java.lang.String value) {
    this.clientId = value;
  }

  /**
   * Gets the value of the 'midUid' field as an Optional.
   * @return The value wrapped in an Optional, or an empty Optional if the value is null.
   */
  public Optional<java.lang.String> getMidUid() {
    // Wraps a null midUid as an empty Optional, matching getUserId.
    return Optional.ofNullable(midUid);
  }

  /**
   * Sets the value of the 'midUid' field.
   * @param value the value to set.
   */
  public void setMidUid(java.lang.String value) {
    this.midUid = value;
  }

  /**
   * Creates a new NotificationStatusUpdated RecordBuilder.
   * @return A new NotificationStatusUpdated RecordBuilder
   */
  public static com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder newBuilder() {
    // The new builder has every set flag false, so build() succeeds only after the four required
    // fields are set.
    return new com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder();
  }

  /**
   * Creates a new NotificationStatusUpdated RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new NotificationStatusUpdated RecordBuilder
   */
  public static com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder newBuilder(com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder other) {
    // A null argument yields an empty builder instead of throwing.
    if (other == null) {
      return new com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder();
    } else {
      return new com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder(other);
    }
  }

  /**
   * Creates a new NotificationStatusUpdated RecordBuilder by copying an existing NotificationStatusUpdated instance.
   * @param other The existing instance to copy.
   * @return A new NotificationStatusUpdated RecordBuilder
   */
  public static com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder newBuilder(com.dramevik.identity.mobileid.notification.NotificationStatusUpdated other) {
    // A null record likewise yields an empty builder.
    if (other == null) {
      return new com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder();
    } else {
      return new com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder(other);
    }
  }

  /**
   * RecordBuilder for NotificationStatusUpdated instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<NotificationStatusUpdated>
    implements org.apache.avro.data.RecordBuilder<NotificationStatusUpdated> {

    /**
     * These values are separate from any record. build() reads them only where fieldSetFlags marks
     * the matching position as set.
     */
    public PushNotificationStatus previousStatus;
    public PushNotificationStatus newStatus;
    public java.lang.String notificationId;
    public java.lang.String session;
    public java.lang.String userId;
    public java.lang.String clientId;
    public java.lang.String midUid;

    /** Creates a new Builder */
    public Builder() {
      // Sets up fields() and a seven-slot flag array in schema order, all unset.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    public Builder(com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder other) {
      // Each value is copied through deepCopy against its field's schema, and the other builder's
      // flag is carried with it. This only happens when isValidValue accepts the value. A null in
      // a required field is skipped, so that field stays unset and build() will fail for it.
      super(other);
      // Position 0 is previousStatus; each block below repeats this for the next position.
      if (isValidValue(fields()[0], other.previousStatus)) {
        this.previousStatus = data().deepCopy(fields()[0].schema(), other.previousStatus);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.newStatus)) {
        this.newStatus = data().deepCopy(fields()[1].schema(), other.newStatus);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.notificationId)) {
        this.notificationId = data().deepCopy(fields()[2].schema(), other.notificationId);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (isValidValue(fields()[3], other.session)) {
        this.session = data().deepCopy(fields()[3].schema(), other.session);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
      if (isValidValue(fields()[4], other.userId)) {
        this.userId = data().deepCopy(fields()[4].schema(), other.userId);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.clientId)) {
        this.clientId = data().deepCopy(fields()[5].schema(), other.clientId);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      if (isValidValue(fields()[6], other.midUid)) {
        this.midUid = data().deepCopy(fields()[6].schema(), other.midUid);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
    }

    /**
     * Creates a Builder by copying an existing NotificationStatusUpdated instance
     * @param other The existing instance to copy.
     */
    public Builder(com.dramevik.identity.mobileid.notification.NotificationStatusUpdated other) {
      // Every value that passes isValidValue is marked set, so build() returns these values rather
      // than defaults. A null userId, clientId or midUid still passes because those unions accept
      // null, and its flag becomes true.
      super(SCHEMA$);
      if (isValidValue(fields()[0], other.previousStatus)) {
        this.previousStatus = data().deepCopy(fields()[0].schema(), other.previousStatus);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.newStatus)) {
        this.newStatus = data().deepCopy(fields()[1].schema(), other.newStatus);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.notificationId)) {
        this.notificationId = data().deepCopy(fields()[2].schema(), other.notificationId);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.session)) {
        this.session = data().deepCopy(fields()[3].schema(), other.session);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.userId)) {
        this.userId = data().deepCopy(fields()[4].schema(), other.userId);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.clientId)) {
        this.clientId = data().deepCopy(fields()[5].schema(), other.clientId);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.midUid)) {
        this.midUid = data().deepCopy(fields()[6].schema(), other.midUid);
        fieldSetFlags()[6] = true;
      }
    }

    /**
      * Gets the value of the 'previousStatus' field.
      * @return The value.
      */
    public PushNotificationStatus getPreviousStatus() {
      return previousStatus;
    }


    /**
      * Sets the value of the 'previousStatus' field.
      * @param value The value of 'previousStatus'.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder setPreviousStatus(PushNotificationStatus value) {
      // validate throws when the value is null and the field accepts neither null nor a default.
      // So setPreviousStatus(null) throws and leaves the builder unchanged.
      validate(fields()[0], value);
      this.previousStatus = value;
      // Marking the flag is what makes build() use this value instead of looking for a schema
      // default.
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'previousStatus' field has been set.
      * @return True if the 'previousStatus' field has been set, false otherwise.
      */
    public boolean hasPreviousStatus() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'previousStatus' field.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder clearPreviousStatus() {
      // After clearing, build() looks for a default. previousStatus has none, so build() then
      // throws AvroMissingFieldException.
      previousStatus = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'newStatus' field.
      * @return The value.
      */
    public PushNotificationStatus getNewStatus() {
      // Returns the stored value whatever the flag says, so a cleared field reads as null.
      return newStatus;
    }


    /**
      * Sets the value of the 'newStatus' field.
      * @param value The value of 'newStatus'.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder setNewStatus(PushNotificationStatus value) {
      // Same null rule as setPreviousStatus: newStatus has no null branch, so null throws.
      validate(fields()[1], value);
      this.newStatus = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'newStatus' field has been set.
      * @return True if the 'newStatus' field has been set, false otherwise.
      */
    public boolean hasNewStatus() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'newStatus' field.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder clearNewStatus() {
      newStatus = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'notificationId' field.
      * @return The value.
      */
    public java.lang.String getNotificationId() {
      return notificationId;
    }


    /**
      * Sets the value of the 'notificationId' field.
      * @param value The value of 'notificationId'.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder setNotificationId(java.lang.String value) {
      // notificationId is a plain string in the schema, so null is rejected here.
      validate(fields()[2], value);
      this.notificationId = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'notificationId' field has been set.
      * @return True if the 'notificationId' field has been set, false otherwise.
      */
    public boolean hasNotificationId() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'notificationId' field.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder clearNotificationId() {
      notificationId = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'session' field.
      * @return The value.
      */
    public java.lang.String getSession() {
      return session;
    }


    /**
      * Sets the value of the 'session' field.
      * @param value The value of 'session'.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder setSession(java.lang.String value) {
      // session also has no null branch; null throws.
      validate(fields()[3], value);
      this.session = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'session' field has been set.
      * @return True if the 'session' field has been set, false otherwise.
      */
    public boolean hasSession() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'session' field.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder clearSession() {
      session = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'userId' field.
      * @return The value.
      */
    public java.lang.String getUserId() {
      // Unlike the record's getter, this returns the raw String, which may be null.
      return userId;
    }


    /**
      * Sets the value of the 'userId' field.
      * @param value The value of 'userId'.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder setUserId(java.lang.String value) {
      // The field is a union with null, so validate accepts null; the flag still becomes true, and
      // build() copies that null.
      validate(fields()[4], value);
      this.userId = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'userId' field has been set.
      * @return True if the 'userId' field has been set, false otherwise.
      */
    public boolean hasUserId() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'userId' field.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder clearUserId() {
      // Once cleared, build() falls back to the schema default for userId, which is null.
      userId = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'clientId' field.
      * @return The value.
      */
    public java.lang.String getClientId() {
      return clientId;
    }


    /**
      * Sets the value of the 'clientId' field.
      * @param value The value of 'clientId'.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder setClientId(java.lang.String value) {
      // Nullable like userId, so null is accepted and marked as set.
      validate(fields()[5], value);
      this.clientId = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'clientId' field has been set.
      * @return True if the 'clientId' field has been set, false otherwise.
      */
    public boolean hasClientId() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'clientId' field.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder clearClientId() {
      clientId = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'midUid' field.
      * @return The value.
      */
    public java.lang.String getMidUid() {
      return midUid;
    }


    /**
      * Sets the value of the 'midUid' field.
      * @param value The value of 'midUid'.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder setMidUid(java.lang.String value) {
      // Nullable like userId, so null is accepted and marked as set.
      validate(fields()[6], value);
      this.midUid = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'midUid' field has been set.
      * @return True if the 'midUid' field has been set, false otherwise.
      */
    public boolean hasMidUid() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'midUid' field.
      * @return This builder.
      */
    public com.dramevik.identity.mobileid.notification.NotificationStatusUpdated.Builder clearMidUid() {
      // Once cleared, build() uses the schema default null for midUid.
      midUid = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationStatusUpdated build() {
      try {
        NotificationStatusUpdated record = new NotificationStatusUpdated();
        record.previousStatus = fieldSetFlags()[0] ? this.previousStatus : (PushNotificationStatus) defaultValue(fields()[0]);
        record.newStatus = fieldSetFlags()[1] ? this.newStatus : (PushNotificationStatus) defaultValue(fields()[1]);
        record.notificationId = fieldSetFlags()[2] ? this.notificationId : (java.lang.String) defaultValue(fields()[2]);
        record.session = fieldSetFlags()[3] ? this.session : (java.lang.String) defaultValue(fields()[3]);
        record.userId = fieldSetFlags()[4] ? this.userId : (java.lang.String) defaultValue(fields()[4]);
        record.clientId = fieldSetFlags()[5] ? this.clientId : (java.lang.String) defaultValue(fields()[5]);
        record.midUid = fieldSetFlags()[6] ? this.midUid : (java.lang.String) defaultValue(fields()[6]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        // A missing required field propagates unchanged, so callers can tell it apart from other
        // failures.
        throw e;
      } catch (java.lang.Exception e) {
        // Any other failure, such as one while computing a default, is wrapped in an unchecked
        // AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * Built from MODEL$ and SCHEMA$; when custom coders are enabled in the library, it writes
   * through customEncode.
   */
  @SuppressWarnings("unchecked")
  public static final org.apache.avro.io.DatumWriter<NotificationStatusUpdated>
    WRITER$ = (org.apache.avro.io.DatumWriter<NotificationStatusUpdated>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Writes only the binary body, with no single-object header, so the bytes must be read back
    // through readExternal rather than DECODER.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  public static final org.apache.avro.io.DatumReader<NotificationStatusUpdated>
    READER$ = (org.apache.avro.io.DatumReader<NotificationStatusUpdated>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Decodes into this instance and overwrites its fields, assuming the bytes were written with
    // SCHEMA$.
    READER$.read(this, SpecificData.getDecoder(in));
  }

  /**
   * Signals to the specific datum reader and writer that customEncode and customDecode exist for
   * this class.
   */
  @Override public boolean hasCustomCoders() { return true; }

  @Override public void customEncode(org.apache.avro.io.Encoder out)
    throws java.io.IOException
  {
    // Writes the Java ordinal as the enum index, so PushNotificationStatus must list its constants
    // in the schema's symbol order. For example, APPROVED goes out as 2, after NEW as 0 and READ
    // as 1.
    out.writeEnum(this.previousStatus.ordinal());

    out.writeEnum(this.newStatus.ordinal());

    // Required strings have no union index and no null branch, so null here cannot be written.
    out.writeString(this.notificationId);

    out.writeString(this.session);

    // The branch index follows the union order ["null", string]. A null userId writes 0 and then
    // null; a value such as "u1" writes 1 and then "u1".
    if (this.userId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.userId);
    }

    if (this.clientId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.clientId);
    }

    if (this.midUid == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.midUid);
    }

  }

  @Override public void customDecode(org.apache.avro.io.ResolvingDecoder in)
    throws java.io.IOException
  {
    // Returns null when the writer's fields come in the same order as this schema, so the straight
    // sequential read below applies. Otherwise it returns the fields in the writer's order.
    org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
    if (fieldOrder == null) {
      // readEnum gives the reader-side index, which is used directly as a position in values(), so
      // the constant order must match the symbol list.
      this.previousStatus = PushNotificationStatus.values()[in.readEnum()];

      this.newStatus = PushNotificationStatus.values()[in.readEnum()];

      this.notificationId = in.readString();

      this.session = in.readString();

      // Branch 1 is the string. Any other index is treated as null, and readNull consumes it so
      // the stream stays aligned for the next field.
      if (in.readIndex() != 1) {
        in.readNull();
        this.userId = null;
      } else {
        this.userId = in.readString();
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.clientId = null;
      } else {
        this.clientId = in.readString();
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.midUid = null;
      } else {
        this.midUid = in.readString();
      }

    } else {
      // Exactly seven iterations, one per field of SCHEMA$. Each iteration reads the next field in
      // the order the decoder supplies and stores it by its position in this schema.
      for (int i = 0; i < 7; i++) {
        switch (fieldOrder[i].pos()) {
        case 0:
          this.previousStatus = PushNotificationStatus.values()[in.readEnum()];
          break;

        case 1:
          this.newStatus = PushNotificationStatus.values()[in.readEnum()];
          break;

        case 2:
          this.notificationId = in.readString();
          break;

        case 3:
          this.session = in.readString();
          break;

        case 4:
          if (in.readIndex() != 1) {
            in.readNull();
            this.userId = null;
          } else {
            this.userId = in.readString();
          }
          break;

        case 5:
          if (in.readIndex() != 1) {
            in.readNull();
            this.clientId = null;
          } else {
            this.clientId = in.readString();
          }
          break;

        case 6:
          if (in.readIndex() != 1) {
            in.readNull();
            this.midUid = null;
          } else {
            this.midUid = in.readString();
          }
          break;

        default:
          // A position outside 0 to 6 cannot match this schema, so decoding stops rather than
          // reading the rest of the stream misaligned.
          throw new java.io.IOException("Corrupt ResolvingDecoder.");
        }
      }
    }
  }
}
