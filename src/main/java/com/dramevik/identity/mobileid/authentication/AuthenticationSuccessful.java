/*
 * Holds one successful-authentication record with fifteen fields and converts it to and from Avro
 * binary data. The fields are a required client id, two required string lists, and optional
 * identifiers, tokens, a counter, key and certificate strings, and three string maps. Values get
 * in three ways: through the public fields and setters, through Builder (which tracks which fields
 * were set and fills the rest from schema defaults), or by decoding. Single-object messages use
 * ENCODER and DECODER, Java externalization uses WRITER$ and READER$, and all of them share
 * SCHEMA$ and MODEL$. Positions 0 to 14 follow the schema's field order in get, put, the builder
 * flags and both custom coders, so that order must stay the same everywhere.
 */
package com.dramevik.identity.mobileid.authentication;

import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

/**
 * Equality, hashing, comparison and string form come from SpecificRecordBase. It walks the fields
 * through getSchema and get, so those two methods must stay aligned with SCHEMA$ for those
 * operations to see every field.
 */
@org.apache.avro.specific.AvroGenerated
public class AuthenticationSuccessful extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization compares this identifier when reading a serialized instance back. A stream
   * carrying a different identifier is rejected with InvalidClassException.
   */
  public static final long serialVersionUID = 2697781040754660822L;


  /**
   * Parsed once when the class loads; a parse error here fails class initialization. clientId,
   * acr_values and scopes have no null branch and no default, so they are required. Every other
   * field is a union with null as the first branch and a null default. The avro.java.string
   * property makes strings decode as java.lang.String rather than a CharSequence wrapper. The
   * userSensitiveClaims map values also carry a pii logical type, but no code in this class treats
   * them differently from the other maps.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"AuthenticationSuccessful\",\"namespace\":\"com.idemia.identity.mobileid.authentication\",\"fields\":[{\"name\":\"clientId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"acr_values\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"string\",\"avro.java.string\":\"String\"}}},{\"name\":\"scopes\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"string\",\"avro.java.string\":\"String\"}}},{\"name\":\"midUid\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"credentialId\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"U2FAuthenticationRequestToken\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"U2FAuthenticationResponseToken\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"counter\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"publicKey\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"attestationCert\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"clientTenantId\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"username\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"userClaims\",\"type\":[\"null\",{\"type\":\"map\",\"values\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"userSensitiveClaims\",\"type\":[\"null\",{\"type\":\"map\",\"values\":{\"type\":\"string\",\"avro.java.string\":\"String\",\"logicalType\":\"pii\"},\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"customMetadata\",\"type\":[\"null\",{\"type\":\"map\",\"values\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"avro.java.string\":\"String\"}],\"default\":null}]}");
  /**
   * Shared model for every encoder, decoder, writer and reader built in this class. It is public
   * and not final, but ENCODER, DECODER, WRITER$ and READER$ capture the instance during class
   * initialization, so replacing it later does not change them.
   */
  public static org.apache.avro.specific.SpecificData MODEL$ = new org.apache.avro.specific.SpecificData();

  /**
   * Produces Avro single-object messages, which put a header carrying the schema fingerprint in
   * front of the binary body. Plain binary decoders cannot read these messages without handling
   * that header.
   */
  public static final org.apache.avro.message.BinaryMessageEncoder<AuthenticationSuccessful> ENCODER =
      new org.apache.avro.message.BinaryMessageEncoder<AuthenticationSuccessful>(MODEL$, SCHEMA$);

  /**
   * Knows only SCHEMA$, so it can only decode messages whose header fingerprint matches this
   * schema. A message written with any other schema fails unless a decoder from createDecoder has
   * a store that can supply that schema.
   */
  public static final org.apache.avro.message.BinaryMessageDecoder<AuthenticationSuccessful> DECODER =
      new org.apache.avro.message.BinaryMessageDecoder<AuthenticationSuccessful>(MODEL$, SCHEMA$);

  /**
   * Return the schema of this record class.
   * @return the record schema
   */
  public static org.apache.avro.Schema getClassSchema() {
    return SCHEMA$;
  }

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static org.apache.avro.message.BinaryMessageEncoder<AuthenticationSuccessful> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static org.apache.avro.message.BinaryMessageDecoder<AuthenticationSuccessful> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static org.apache.avro.message.BinaryMessageDecoder<AuthenticationSuccessful> createDecoder(org.apache.avro.message.SchemaStore resolver) {
    // Builds a fresh decoder on every call. When a message carries a fingerprint other than
    // SCHEMA$'s, the decoder asks the given store for that schema and resolves the data into this
    // class's fields. Callers that decode often should keep the returned instance rather than call
    // this each time.
    return new org.apache.avro.message.BinaryMessageDecoder<AuthenticationSuccessful>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this AuthenticationSuccessful to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // Encodes through the shared ENCODER, so the buffer starts with the single-object header. Only
    // a message decoder such as DECODER can read it back; readExternal cannot.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a AuthenticationSuccessful from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a AuthenticationSuccessful instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static AuthenticationSuccessful fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Each call returns a new instance. Bytes that are truncated, corrupt or carry an unknown
    // fingerprint surface as IOException rather than a partial record.
    return DECODER.decode(b);
  }

  /**
   * The coders, the all-args constructor and Builder.build read and write these fields directly,
   * not through the accessors. For the union fields null stands for the null branch; clientId,
   * acr_values and scopes must hold values before the record is encoded.
   */
  public java.lang.String clientId;
  /**
   * When decoded into an instance where this is null, the list becomes a SpecificData.Array; an
   * existing list is cleared and refilled in place instead.
   */
  public java.util.List<java.lang.String> acr_values;
  public java.util.List<java.lang.String> scopes;
  public java.lang.String midUid;
  public java.lang.String credentialId;
  public java.lang.String U2FAuthenticationRequestToken;
  public java.lang.String U2FAuthenticationResponseToken;
  /**
   * Boxed so that null can stand for the null branch of the counter union; customEncode unboxes it
   * only after checking for null.
   */
  public java.lang.Integer counter;
  public java.lang.String publicKey;
  public java.lang.String attestationCert;
  public java.lang.String clientTenantId;
  public java.lang.String username;
  /**
   * When decoded into an instance where this is null, the map becomes a HashMap; a map that is
   * already present is cleared and reused.
   */
  public java.util.Map<java.lang.String,java.lang.String> userClaims;
  /**
   * Stored and encoded exactly like userClaims. The pii logical type on its values appears only in
   * SCHEMA$.
   */
  public java.util.Map<java.lang.String,java.lang.String> userSensitiveClaims;
  public java.util.Map<java.lang.String,java.lang.String> customMetadata;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public AuthenticationSuccessful() {}

  /**
   * All-args constructor.
   * @param clientId The new value for clientId
   * @param acr_values The new value for acr_values
   * @param scopes The new value for scopes
   * @param midUid The new value for midUid
   * @param credentialId The new value for credentialId
   * @param U2FAuthenticationRequestToken The new value for U2FAuthenticationRequestToken
   * @param U2FAuthenticationResponseToken The new value for U2FAuthenticationResponseToken
   * @param counter The new value for counter
   * @param publicKey The new value for publicKey
   * @param attestationCert The new value for attestationCert
   * @param clientTenantId The new value for clientTenantId
   * @param username The new value for username
   * @param userClaims The new value for userClaims
   * @param userSensitiveClaims The new value for userSensitiveClaims
   * @param customMetadata The new value for customMetadata
   */
  public AuthenticationSuccessful(java.lang.String clientId, java.util.List<java.lang.String> acr_values, java.util.List<java.lang.String> scopes, java.lang.String midUid, java.lang.String credentialId, java.lang.String U2FAuthenticationRequestToken, java.lang.String U2FAuthenticationResponseToken, java.lang.Integer counter, java.lang.String publicKey, java.lang.String attestationCert, java.lang.String clientTenantId, java.lang.String username, java.util.Map<java.lang.String,java.lang.String> userClaims, java.util.Map<java.lang.String,java.lang.String> userSensitiveClaims, java.util.Map<java.lang.String,java.lang.String> customMetadata) {
    // Stores each argument by reference, with no copying and no validation. Passing null for a
    // required field is accepted here, although encoding such a record later can fail.
    this.clientId = clientId;
    this.acr_values = acr_values;
    this.scopes = scopes;
    this.midUid = midUid;
    this.credentialId = credentialId;
    this.U2FAuthenticationRequestToken = U2FAuthenticationRequestToken;
    this.U2FAuthenticationResponseToken = U2FAuthenticationResponseToken;
    this.counter = counter;
    this.publicKey = publicKey;
    this.attestationCert = attestationCert;
    this.clientTenantId = clientTenantId;
    this.username = username;
    this.userClaims = userClaims;
    this.userSensitiveClaims = userSensitiveClaims;
    this.customMetadata = customMetadata;
  }

  /**
   * Generic Avro operations on this record, such as deep copies and comparisons done through the
   * record itself, use the shared MODEL$.
   */
  public org.apache.avro.specific.SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Positional read used by generic Avro code. Index 0 is clientId and 14 is customMetadata, in
   * SCHEMA$ order. Any other index, for example 15 or -1, throws IndexOutOfBoundsException.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return clientId;
    case 1: return acr_values;
    case 2: return scopes;
    case 3: return midUid;
    case 4: return credentialId;
    case 5: return U2FAuthenticationRequestToken;
    case 6: return U2FAuthenticationResponseToken;
    case 7: return counter;
    case 8: return publicKey;
    case 9: return attestationCert;
    case 10: return clientTenantId;
    case 11: return username;
    case 12: return userClaims;
    case 13: return userSensitiveClaims;
    case 14: return customMetadata;
    default: throw new IndexOutOfBoundsException("Invalid index: " + field$);
    }
  }

  /**
   * Positional write used by generic Avro readers. String fields go through toString, so any
   * CharSequence value, such as a decoded Avro text object, is stored as a java.lang.String, and
   * null stays null. The list, map and counter cases are plain casts.
   */
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: clientId = value$ != null ? value$.toString() : null; break;
    // The cast checks only that the value is a List. String elements are not checked, so a list
    // holding other types is stored and only fails later when an element is used as a String.
    case 1: acr_values = (java.util.List<java.lang.String>)value$; break;
    case 2: scopes = (java.util.List<java.lang.String>)value$; break;
    case 3: midUid = value$ != null ? value$.toString() : null; break;
    case 4: credentialId = value$ != null ? value$.toString() : null; break;
    case 5: U2FAuthenticationRequestToken = value$ != null ? value$.toString() : null; break;
    case 6: U2FAuthenticationResponseToken = value$ != null ? value$.toString() : null; break;
    // A value that is not an Integer, such as a Long, throws ClassCastException here; null is
    // stored as null.
    case 7: counter = (java.lang.Integer)value$; break;
    case 8: publicKey = value$ != null ? value$.toString() : null; break;
    case 9: attestationCert = value$ != null ? value$.toString() : null; break;
    case 10: clientTenantId = value$ != null ? value$.toString() : null; break;
    case 11: username = value$ != null ? value$.toString() : null; break;
    case 12: userClaims = (java.util.Map<java.lang.String,java.lang.String>)value$; break;
    case 13: userSensitiveClaims = (java.util.Map<java.lang.String,java.lang.String>)value$; break;
    case 14: customMetadata = (java.util.Map<java.lang.String,java.lang.String>)value$; break;
    default: throw new IndexOutOfBoundsException("Invalid index: " + field$);
    }
  }

  /**
   * Gets the value of the 'clientId' field.
   * @return The value of the 'clientId' field.
   */
  public java.lang.String getClientId() {
    // Returned directly, not wrapped, because the schema gives clientId no null branch.
    return clientId;
  }



  /**
   * Sets the value of the 'clientId' field.
   * @param value the value to set.
   */
  public void setClientId(java.lang.String value) {
    this.clientId = value;
  }

  /**
   * Gets the value of the 'acr_values' field.
   * @return The value of the 'acr_values' field.
   */
  public java.util.List<java.lang.String> getAcrValues() {
    // Returns the live list, so changes made through it change the record itself.
    return acr_values;
  }



  /**
   * Sets the value of the 'acr_values' field.
   * @param value the value to set.
   */
  public void setAcrValues(java.util.List<java.lang.String> value) {
    this.acr_values = value;
  }

  /**
   * Gets the value of the 'scopes' field.
   * @return The value of the 'scopes' field.
   */
  public java.util.List<java.lang.String> getScopes() {
    return scopes;
  }



  /**
   * Sets the value of the 'scopes' field.
   * @param value the value to set.
   */
  public void setScopes(java.util.List<java.lang.String> value) {
    this.scopes = value;
  }

  /**
   * Gets the value of the 'midUid' field.
   * @return The value of the 'midUid' field.
   */
  public java.util.Optional<java.lang.String> getMidUid() {
    // Wraps the field so that absence is explicit. An empty Optional covers both a field that was
    // never set and one set to null, and the two cannot be told apart here.
    return java.util.Optional.ofNullable(midUid);
  }



  /**
   * Sets the value of the 'midUid' field.
   * @param value the value to set.
   */
  public void setMidUid(java.lang.String value) {
    // Record setters do no validation; any string or null is stored as given.
    this.midUid = value;
  }

  /**
   * Gets the value of the 'credentialId' field.
   * @return The value of the 'credentialId' field.
   */
  public java.util.Optional<java.lang.String> getCredentialId() {
    return java.util.Optional.ofNullable(credentialId);
  }



  /**
   * Sets the value of the 'credentialId' field.
   * @param value the value to set.
   */
  public void setCredentialId(java.lang.String value) {
    this.credentialId = value;
  }

  /**
   * Gets the value of the 'U2FAuthenticationRequestToken' field.
   * @return The value of the 'U2FAuthenticationRequestToken' field.
   */
  public java.util.Optional<java.lang.String> getU2FAuthenticationRequestToken() {
    return java.util.Optional.ofNullable(U2FAuthenticationRequestToken);
  }



  /**
   * Sets the value of the 'U2FAuthenticationRequestToken' field.
   * @param value the value to set.
   */
  public void setU2FAuthenticationRequestToken(java.lang.String value) {
    this.U2FAuthenticationRequestToken = value;
  }

  /**
   * Gets the value of the 'U2FAuthenticationResponseToken' field.
   * @return The value of the 'U2FAuthenticationResponseToken' field.
   */
  public java.util.Optional<java.lang.String> getU2FAuthenticationResponseToken() {
    return java.util.Optional.ofNullable(U2FAuthenticationResponseToken);
  }



  /**
   * Sets the value of the 'U2FAuthenticationResponseToken' field.
   * @param value the value to set.
   */
  public void setU2FAuthenticationResponseToken(java.lang.String value) {
    this.U2FAuthenticationResponseToken = value;
  }

  /**
   * Gets the value of the 'counter' field.
   * @return The value of the 'counter' field.
   */
  public java.util.Optional<java.lang.Integer> getCounter() {
    // Empty when the field is null; otherwise holds the boxed value that customEncode writes as an
    // int.
    return java.util.Optional.ofNullable(counter);
  }



  /**
   * Sets the value of the 'counter' field.
   * @param value the value to set.
   */
  public void setCounter(java.lang.Integer value) {
    this.counter = value;
  }

  /**
   * Gets the value of the 'publicKey' field.
   * @return The value of the 'publicKey' field.
   */
  public java.util.Optional<java.lang.String> getPublicKey() {
    return java.util.Optional.ofNullable(publicKey);
  }



  /**
   * Sets the value of the 'publicKey' field.
   * @param value the value to set.
   */
  public void setPublicKey(java.lang.String value) {
    this.publicKey = value;
  }

  /**
   * Gets the value of the 'attestationCert' field.
   * @return The value of the 'attestationCert' field.
   */
  public java.util.Optional<java.lang.String> getAttestationCert() {
    return java.util.Optional.ofNullable(attestationCert);
  }



  /**
   * Sets the value of the 'attestationCert' field.
   * @param value the value to set.
   */
  public void setAttestationCert(java.lang.String value) {
    this.attestationCert = value;
  }

  /**
   * Gets the value of the 'clientTenantId' field.
   * @return The value of the 'clientTenantId' field.
   */
  public java.util.Optional<java.lang.String> getClientTenantId() {
    return java.util.Optional.ofNullable(clientTenantId);
  }



  /**
   * Sets the value of the 'clientTenantId' field.
   * @param value the value to set.
   */
  public void setClientTenantId(java.lang.String value) {
    this.clientTenantId = value;
  }

  /**
   * Gets the value of the 'username' field.
   * @return The value of the 'username' field.
   */
  public java.util.Optional<java.lang.String> getUsername() {
    return java.util.Optional.ofNullable(username);
  }



  /**
   * Sets the value of the 'username' field.
   * @param value the value to set.
   */
  public void setUsername(java.lang.String value) {
    this.username = value;
  }

  /**
   * Gets the value of the 'userClaims' field.
   * @return The value of the 'userClaims' field.
   */
  public java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> getUserClaims() {
    // A present Optional wraps the record's own map, not a copy.
    return java.util.Optional.ofNullable(userClaims);
  }



  /**
   * Sets the value of the 'userClaims' field.
   * @param value the value to set.
   */
  public void setUserClaims(java.util.Map<java.lang.String,java.lang.String> value) {
    this.userClaims = value;
  }

  /**
   * Gets the value of the 'userSensitiveClaims' field.
   * @return The value of the 'userSensitiveClaims' field.
   */
  public java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> getUserSensitiveClaims() {
    return java.util.Optional.ofNullable(userSensitiveClaims);
  }



  /**
   * Sets the value of the 'userSensitiveClaims' field.
   * @param value the value to set.
   */
  public void setUserSensitiveClaims(java.util.Map<java.lang.String,java.lang.String> value) {
    this.userSensitiveClaims = value;
  }

  /**
   * Gets the value of the 'customMetadata' field.
   * @return The value of the 'customMetadata' field.
   */
  public java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> getCustomMetadata() {
    return java.util.Optional.ofNullable(customMetadata);
  }



  /**
   * Sets the value of the 'customMetadata' field.
   * @param value the value to set.
   */
  public void setCustomMetadata(java.util.Map<java.lang.String,java.lang.String> value) {
    this.customMetadata = value;
  }

  /**
   * Creates a new AuthenticationSuccessful RecordBuilder.
   * @return A new AuthenticationSuccessful RecordBuilder
   */
  public static AuthenticationSuccessful.Builder newBuilder() {
    // The new builder starts with every field unset, so build fills all fields that are never set
    // from schema defaults.
    return new AuthenticationSuccessful.Builder();
  }

  /**
   * Creates a new AuthenticationSuccessful RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new AuthenticationSuccessful RecordBuilder
   */
  public static AuthenticationSuccessful.Builder newBuilder(AuthenticationSuccessful.Builder other) {
    // A null argument yields an empty builder instead of a NullPointerException.
    if (other == null) {
      return new AuthenticationSuccessful.Builder();
    }
    return new AuthenticationSuccessful.Builder(other);
  }

  /**
   * Creates a new AuthenticationSuccessful RecordBuilder by copying an existing AuthenticationSuccessful instance.
   * @param other The existing instance to copy.
   * @return A new AuthenticationSuccessful RecordBuilder
   */
  public static AuthenticationSuccessful.Builder newBuilder(AuthenticationSuccessful other) {
    // As with the builder overload, null gives an empty builder. Otherwise each field the source
    // holds validly is deep-copied and marked as set.
    if (other == null) {
      return new AuthenticationSuccessful.Builder();
    }
    return new AuthenticationSuccessful.Builder(other);
  }

  /**
   * RecordBuilder for AuthenticationSuccessful instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<AuthenticationSuccessful>
    implements org.apache.avro.data.RecordBuilder<AuthenticationSuccessful> {

    /**
     * Working copies kept apart from any record. build copies these references into a new record,
     * together with defaults for fields whose flag is still false.
     */
    public java.lang.String clientId;
    public java.util.List<java.lang.String> acr_values;
    public java.util.List<java.lang.String> scopes;
    public java.lang.String midUid;
    public java.lang.String credentialId;
    public java.lang.String U2FAuthenticationRequestToken;
    public java.lang.String U2FAuthenticationResponseToken;
    public java.lang.Integer counter;
    public java.lang.String publicKey;
    public java.lang.String attestationCert;
    public java.lang.String clientTenantId;
    public java.lang.String username;
    public java.util.Map<java.lang.String,java.lang.String> userClaims;
    public java.util.Map<java.lang.String,java.lang.String> userSensitiveClaims;
    public java.util.Map<java.lang.String,java.lang.String> customMetadata;

    /** Creates a new Builder */
    public Builder() {
      // Every entry in fieldSetFlags starts false, so until a setter runs, build treats each field
      // as unset.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    public Builder(AuthenticationSuccessful.Builder other) {
      // The base constructor takes over the other builder's state before the per-field copies
      // below.
      super(other);
      // isValidValue passes a non-null value, or null for a field whose schema admits null. A null
      // clientId is therefore skipped and keeps the state the base constructor gave it. The set
      // flag comes from the other builder rather than being forced true, so a field the source
      // never set still falls back to its default in build.
      if (isValidValue(fields()[0], other.clientId)) {
        this.clientId = data().deepCopy(fields()[0].schema(), other.clientId);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.acr_values)) {
        // deepCopy builds a new list, so changes to either builder's list afterward do not reach
        // the other.
        this.acr_values = data().deepCopy(fields()[1].schema(), other.acr_values);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.scopes)) {
        this.scopes = data().deepCopy(fields()[2].schema(), other.scopes);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (isValidValue(fields()[3], other.midUid)) {
        this.midUid = data().deepCopy(fields()[3].schema(), other.midUid);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
      if (isValidValue(fields()[4], other.credentialId)) {
        this.credentialId = data().deepCopy(fields()[4].schema(), other.credentialId);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.U2FAuthenticationRequestToken)) {
        this.U2FAuthenticationRequestToken = data().deepCopy(fields()[5].schema(), other.U2FAuthenticationRequestToken);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      if (isValidValue(fields()[6], other.U2FAuthenticationResponseToken)) {
        this.U2FAuthenticationResponseToken = data().deepCopy(fields()[6].schema(), other.U2FAuthenticationResponseToken);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
      if (isValidValue(fields()[7], other.counter)) {
        // The counter is copied through the schema like the other fields, keeping the same flag
        // rule as the fields above.
        this.counter = data().deepCopy(fields()[7].schema(), other.counter);
        fieldSetFlags()[7] = other.fieldSetFlags()[7];
      }
      if (isValidValue(fields()[8], other.publicKey)) {
        this.publicKey = data().deepCopy(fields()[8].schema(), other.publicKey);
        fieldSetFlags()[8] = other.fieldSetFlags()[8];
      }
      if (isValidValue(fields()[9], other.attestationCert)) {
        this.attestationCert = data().deepCopy(fields()[9].schema(), other.attestationCert);
        fieldSetFlags()[9] = other.fieldSetFlags()[9];
      }
      if (isValidValue(fields()[10], other.clientTenantId)) {
        this.clientTenantId = data().deepCopy(fields()[10].schema(), other.clientTenantId);
        fieldSetFlags()[10] = other.fieldSetFlags()[10];
      }
      if (isValidValue(fields()[11], other.username)) {
        this.username = data().deepCopy(fields()[11].schema(), other.username);
        fieldSetFlags()[11] = other.fieldSetFlags()[11];
      }
      if (isValidValue(fields()[12], other.userClaims)) {
        // The map is deep-copied, so the two builders never share a claims map.
        this.userClaims = data().deepCopy(fields()[12].schema(), other.userClaims);
        fieldSetFlags()[12] = other.fieldSetFlags()[12];
      }
      if (isValidValue(fields()[13], other.userSensitiveClaims)) {
        this.userSensitiveClaims = data().deepCopy(fields()[13].schema(), other.userSensitiveClaims);
        fieldSetFlags()[13] = other.fieldSetFlags()[13];
      }
      if (isValidValue(fields()[14], other.customMetadata)) {
        this.customMetadata = data().deepCopy(fields()[14].schema(), other.customMetadata);
        fieldSetFlags()[14] = other.fieldSetFlags()[14];
      }
    }

    /**
     * Creates a Builder by copying an existing AuthenticationSuccessful instance
     * @param other The existing instance to copy.
     */
    public Builder(AuthenticationSuccessful other) {
      // Starts from a blank builder because a record has no set flags to inherit.
      super(SCHEMA$);
      // Every value that passes isValidValue is marked set, including null optional fields, so
      // build keeps those nulls instead of asking for defaults. A null clientId fails the check
      // and stays unset, which makes build throw for it later.
      if (isValidValue(fields()[0], other.clientId)) {
        this.clientId = data().deepCopy(fields()[0].schema(), other.clientId);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.acr_values)) {
        // Copies the list, so building from this builder never hands back the source record's
        // list.
        this.acr_values = data().deepCopy(fields()[1].schema(), other.acr_values);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.scopes)) {
        this.scopes = data().deepCopy(fields()[2].schema(), other.scopes);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.midUid)) {
        this.midUid = data().deepCopy(fields()[3].schema(), other.midUid);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.credentialId)) {
        this.credentialId = data().deepCopy(fields()[4].schema(), other.credentialId);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.U2FAuthenticationRequestToken)) {
        this.U2FAuthenticationRequestToken = data().deepCopy(fields()[5].schema(), other.U2FAuthenticationRequestToken);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.U2FAuthenticationResponseToken)) {
        this.U2FAuthenticationResponseToken = data().deepCopy(fields()[6].schema(), other.U2FAuthenticationResponseToken);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.counter)) {
        this.counter = data().deepCopy(fields()[7].schema(), other.counter);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.publicKey)) {
        this.publicKey = data().deepCopy(fields()[8].schema(), other.publicKey);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.attestationCert)) {
        this.attestationCert = data().deepCopy(fields()[9].schema(), other.attestationCert);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.clientTenantId)) {
        this.clientTenantId = data().deepCopy(fields()[10].schema(), other.clientTenantId);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.username)) {
        this.username = data().deepCopy(fields()[11].schema(), other.username);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.userClaims)) {
        this.userClaims = data().deepCopy(fields()[12].schema(), other.userClaims);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.userSensitiveClaims)) {
        // The sensitive-claims map gets the same deep copy and forced set flag as every other
        // field.
        this.userSensitiveClaims = data().deepCopy(fields()[13].schema(), other.userSensitiveClaims);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.customMetadata)) {
        this.customMetadata = data().deepCopy(fields()[14].schema(), other.customMetadata);
        fieldSetFlags()[14] = true;
      }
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
    public AuthenticationSuccessful.Builder setClientId(java.lang.String value) {
      // validate rejects a null argument for a field whose schema does not admit null.
      // setClientId(null) therefore throws before anything is stored, while setMidUid(null) is
      // accepted.
      validate(fields()[0], value);
      // Stored by reference; unlike the copy constructors, the setter does not copy its argument.
      this.clientId = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'clientId' field has been set.
      * @return True if the 'clientId' field has been set, false otherwise.
      */
    public boolean hasClientId() {
      // Reports the flag, not whether the value is non-null.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'clientId' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearClientId() {
      // Resets both value and flag, so build goes back to the schema default. clientId has no
      // default, so building after this call fails unless it is set again.
      clientId = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'acr_values' field.
      * @return The value.
      */
    public java.util.List<java.lang.String> getAcrValues() {
      return acr_values;
    }


    /**
      * Sets the value of the 'acr_values' field.
      * @param value The value of 'acr_values'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setAcrValues(java.util.List<java.lang.String> value) {
      // Null throws here because the acr_values schema has no null branch. A valid list is kept by
      // reference, so the record built later shares this exact list with the builder.
      validate(fields()[1], value);
      this.acr_values = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'acr_values' field has been set.
      * @return True if the 'acr_values' field has been set, false otherwise.
      */
    public boolean hasAcrValues() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'acr_values' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearAcrValues() {
      acr_values = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'scopes' field.
      * @return The value.
      */
    public java.util.List<java.lang.String> getScopes() {
      return scopes;
    }


    /**
      * Sets the value of the 'scopes' field.
      * @param value The value of 'scopes'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setScopes(java.util.List<java.lang.String> value) {
      // Same rules as setAcrValues: a null list is rejected, and a given list is shared with the
      // built record.
      validate(fields()[2], value);
      this.scopes = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'scopes' field has been set.
      * @return True if the 'scopes' field has been set, false otherwise.
      */
    public boolean hasScopes() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'scopes' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearScopes() {
      scopes = null;
      fieldSetFlags()[2] = false;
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
    public AuthenticationSuccessful.Builder setMidUid(java.lang.String value) {
      // Null is accepted because midUid is a null-first union. The flag still becomes true, so
      // hasMidUid then returns true while the value is null.
      validate(fields()[3], value);
      this.midUid = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'midUid' field has been set.
      * @return True if the 'midUid' field has been set, false otherwise.
      */
    public boolean hasMidUid() {
      // True after setMidUid(null) as well, since only the flag is consulted.
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'midUid' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearMidUid() {
      midUid = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'credentialId' field.
      * @return The value.
      */
    public java.lang.String getCredentialId() {
      return credentialId;
    }


    /**
      * Sets the value of the 'credentialId' field.
      * @param value The value of 'credentialId'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setCredentialId(java.lang.String value) {
      validate(fields()[4], value);
      this.credentialId = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'credentialId' field has been set.
      * @return True if the 'credentialId' field has been set, false otherwise.
      */
    public boolean hasCredentialId() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'credentialId' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearCredentialId() {
      credentialId = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'U2FAuthenticationRequestToken' field.
      * @return The value.
      */
    public java.lang.String getU2FAuthenticationRequestToken() {
      return U2FAuthenticationRequestToken;
    }


    /**
      * Sets the value of the 'U2FAuthenticationRequestToken' field.
      * @param value The value of 'U2FAuthenticationRequestToken'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setU2FAuthenticationRequestToken(java.lang.String value) {
      // Accepts null for the same union reason as setMidUid. The token string is stored exactly as
      // given, with no format check.
      validate(fields()[5], value);
      this.U2FAuthenticationRequestToken = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'U2FAuthenticationRequestToken' field has been set.
      * @return True if the 'U2FAuthenticationRequestToken' field has been set, false otherwise.
      */
    public boolean hasU2FAuthenticationRequestToken() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'U2FAuthenticationRequestToken' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearU2FAuthenticationRequestToken() {
      U2FAuthenticationRequestToken = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'U2FAuthenticationResponseToken' field.
      * @return The value.
      */
    public java.lang.String getU2FAuthenticationResponseToken() {
      return U2FAuthenticationResponseToken;
    }


    /**
      * Sets the value of the 'U2FAuthenticationResponseToken' field.
      * @param value The value of 'U2FAuthenticationResponseToken'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setU2FAuthenticationResponseToken(java.lang.String value) {
      validate(fields()[6], value);
      this.U2FAuthenticationResponseToken = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'U2FAuthenticationResponseToken' field has been set.
      * @return True if the 'U2FAuthenticationResponseToken' field has been set, false otherwise.
      */
    public boolean hasU2FAuthenticationResponseToken() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'U2FAuthenticationResponseToken' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearU2FAuthenticationResponseToken() {
      U2FAuthenticationResponseToken = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'counter' field.
      * @return The value.
      */
    public java.lang.Integer getCounter() {
      return counter;
    }


    /**
      * Sets the value of the 'counter' field.
      * @param value The value of 'counter'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setCounter(java.lang.Integer value) {
      // Accepts null because counter's schema is a union with null; any Integer, including
      // negatives, passes.
      validate(fields()[7], value);
      this.counter = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'counter' field has been set.
      * @return True if the 'counter' field has been set, false otherwise.
      */
    public boolean hasCounter() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'counter' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearCounter() {
      counter = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'publicKey' field.
      * @return The value.
      */
    public java.lang.String getPublicKey() {
      return publicKey;
    }


    /**
      * Sets the value of the 'publicKey' field.
      * @param value The value of 'publicKey'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setPublicKey(java.lang.String value) {
      validate(fields()[8], value);
      this.publicKey = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'publicKey' field has been set.
      * @return True if the 'publicKey' field has been set, false otherwise.
      */
    public boolean hasPublicKey() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'publicKey' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearPublicKey() {
      publicKey = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'attestationCert' field.
      * @return The value.
      */
    public java.lang.String getAttestationCert() {
      return attestationCert;
    }


    /**
      * Sets the value of the 'attestationCert' field.
      * @param value The value of 'attestationCert'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setAttestationCert(java.lang.String value) {
      validate(fields()[9], value);
      this.attestationCert = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'attestationCert' field has been set.
      * @return True if the 'attestationCert' field has been set, false otherwise.
      */
    public boolean hasAttestationCert() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'attestationCert' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearAttestationCert() {
      attestationCert = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'clientTenantId' field.
      * @return The value.
      */
    public java.lang.String getClientTenantId() {
      return clientTenantId;
    }


    /**
      * Sets the value of the 'clientTenantId' field.
      * @param value The value of 'clientTenantId'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setClientTenantId(java.lang.String value) {
      validate(fields()[10], value);
      this.clientTenantId = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'clientTenantId' field has been set.
      * @return True if the 'clientTenantId' field has been set, false otherwise.
      */
    public boolean hasClientTenantId() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'clientTenantId' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearClientTenantId() {
      clientTenantId = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'username' field.
      * @return The value.
      */
    public java.lang.String getUsername() {
      return username;
    }


    /**
      * Sets the value of the 'username' field.
      * @param value The value of 'username'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setUsername(java.lang.String value) {
      // Accepts null. A non-null username is kept as the same String reference.
      validate(fields()[11], value);
      this.username = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'username' field has been set.
      * @return True if the 'username' field has been set, false otherwise.
      */
    public boolean hasUsername() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'username' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearUsername() {
      username = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'userClaims' field.
      * @return The value.
      */
    public java.util.Map<java.lang.String,java.lang.String> getUserClaims() {
      return userClaims;
    }


    /**
      * Sets the value of the 'userClaims' field.
      * @param value The value of 'userClaims'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setUserClaims(java.util.Map<java.lang.String,java.lang.String> value) {
      // The map is kept by reference without copying, so later puts into it by the caller show up
      // in the record that build returns.
      validate(fields()[12], value);
      this.userClaims = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'userClaims' field has been set.
      * @return True if the 'userClaims' field has been set, false otherwise.
      */
    public boolean hasUserClaims() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'userClaims' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearUserClaims() {
      // After clearing, build uses the null default for userClaims from the schema.
      userClaims = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /**
      * Gets the value of the 'userSensitiveClaims' field.
      * @return The value.
      */
    public java.util.Map<java.lang.String,java.lang.String> getUserSensitiveClaims() {
      return userSensitiveClaims;
    }


    /**
      * Sets the value of the 'userSensitiveClaims' field.
      * @param value The value of 'userSensitiveClaims'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setUserSensitiveClaims(java.util.Map<java.lang.String,java.lang.String> value) {
      validate(fields()[13], value);
      this.userSensitiveClaims = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'userSensitiveClaims' field has been set.
      * @return True if the 'userSensitiveClaims' field has been set, false otherwise.
      */
    public boolean hasUserSensitiveClaims() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'userSensitiveClaims' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearUserSensitiveClaims() {
      userSensitiveClaims = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /**
      * Gets the value of the 'customMetadata' field.
      * @return The value.
      */
    public java.util.Map<java.lang.String,java.lang.String> getCustomMetadata() {
      return customMetadata;
    }


    /**
      * Sets the value of the 'customMetadata' field.
      * @param value The value of 'customMetadata'.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder setCustomMetadata(java.util.Map<java.lang.String,java.lang.String> value) {
      // Accepts null or any map; key and value contents are not examined until encoding.
      validate(fields()[14], value);
      this.customMetadata = value;
      fieldSetFlags()[14] = true;
      return this;
    }

    /**
      * Checks whether the 'customMetadata' field has been set.
      * @return True if the 'customMetadata' field has been set, false otherwise.
      */
    public boolean hasCustomMetadata() {
      return fieldSetFlags()[14];
    }


    /**
      * Clears the value of the 'customMetadata' field.
      * @return This builder.
      */
    public AuthenticationSuccessful.Builder clearCustomMetadata() {
      customMetadata = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public AuthenticationSuccessful build() {
      // For each position, a true flag takes the builder's value and a false flag asks the schema
      // for that field's default. For example, with only clientId, acr_values and scopes set,
      // positions 3 to 14 all become null from their defaults.
      try {
        AuthenticationSuccessful record = new AuthenticationSuccessful();
        // clientId has no schema default, so an unset clientId makes defaultValue throw
        // AvroMissingFieldException instead of yielding null.
        record.clientId = fieldSetFlags()[0] ? this.clientId : (java.lang.String) defaultValue(fields()[0]);
        // acr_values also lacks a default, so an unset list ends the build the same way as an
        // unset clientId.
        record.acr_values = fieldSetFlags()[1] ? this.acr_values : (java.util.List<java.lang.String>) defaultValue(fields()[1]);
        record.scopes = fieldSetFlags()[2] ? this.scopes : (java.util.List<java.lang.String>) defaultValue(fields()[2]);
        // midUid's schema default is null, so an unset midUid simply becomes null.
        record.midUid = fieldSetFlags()[3] ? this.midUid : (java.lang.String) defaultValue(fields()[3]);
        record.credentialId = fieldSetFlags()[4] ? this.credentialId : (java.lang.String) defaultValue(fields()[4]);
        record.U2FAuthenticationRequestToken = fieldSetFlags()[5] ? this.U2FAuthenticationRequestToken : (java.lang.String) defaultValue(fields()[5]);
        record.U2FAuthenticationResponseToken = fieldSetFlags()[6] ? this.U2FAuthenticationResponseToken : (java.lang.String) defaultValue(fields()[6]);
        // The counter default is null as well, never zero.
        record.counter = fieldSetFlags()[7] ? this.counter : (java.lang.Integer) defaultValue(fields()[7]);
        record.publicKey = fieldSetFlags()[8] ? this.publicKey : (java.lang.String) defaultValue(fields()[8]);
        record.attestationCert = fieldSetFlags()[9] ? this.attestationCert : (java.lang.String) defaultValue(fields()[9]);
        record.clientTenantId = fieldSetFlags()[10] ? this.clientTenantId : (java.lang.String) defaultValue(fields()[10]);
        record.username = fieldSetFlags()[11] ? this.username : (java.lang.String) defaultValue(fields()[11]);
        // Map fields default to null rather than an empty map.
        record.userClaims = fieldSetFlags()[12] ? this.userClaims : (java.util.Map<java.lang.String,java.lang.String>) defaultValue(fields()[12]);
        record.userSensitiveClaims = fieldSetFlags()[13] ? this.userSensitiveClaims : (java.util.Map<java.lang.String,java.lang.String>) defaultValue(fields()[13]);
        record.customMetadata = fieldSetFlags()[14] ? this.customMetadata : (java.util.Map<java.lang.String,java.lang.String>) defaultValue(fields()[14]);
        // The new record holds the builder's own references, so the builder and the record share
        // any set lists or maps.
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        // Rethrown unchanged so that callers can tell a missing required field apart from other
        // failures.
        throw e;
      } catch (java.lang.Exception e) {
        // Any other failure while filling the record, such as a failed cast of a default, is
        // wrapped in the unchecked AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * A datum writer for SCHEMA$ taken from the shared model. The cast is needed because
   * createDatumWriter is not typed to this class.
   */
  @SuppressWarnings("unchecked")
  public static final org.apache.avro.io.DatumWriter<AuthenticationSuccessful>
    WRITER$ = (org.apache.avro.io.DatumWriter<AuthenticationSuccessful>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Java externalization hook. It writes only the Avro binary body, with no header and no schema,
   * so readExternal must read with exactly the same schema.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  public static final org.apache.avro.io.DatumReader<AuthenticationSuccessful>
    READER$ = (org.apache.avro.io.DatumReader<AuthenticationSuccessful>)MODEL$.createDatumReader(SCHEMA$);

  /**
   * Java serialization creates the object with the public no-argument constructor and then calls
   * this method to fill it in place. Existing lists and maps are reused only where READER$ chooses
   * to.
   */
  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Reads with SCHEMA$ as both writer and reader schema, so data written with a different schema
    // is misread rather than resolved.
    READER$.read(this, SpecificData.getDecoder(in));
  }

  /**
   * Returning true lets Avro's specific datum writer and reader call customEncode and customDecode
   * instead of walking the fields through get and put.
   */
  @Override public boolean hasCustomCoders() { return true; }

  /**
   * Writes the fields in SCHEMA$ order with no names or tags, so customDecode's fast path depends
   * on this exact order. acr_values and scopes must be non-null, because size() is called on them
   * directly and a null list throws NullPointerException.
   */
  @Override public void customEncode(org.apache.avro.io.Encoder out)
    throws java.io.IOException
  {
    out.writeString(this.clientId);

    // The item count goes out before the items, so the size is taken first.
    long size0 = this.acr_values.size();
    out.writeArrayStart();
    // Declares the number of items that must follow before writeArrayEnd; writing more or fewer
    // would leave malformed output.
    out.setItemCount(size0);
    long actualSize0 = 0;
    // Counts what the iteration actually yields, to check against the count already declared.
    for (java.lang.String e0: this.acr_values) {
      actualSize0++;
      out.startItem();
      out.writeString(e0);
    }
    out.writeArrayEnd();
    // If the list changed between size() and iteration, the declared count no longer matches the
    // items written. For example, a declared 3 against 4 iterated items throws, and whatever was
    // written to the encoder so far cannot be decoded.
    if (actualSize0 != size0)
      throw new java.util.ConcurrentModificationException("Array-size written was " + size0 + ", but element count was " + actualSize0 + ".");

    long size1 = this.scopes.size();
    out.writeArrayStart();
    out.setItemCount(size1);
    long actualSize1 = 0;
    for (java.lang.String e1: this.scopes) {
      actualSize1++;
      out.startItem();
      out.writeString(e1);
    }
    out.writeArrayEnd();
    if (actualSize1 != size1)
      throw new java.util.ConcurrentModificationException("Array-size written was " + size1 + ", but element count was " + actualSize1 + ".");

    // The union branch index follows SCHEMA$'s branch order. Index 0 is null with no payload;
    // index 1 is followed by the string. For example, midUid "x" is written as index 1 and then
    // "x".
    if (this.midUid == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.midUid);
    }

    if (this.credentialId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.credentialId);
    }

    if (this.U2FAuthenticationRequestToken == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.U2FAuthenticationRequestToken);
    }

    if (this.U2FAuthenticationResponseToken == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.U2FAuthenticationResponseToken);
    }

    // After index 1, the Integer is unboxed and written as an Avro int.
    if (this.counter == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeInt(this.counter);
    }

    // publicKey is written as an ordinary string; any text encoding it carries is outside this
    // method.
    if (this.publicKey == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.publicKey);
    }

    if (this.attestationCert == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.attestationCert);
    }

    if (this.clientTenantId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.clientTenantId);
    }

    if (this.username == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.username);
    }

    // A null map writes only branch index 0. A non-null map writes index 1, then a count and
    // alternating key and value strings, with the same declared-count check as the arrays.
    if (this.userClaims == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      long size2 = this.userClaims.size();
      out.writeMapStart();
      out.setItemCount(size2);
      long actualSize2 = 0;
      for (java.util.Map.Entry<java.lang.String, java.lang.String> e2: this.userClaims.entrySet()) {
        actualSize2++;
        out.startItem();
        out.writeString(e2.getKey());
        // Each value is written as it is; only the key and value strings are encoded, never the
        // map's implementation type.
        java.lang.String value3 = e2.getValue();
        out.writeString(value3);
      }
      out.writeMapEnd();
      // Detects a map whose entry count changed while it was being written, the same way the array
      // check does.
      if (actualSize2 != size2)
        throw new java.util.ConcurrentModificationException("Map-size written was " + size2 + ", but element count was " + actualSize2 + ".");
    }

    // Sensitive claims are encoded exactly like userClaims, with no masking or special handling.
    if (this.userSensitiveClaims == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      long size4 = this.userSensitiveClaims.size();
      out.writeMapStart();
      out.setItemCount(size4);
      long actualSize4 = 0;
      for (java.util.Map.Entry<java.lang.String, java.lang.String> e4: this.userSensitiveClaims.entrySet()) {
        actualSize4++;
        out.startItem();
        out.writeString(e4.getKey());
        java.lang.String value5 = e4.getValue();
        out.writeString(value5);
      }
      out.writeMapEnd();
      if (actualSize4 != size4)
        throw new java.util.ConcurrentModificationException("Map-size written was " + size4 + ", but element count was " + actualSize4 + ".");
    }

    // Last field in schema order, so it ends the record's binary body.
    if (this.customMetadata == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      long size6 = this.customMetadata.size();
      out.writeMapStart();
      out.setItemCount(size6);
      long actualSize6 = 0;
      for (java.util.Map.Entry<java.lang.String, java.lang.String> e6: this.customMetadata.entrySet()) {
        actualSize6++;
        out.startItem();
        out.writeString(e6.getKey());
        java.lang.String value7 = e6.getValue();
        out.writeString(value7);
      }
      out.writeMapEnd();
      if (actualSize6 != size6)
        throw new java.util.ConcurrentModificationException("Map-size written was " + size6 + ", but element count was " + actualSize6 + ".");
    }

  }

  /**
   * Reads a record through a ResolvingDecoder, which adapts data written with another schema to
   * SCHEMA$. Existing lists and maps in this instance are cleared and reused, so decoding into a
   * reused object never appends to old contents.
   */
  @Override public void customDecode(org.apache.avro.io.ResolvingDecoder in)
    throws java.io.IOException
  {
    // Returns null when the writer's field order matches SCHEMA$, which allows the straight-line
    // path below. Otherwise it returns the reader fields in the order the data presents them.
    org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
    if (fieldOrder == null) {
      this.clientId = in.readString();

      // readArrayStart returns the item count of the first block, and 0 for an empty array.
      long size0 = in.readArrayStart();
      java.util.List<java.lang.String> a0 = this.acr_values;
      if (a0 == null) {
        // The first block's count, narrowed to int, is used only as the initial capacity.
        a0 = new SpecificData.Array<java.lang.String>((int)size0, SCHEMA$.getField("acr_values").schema());
        this.acr_values = a0;
      } else a0.clear();
      SpecificData.Array<java.lang.String> ga0 = (a0 instanceof SpecificData.Array ? (SpecificData.Array<java.lang.String>)a0 : null);
      // Arrays can arrive in several blocks. For counts 3 and 2, the inner loop reads 3 items,
      // arrayNext returns 2, the loop reads 2 more, and then arrayNext returns 0, which ends the
      // loop.
      for ( ; 0 < size0; size0 = in.arrayNext()) {
        for ( ; size0 != 0; size0--) {
          java.lang.String e0 = (ga0 != null ? ga0.peek() : null);
          e0 = in.readString();
          a0.add(e0);
        }
      }

      // scopes is decoded exactly like acr_values, including reuse of an existing list.
      long size1 = in.readArrayStart();
      java.util.List<java.lang.String> a1 = this.scopes;
      if (a1 == null) {
        a1 = new SpecificData.Array<java.lang.String>((int)size1, SCHEMA$.getField("scopes").schema());
        this.scopes = a1;
      } else a1.clear();
      SpecificData.Array<java.lang.String> ga1 = (a1 instanceof SpecificData.Array ? (SpecificData.Array<java.lang.String>)a1 : null);
      for ( ; 0 < size1; size1 = in.arrayNext()) {
        for ( ; size1 != 0; size1--) {
          java.lang.String e1 = (ga1 != null ? ga1.peek() : null);
          e1 = in.readString();
          a1.add(e1);
        }
      }

      // Only index 1 selects the string branch; any other index reads a null and clears the field.
      int idx2 = in.readIndex();
      if (idx2 != 1) {
        in.readNull();
        this.midUid = null;
      } else {
        this.midUid = in.readString();
      }

      int idx3 = in.readIndex();
      if (idx3 != 1) {
        in.readNull();
        this.credentialId = null;
      } else {
        this.credentialId = in.readString();
      }

      int idx4 = in.readIndex();
      if (idx4 != 1) {
        in.readNull();
        this.U2FAuthenticationRequestToken = null;
      } else {
        this.U2FAuthenticationRequestToken = in.readString();
      }

      int idx5 = in.readIndex();
      if (idx5 != 1) {
        in.readNull();
        this.U2FAuthenticationResponseToken = null;
      } else {
        this.U2FAuthenticationResponseToken = in.readString();
      }

      int idx6 = in.readIndex();
      if (idx6 != 1) {
        in.readNull();
        this.counter = null;
      } else {
        // The int read here is boxed into the Integer field.
        this.counter = in.readInt();
      }

      int idx7 = in.readIndex();
      if (idx7 != 1) {
        in.readNull();
        this.publicKey = null;
      } else {
        this.publicKey = in.readString();
      }

      int idx8 = in.readIndex();
      if (idx8 != 1) {
        in.readNull();
        this.attestationCert = null;
      } else {
        this.attestationCert = in.readString();
      }

      int idx9 = in.readIndex();
      if (idx9 != 1) {
        in.readNull();
        this.clientTenantId = null;
      } else {
        this.clientTenantId = in.readString();
      }

      int idx10 = in.readIndex();
      if (idx10 != 1) {
        in.readNull();
        this.username = null;
      } else {
        this.username = in.readString();
      }

      int idx11 = in.readIndex();
      if (idx11 != 1) {
        in.readNull();
        this.userClaims = null;
      } else {
        // Maps also arrive in blocks; mapNext supplies each later block's count until it returns
        // 0.
        long size11 = in.readMapStart();
        java.util.Map<java.lang.String,java.lang.String> m11 = this.userClaims;
        if (m11 == null) {
          // HashMap sized from the first block's count; this does not limit how many entries later
          // blocks can add.
          m11 = new java.util.HashMap<java.lang.String,java.lang.String>((int)size11);
          this.userClaims = m11;
        } else m11.clear();
        for ( ; 0 < size11; size11 = in.mapNext()) {
          for ( ; size11 != 0; size11--) {
            java.lang.String k11 = null;
            k11 = in.readString();
            java.lang.String v11 = null;
            v11 = in.readString();
            // A key that occurs twice keeps only its last value, because put replaces the earlier
            // entry.
            m11.put(k11, v11);
          }
        }
      }

      int idx12 = in.readIndex();
      if (idx12 != 1) {
        in.readNull();
        this.userSensitiveClaims = null;
      } else {
        long size12 = in.readMapStart();
        java.util.Map<java.lang.String,java.lang.String> m12 = this.userSensitiveClaims;
        if (m12 == null) {
          m12 = new java.util.HashMap<java.lang.String,java.lang.String>((int)size12);
          this.userSensitiveClaims = m12;
        } else m12.clear();
        for ( ; 0 < size12; size12 = in.mapNext()) {
          for ( ; size12 != 0; size12--) {
            java.lang.String k12 = null;
            k12 = in.readString();
            java.lang.String v12 = null;
            v12 = in.readString();
            // Same block and duplicate-key rules as userClaims.
            m12.put(k12, v12);
          }
        }
      }

      int idx13 = in.readIndex();
      if (idx13 != 1) {
        in.readNull();
        this.customMetadata = null;
      } else {
        long size13 = in.readMapStart();
        java.util.Map<java.lang.String,java.lang.String> m13 = this.customMetadata;
        if (m13 == null) {
          m13 = new java.util.HashMap<java.lang.String,java.lang.String>((int)size13);
          this.customMetadata = m13;
        } else m13.clear();
        for ( ; 0 < size13; size13 = in.mapNext()) {
          for ( ; size13 != 0; size13--) {
            java.lang.String k13 = null;
            k13 = in.readString();
            java.lang.String v13 = null;
            v13 = in.readString();
            m13.put(k13, v13);
          }
        }
      }

    } else {
      // Iterates over exactly 15 entries, one for each reader field, and dispatches on the reader
      // position rather than the loop index. For example, if the data puts scopes first,
      // fieldOrder[0].pos() is 2 and scopes is read first.
      for (int i = 0; i < 15; i++) {
        switch (fieldOrder[i].pos()) {
        case 0:
          this.clientId = in.readString();
          break;

        // Same list-reuse and block-loop logic as the straight-line path, but reached in whatever
        // order the data supplies.
        case 1:
          long size14 = in.readArrayStart();
          java.util.List<java.lang.String> a14 = this.acr_values;
          if (a14 == null) {
            a14 = new SpecificData.Array<java.lang.String>((int)size14, SCHEMA$.getField("acr_values").schema());
            this.acr_values = a14;
          } else a14.clear();
          SpecificData.Array<java.lang.String> ga14 = (a14 instanceof SpecificData.Array ? (SpecificData.Array<java.lang.String>)a14 : null);
          for ( ; 0 < size14; size14 = in.arrayNext()) {
            for ( ; size14 != 0; size14--) {
              java.lang.String e14 = (ga14 != null ? ga14.peek() : null);
              e14 = in.readString();
              a14.add(e14);
            }
          }
          break;

        case 2:
          long size15 = in.readArrayStart();
          java.util.List<java.lang.String> a15 = this.scopes;
          if (a15 == null) {
            a15 = new SpecificData.Array<java.lang.String>((int)size15, SCHEMA$.getField("scopes").schema());
            this.scopes = a15;
          } else a15.clear();
          SpecificData.Array<java.lang.String> ga15 = (a15 instanceof SpecificData.Array ? (SpecificData.Array<java.lang.String>)a15 : null);
          for ( ; 0 < size15; size15 = in.arrayNext()) {
            for ( ; size15 != 0; size15--) {
              java.lang.String e15 = (ga15 != null ? ga15.peek() : null);
              e15 = in.readString();
              a15.add(e15);
            }
          }
          break;

        // Union handling is the same as the straight-line path: index 1 reads the string, anything
        // else reads null.
        case 3:
          int idx16 = in.readIndex();
          if (idx16 != 1) {
            in.readNull();
            this.midUid = null;
          } else {
            this.midUid = in.readString();
          }
          break;

        case 4:
          int idx17 = in.readIndex();
          if (idx17 != 1) {
            in.readNull();
            this.credentialId = null;
          } else {
            this.credentialId = in.readString();
          }
          break;

        case 5:
          int idx18 = in.readIndex();
          if (idx18 != 1) {
            in.readNull();
            this.U2FAuthenticationRequestToken = null;
          } else {
            this.U2FAuthenticationRequestToken = in.readString();
          }
          break;

        case 6:
          int idx19 = in.readIndex();
          if (idx19 != 1) {
            in.readNull();
            this.U2FAuthenticationResponseToken = null;
          } else {
            this.U2FAuthenticationResponseToken = in.readString();
          }
          break;

        // Reads the int branch or null, the same as the straight-line path.
        case 7:
          int idx20 = in.readIndex();
          if (idx20 != 1) {
            in.readNull();
            this.counter = null;
          } else {
            this.counter = in.readInt();
          }
          break;

        case 8:
          int idx21 = in.readIndex();
          if (idx21 != 1) {
            in.readNull();
            this.publicKey = null;
          } else {
            this.publicKey = in.readString();
          }
          break;

        case 9:
          int idx22 = in.readIndex();
          if (idx22 != 1) {
            in.readNull();
            this.attestationCert = null;
          } else {
            this.attestationCert = in.readString();
          }
          break;

        case 10:
          int idx23 = in.readIndex();
          if (idx23 != 1) {
            in.readNull();
            this.clientTenantId = null;
          } else {
            this.clientTenantId = in.readString();
          }
          break;

        case 11:
          int idx24 = in.readIndex();
          if (idx24 != 1) {
            in.readNull();
            this.username = null;
          } else {
            this.username = in.readString();
          }
          break;

        // Map decoding as in the straight-line path, reusing and clearing any map already present.
        case 12:
          int idx25 = in.readIndex();
          if (idx25 != 1) {
            in.readNull();
            this.userClaims = null;
          } else {
            long size25 = in.readMapStart();
            java.util.Map<java.lang.String,java.lang.String> m25 = this.userClaims;
            if (m25 == null) {
              m25 = new java.util.HashMap<java.lang.String,java.lang.String>((int)size25);
              this.userClaims = m25;
            } else m25.clear();
            for ( ; 0 < size25; size25 = in.mapNext()) {
              for ( ; size25 != 0; size25--) {
                java.lang.String k25 = null;
                k25 = in.readString();
                java.lang.String v25 = null;
                v25 = in.readString();
                m25.put(k25, v25);
              }
            }
          }
          break;

        case 13:
          int idx26 = in.readIndex();
          if (idx26 != 1) {
            in.readNull();
            this.userSensitiveClaims = null;
          } else {
            long size26 = in.readMapStart();
            java.util.Map<java.lang.String,java.lang.String> m26 = this.userSensitiveClaims;
            if (m26 == null) {
              m26 = new java.util.HashMap<java.lang.String,java.lang.String>((int)size26);
              this.userSensitiveClaims = m26;
            } else m26.clear();
            for ( ; 0 < size26; size26 = in.mapNext()) {
              for ( ; size26 != 0; size26--) {
                java.lang.String k26 = null;
                k26 = in.readString();
                java.lang.String v26 = null;
                v26 = in.readString();
                m26.put(k26, v26);
              }
            }
          }
          break;

        // customMetadata can occur at any step of this loop, not necessarily last.
        case 14:
          int idx27 = in.readIndex();
          if (idx27 != 1) {
            in.readNull();
            this.customMetadata = null;
          } else {
            long size27 = in.readMapStart();
            java.util.Map<java.lang.String,java.lang.String> m27 = this.customMetadata;
            if (m27 == null) {
              m27 = new java.util.HashMap<java.lang.String,java.lang.String>((int)size27);
              this.customMetadata = m27;
            } else m27.clear();
            for ( ; 0 < size27; size27 = in.mapNext()) {
              for ( ; size27 != 0; size27--) {
                java.lang.String k27 = null;
                k27 = in.readString();
                java.lang.String v27 = null;
                v27 = in.readString();
                m27.put(k27, v27);
              }
            }
          }
          break;

        // A position outside 0 to 14 cannot belong to SCHEMA$, so decoding stops with an
        // IOException rather than skipping data.
        default:
          throw new java.io.IOException("Corrupt ResolvingDecoder.");
        }
      }
    }
  }
}
