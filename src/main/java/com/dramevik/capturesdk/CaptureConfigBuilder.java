/*
 * Collects the settings of a document capture request in public mutable fields, each with a
 * default, and hands all of them to the DocumentCaptureData constructor when build is called.
 */
package com.dramevik.capturesdk;

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.CpuInfo;
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.DeviceSpecification;
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason;
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution;
import com.dramevik.plugin.core.features.configuration.document.DocumentMode;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds a DocumentCaptureData request.
 */
public final class CaptureConfigBuilder {
    public long timeoutMillis;
    public boolean enabled;
    public DocumentMode mode = DocumentMode.READ_MRZ;
    public String description = "";
    public int attempts = 1;
    /**
     * Left null unless a caller sets it; build passes it on as is.
     */
    public MigrationToFhdReason migrationReason;
    public List<String> allowedTypes = CollectionsKt.emptyList();
    public Resolution resolution = Resolution.Companion.getUNKNOWN();
    /**
     * The default specification uses unknown resolutions, three zeros, a one and a CPU info of one
     * with an empty list.
     */
    public DeviceSpecification deviceSpec = new DeviceSpecification(
            Resolution.Companion.getUNKNOWN(), 0, 0, 0, 1, Resolution.Companion.getUNKNOWN(),
            new CpuInfo(1, CollectionsKt.emptyList())
    );

    /**
     * Reads the fields at call time, so each call reflects the values set so far.
     */
    public final DocumentCaptureData build() {
        return new DocumentCaptureData(timeoutMillis, enabled, mode, description, attempts, allowedTypes, resolution, deviceSpec, migrationReason);
    }
}
