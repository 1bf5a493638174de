/*
 * Builds one requery entity model named "default" that registers the document, file and metadata
 * entity types.
 */
package com.dramevik.mobileid.realid.database;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

public class Models {
    public static final EntityModel DEFAULT = new EntityModelBuilder("default")
            .addType(DocumentEntity.$TYPE)
            .addType(FileEntity.$TYPE)
            .addType(MetadataEntity.$TYPE)
            .build();
}
