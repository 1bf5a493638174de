package com.dramevik.mobileid.realid.database;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Cardinality;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.SetAttributeBuilder;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.CollectionInitializer;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;
import java.util.Set;

/**
 * Requery entity for a stored Real ID document, in the form requery's processor gives
 * MetadataEntity: static attribute descriptors drive persistence, and the accessors go through
 * $proxy so that requery tracks load and change state. Metadata and files are one-to-many sets
 * mapped back by their "document" attribute; saving or deleting a document does the same to them.
 */
public class DocumentEntity implements Document, Persistable {

    public static final NumericAttributeDelegate<DocumentEntity, Long> ID;

    public static final StringAttributeDelegate<DocumentEntity, String> FLOW_NAME;

    public static final StringAttributeDelegate<DocumentEntity, String> DOCUMENT_NAME;

    public static final StringAttributeDelegate<DocumentEntity, String> DOCUMENT_TYPE;

    public static final NumericAttributeDelegate<DocumentEntity, Integer> DOCUMENT_NUMBER;

    public static final AttributeDelegate<DocumentEntity, Boolean> SCANNED;

    public static final AttributeDelegate<DocumentEntity, Set<Metadata>> METADATA;

    public static final AttributeDelegate<DocumentEntity, Set<File>> FILES;

    public static final Type<DocumentEntity> $TYPE;

    static {
        ID = new NumericAttributeDelegate<>(new AttributeBuilder<DocumentEntity, Long>("id", long.class)
                .setProperty(new LongProperty<DocumentEntity>() {
                    @Override
                    public Long get(DocumentEntity object) {
                        return object.id;
                    }

                    @Override
                    public void set(DocumentEntity object, Long value) {
                        object.id = value;
                    }

                    @Override
                    public long getLong(DocumentEntity object) {
                        return object.id;
                    }

                    @Override
                    public void setLong(DocumentEntity object, long value) {
                        object.id = value;
                    }
                })
                .setPropertyName("getId")
                .setPropertyState(new Property<DocumentEntity, PropertyState>() {
                    @Override
                    public PropertyState get(DocumentEntity object) {
                        return object.$id_state;
                    }

                    @Override
                    public void set(DocumentEntity object, PropertyState value) {
                        object.$id_state = value;
                    }
                })
                .setKey(true)
                .setGenerated(true)
                .setReadOnly(true)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .buildNumeric());

        FLOW_NAME = new StringAttributeDelegate<>(new AttributeBuilder<DocumentEntity, String>("flowName", String.class)
                .setProperty(new Property<DocumentEntity, String>() {
                    @Override
                    public String get(DocumentEntity object) {
                        return object.flowName;
                    }

                    @Override
                    public void set(DocumentEntity object, String value) {
                        object.flowName = value;
                    }
                })
                .setPropertyName("getFlowName")
                .setPropertyState(new Property<DocumentEntity, PropertyState>() {
                    @Override
                    public PropertyState get(DocumentEntity object) {
                        return object.$flowName_state;
                    }

                    @Override
                    public void set(DocumentEntity object, PropertyState value) {
                        object.$flowName_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());

        DOCUMENT_NAME = new StringAttributeDelegate<>(new AttributeBuilder<DocumentEntity, String>("documentName", String.class)
                .setProperty(new Property<DocumentEntity, String>() {
                    @Override
                    public String get(DocumentEntity object) {
                        return object.documentName;
                    }

                    @Override
                    public void set(DocumentEntity object, String value) {
                        object.documentName = value;
                    }
                })
                .setPropertyName("getDocumentName")
                .setPropertyState(new Property<DocumentEntity, PropertyState>() {
                    @Override
                    public PropertyState get(DocumentEntity object) {
                        return object.$documentName_state;
                    }

                    @Override
                    public void set(DocumentEntity object, PropertyState value) {
                        object.$documentName_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());

        DOCUMENT_TYPE = new StringAttributeDelegate<>(new AttributeBuilder<DocumentEntity, String>("documentType", String.class)
                .setProperty(new Property<DocumentEntity, String>() {
                    @Override
                    public String get(DocumentEntity object) {
                        return object.documentType;
                    }

                    @Override
                    public void set(DocumentEntity object, String value) {
                        object.documentType = value;
                    }
                })
                .setPropertyName("getDocumentType")
                .setPropertyState(new Property<DocumentEntity, PropertyState>() {
                    @Override
                    public PropertyState get(DocumentEntity object) {
                        return object.$documentType_state;
                    }

                    @Override
                    public void set(DocumentEntity object, PropertyState value) {
                        object.$documentType_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());

        DOCUMENT_NUMBER = new NumericAttributeDelegate<>(new AttributeBuilder<DocumentEntity, Integer>("documentNumber", int.class)
                .setProperty(new IntProperty<DocumentEntity>() {
                    @Override
                    public Integer get(DocumentEntity object) {
                        return object.documentNumber;
                    }

                    @Override
                    public void set(DocumentEntity object, Integer value) {
                        object.documentNumber = value;
                    }

                    @Override
                    public int getInt(DocumentEntity object) {
                        return object.documentNumber;
                    }

                    @Override
                    public void setInt(DocumentEntity object, int value) {
                        object.documentNumber = value;
                    }
                })
                .setPropertyName("getDocumentNumber")
                .setPropertyState(new Property<DocumentEntity, PropertyState>() {
                    @Override
                    public PropertyState get(DocumentEntity object) {
                        return object.$documentNumber_state;
                    }

                    @Override
                    public void set(DocumentEntity object, PropertyState value) {
                        object.$documentNumber_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .buildNumeric());

        SCANNED = new AttributeDelegate<>(new AttributeBuilder<DocumentEntity, Boolean>("scanned", boolean.class)
                .setProperty(new BooleanProperty<DocumentEntity>() {
                    @Override
                    public Boolean get(DocumentEntity object) {
                        return object.isScanned;
                    }

                    @Override
                    public void set(DocumentEntity object, Boolean value) {
                        object.isScanned = value;
                    }

                    @Override
                    public boolean getBoolean(DocumentEntity object) {
                        return object.isScanned;
                    }

                    @Override
                    public void setBoolean(DocumentEntity object, boolean value) {
                        object.isScanned = value;
                    }
                })
                .setPropertyName("isScanned")
                .setPropertyState(new Property<DocumentEntity, PropertyState>() {
                    @Override
                    public PropertyState get(DocumentEntity object) {
                        return object.$isScanned_state;
                    }

                    @Override
                    public void set(DocumentEntity object, PropertyState value) {
                        object.$isScanned_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .build());

        METADATA = new AttributeDelegate<>(new SetAttributeBuilder<DocumentEntity, Set<Metadata>, Metadata>("metadata", Set.class, Metadata.class)
                .setProperty(new Property<DocumentEntity, Set<Metadata>>() {
                    @Override
                    public Set<Metadata> get(DocumentEntity object) {
                        return object.metadata;
                    }

                    @Override
                    public void set(DocumentEntity object, Set<Metadata> value) {
                        object.metadata = value;
                    }
                })
                .setPropertyName("getMetadata")
                .setPropertyState(new Property<DocumentEntity, PropertyState>() {
                    @Override
                    public PropertyState get(DocumentEntity object) {
                        return object.$metadata_state;
                    }

                    @Override
                    public void set(DocumentEntity object, PropertyState value) {
                        object.$metadata_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setCascadeAction(CascadeAction.DELETE, CascadeAction.SAVE)
                .setCardinality(Cardinality.ONE_TO_MANY)
                .setInitializer(new CollectionInitializer<DocumentEntity, Set<Metadata>>())
                .setMappedAttribute(new Supplier<Attribute>() {
                    @Override
                    public Attribute get() {
                        return MetadataEntity.DOCUMENT;
                    }
                })
                .build());

        FILES = new AttributeDelegate<>(new SetAttributeBuilder<DocumentEntity, Set<File>, File>("files", Set.class, File.class)
                .setProperty(new Property<DocumentEntity, Set<File>>() {
                    @Override
                    public Set<File> get(DocumentEntity object) {
                        return object.files;
                    }

                    @Override
                    public void set(DocumentEntity object, Set<File> value) {
                        object.files = value;
                    }
                })
                .setPropertyName("getFiles")
                .setPropertyState(new Property<DocumentEntity, PropertyState>() {
                    @Override
                    public PropertyState get(DocumentEntity object) {
                        return object.$files_state;
                    }

                    @Override
                    public void set(DocumentEntity object, PropertyState value) {
                        object.$files_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setCascadeAction(CascadeAction.DELETE, CascadeAction.SAVE)
                .setCardinality(Cardinality.ONE_TO_MANY)
                .setInitializer(new CollectionInitializer<DocumentEntity, Set<File>>())
                .setMappedAttribute(new Supplier<Attribute>() {
                    @Override
                    public Attribute get() {
                        return FileEntity.DOCUMENT;
                    }
                })
                .build());

        $TYPE = new TypeBuilder<DocumentEntity>(DocumentEntity.class, "Document")
                .setBaseType(Document.class)
                .setCacheable(true)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new Supplier<DocumentEntity>() {
                    @Override
                    public DocumentEntity get() {
                        return new DocumentEntity();
                    }
                })
                .setProxyProvider(new Function<DocumentEntity, EntityProxy<DocumentEntity>>() {
                    @Override
                    public EntityProxy<DocumentEntity> apply(DocumentEntity entity) {
                        return entity.$proxy;
                    }
                })
                .addAttribute(ID)
                .addAttribute(FLOW_NAME)
                .addAttribute(DOCUMENT_NAME)
                .addAttribute(DOCUMENT_TYPE)
                .addAttribute(DOCUMENT_NUMBER)
                .addAttribute(SCANNED)
                .addAttribute(METADATA)
                .addAttribute(FILES)
                .build();
    }

    public long id;

    public String flowName;

    public String documentName;

    public String documentType;

    public int documentNumber;

    public boolean isScanned;

    public Set<Metadata> metadata;

    public Set<File> files;

    public PropertyState $id_state;

    public PropertyState $flowName_state;

    public PropertyState $documentName_state;

    public PropertyState $documentType_state;

    public PropertyState $documentNumber_state;

    public PropertyState $isScanned_state;

    public PropertyState $metadata_state;

    public PropertyState $files_state;

    public final transient EntityProxy<DocumentEntity> $proxy = new EntityProxy<>(this, $TYPE);

    // Document.create and the repository's update add to the fields themselves: the sets start as the
    // proxy's tracked collections (loaded from the store on the first read of a stored document).
    {
        $proxy.get(METADATA, false);
        $proxy.get(FILES, false);
    }

    @Override
    public long getId() {
        return $proxy.get(ID);
    }

    @Override
    public String getFlowName() {
        return $proxy.get(FLOW_NAME);
    }

    public void setFlowName(String value) {
        $proxy.set(FLOW_NAME, value);
    }

    @Override
    public String getDocumentName() {
        return $proxy.get(DOCUMENT_NAME);
    }

    public void setDocumentName(String value) {
        $proxy.set(DOCUMENT_NAME, value);
    }

    @Override
    public String getDocumentType() {
        return $proxy.get(DOCUMENT_TYPE);
    }

    public void setDocumentType(String value) {
        $proxy.set(DOCUMENT_TYPE, value);
    }

    @Override
    public int getDocumentNumber() {
        return $proxy.get(DOCUMENT_NUMBER);
    }

    public void setDocumentNumber(int value) {
        $proxy.set(DOCUMENT_NUMBER, value);
    }

    @Override
    public boolean isScanned() {
        return $proxy.get(SCANNED);
    }

    public void setScanned(boolean value) {
        $proxy.set(SCANNED, value);
    }

    @Override
    public Set<Metadata> getMetadata() {
        return $proxy.get(METADATA);
    }

    @Override
    public Set<File> getFiles() {
        return $proxy.get(FILES);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DocumentEntity && ((DocumentEntity) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
