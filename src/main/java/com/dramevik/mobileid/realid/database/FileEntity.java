package com.dramevik.mobileid.realid.database;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Cardinality;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.QueryExpression;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Requery entity for one stored file path that belongs to a Document, in the same form as
 * MetadataEntity.
 */
public class FileEntity implements File, Persistable {

    public static final NumericAttributeDelegate<FileEntity, Long> ID;

    public static final QueryExpression<Long> DOCUMENT_ID;

    public static final AttributeDelegate<FileEntity, Document> DOCUMENT;

    public static final StringAttributeDelegate<FileEntity, String> PATH;

    public static final Type<FileEntity> $TYPE;

    static {
        ID = new NumericAttributeDelegate<>(new AttributeBuilder<FileEntity, Long>("id", long.class)
                .setProperty(new LongProperty<FileEntity>() {
                    @Override
                    public Long get(FileEntity object) {
                        return object.id;
                    }

                    @Override
                    public void set(FileEntity object, Long value) {
                        object.id = value;
                    }

                    @Override
                    public long getLong(FileEntity object) {
                        return object.id;
                    }

                    @Override
                    public void setLong(FileEntity object, long value) {
                        object.id = value;
                    }
                })
                .setPropertyName("getId")
                .setPropertyState(new Property<FileEntity, PropertyState>() {
                    @Override
                    public PropertyState get(FileEntity object) {
                        return object.$id_state;
                    }

                    @Override
                    public void set(FileEntity object, PropertyState value) {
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

        DOCUMENT_ID = new AttributeBuilder<FileEntity, Long>("document", long.class)
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setForeignKey(true)
                .setReferencedClass(DocumentEntity.class)
                .setReferencedAttribute(new Supplier<Attribute>() {
                    @Override
                    public Attribute get() {
                        return DocumentEntity.ID;
                    }
                })
                .setDeleteAction(ReferentialAction.CASCADE)
                .setUpdateAction(ReferentialAction.CASCADE)
                .setCascadeAction(CascadeAction.SAVE)
                .setMappedAttribute(new Supplier<Attribute>() {
                    @Override
                    public Attribute get() {
                        return DocumentEntity.FILES;
                    }
                })
                .build();

        DOCUMENT = new AttributeDelegate<>(new AttributeBuilder<FileEntity, Document>("document", Document.class)
                .setProperty(new Property<FileEntity, Document>() {
                    @Override
                    public Document get(FileEntity object) {
                        return object.document;
                    }

                    @Override
                    public void set(FileEntity object, Document value) {
                        object.document = value;
                    }
                })
                .setPropertyName("getDocument")
                .setPropertyState(new Property<FileEntity, PropertyState>() {
                    @Override
                    public PropertyState get(FileEntity object) {
                        return object.$document_state;
                    }

                    @Override
                    public void set(FileEntity object, PropertyState value) {
                        object.$document_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setForeignKey(true)
                .setReferencedClass(DocumentEntity.class)
                .setReferencedAttribute(new Supplier<Attribute>() {
                    @Override
                    public Attribute get() {
                        return DocumentEntity.ID;
                    }
                })
                .setDeleteAction(ReferentialAction.CASCADE)
                .setUpdateAction(ReferentialAction.CASCADE)
                .setCascadeAction(CascadeAction.SAVE)
                .setCardinality(Cardinality.MANY_TO_ONE)
                .setMappedAttribute(new Supplier<Attribute>() {
                    @Override
                    public Attribute get() {
                        return DocumentEntity.FILES;
                    }
                })
                .build());

        PATH = new StringAttributeDelegate<>(new AttributeBuilder<FileEntity, String>("path", String.class)
                .setProperty(new Property<FileEntity, String>() {
                    @Override
                    public String get(FileEntity object) {
                        return object.path;
                    }

                    @Override
                    public void set(FileEntity object, String value) {
                        object.path = value;
                    }
                })
                .setPropertyName("getPath")
                .setPropertyState(new Property<FileEntity, PropertyState>() {
                    @Override
                    public PropertyState get(FileEntity object) {
                        return object.$path_state;
                    }

                    @Override
                    public void set(FileEntity object, PropertyState value) {
                        object.$path_state = value;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());

        $TYPE = new TypeBuilder<FileEntity>(FileEntity.class, "File")
                .setBaseType(File.class)
                .setCacheable(true)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new Supplier<FileEntity>() {
                    @Override
                    public FileEntity get() {
                        return new FileEntity();
                    }
                })
                .setProxyProvider(new Function<FileEntity, EntityProxy<FileEntity>>() {
                    @Override
                    public EntityProxy<FileEntity> apply(FileEntity entity) {
                        return entity.$proxy;
                    }
                })
                .addAttribute(DOCUMENT)
                .addAttribute(ID)
                .addAttribute(PATH)
                .addExpression(DOCUMENT_ID)
                .build();
    }

    public Document document;

    public long id;

    public String path;

    public PropertyState $document_state;

    public PropertyState $id_state;

    public PropertyState $path_state;

    public final transient EntityProxy<FileEntity> $proxy = new EntityProxy<>(this, $TYPE);

    @Override
    public long getId() {
        return $proxy.get(ID);
    }

    @Override
    public Document getDocument() {
        return $proxy.get(DOCUMENT);
    }

    public void setDocument(Document value) {
        $proxy.set(DOCUMENT, value);
    }

    @Override
    public String getPath() {
        return $proxy.get(PATH);
    }

    public void setPath(String value) {
        $proxy.set(PATH, value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FileEntity && ((FileEntity) obj).$proxy.equals($proxy);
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
