/*
 * Holds one detected part of a document as four corner points, the part's location and a rectangle
 * spanning the preview frame it was found in. equals and hashCode combine all six fields.
 * DocumentImage.addDocumentRegions relies on equals to skip a region already in its list, so these
 * fields decide what counts as a duplicate.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results;

import android.graphics.PointF;
import android.graphics.Rect;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentLocation;

import java.io.Serializable;

/**
 * This class is used by {@link DocumentImage} to fill the documentRegions list.
 * It represents coordinates of a part of the document.
 */
public class MorphoDocumentRegion implements Serializable {
    /**
     * Final references to mutable PointF objects: the getters return these same objects, so
     * changing one through a getter changes the region, its equality and its hash.
     */
    public final PointF point1;
    public final PointF point2;
    public final PointF point3;
    public final PointF point4;
    public Rect previewRect;
    public DocumentLocation documentLocation;

    /**
     * Initialize the object
     */
    public MorphoDocumentRegion(final DocumentLocation iLocation, final float iX1, final float iY1,
            final float iX2,
            final float iY2, final float iX3, final float iY3, final float iX4, final float iY4,
            final int previewWidth, final int previewHeight) {
        // Each final point field gets its own zero PointF here and receives its coordinates a few
        // lines below, in the order the arguments are given.
        this.point1 = new PointF();
        this.point2 = new PointF();
        this.point3 = new PointF();
        this.point4 = new PointF();
        this.previewRect = null;
        this.documentLocation = null;

        this.point1.set(iX1, iY1);
        this.point2.set(iX2, iY2);
        this.point3.set(iX3, iY3);
        this.point4.set(iX4, iY4);
        this.documentLocation = iLocation;
        // The rectangle always starts at the origin; a 640 by 480 preview gives left 0, top 0,
        // right 640 and bottom 480.
        this.previewRect = new Rect(0, 0, previewWidth, previewHeight);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MorphoDocumentRegion)) {
            return false;
        }

        final MorphoDocumentRegion that = (MorphoDocumentRegion) o;

        // Points are compared by position in order, so the same corners listed in another order do
        // not match.
        if (!this.point1.equals(that.point1)) {
            return false;
        }
        if (!this.point2.equals(that.point2)) {
            return false;
        }
        if (!this.point3.equals(that.point3)) {
            return false;
        }
        if (!this.point4.equals(that.point4)) {
            return false;
        }
        if (!this.previewRect.equals(that.previewRect)) {
            return false;
        }
        if (this.documentLocation != that.documentLocation) {
            return false;
        }

        return true;
    }

    /**
     * Location of the region in the document
     *
     * @return the documentLocation
     */
    public DocumentLocation getDocumentLocation() {
        return this.documentLocation;
    }

    /**
     * @return the point1
     */
    public PointF getPoint1() {
        return this.point1;
    }

    /**
     * @return the point2
     */
    public PointF getPoint2() {
        return this.point2;
    }

    /**
     * @return the point3
     */
    public PointF getPoint3() {
        return this.point3;
    }

    /**
     * @return the point4
     */
    public PointF getPoint4() {
        return this.point4;
    }

    /**
     * @return the previewRect
     */
    public Rect getPreviewRect() {
        return this.previewRect;
    }

    @Override
    public int hashCode() {
        int result = this.point1.hashCode();
        result = 31 * result + this.point2.hashCode();
        result = 31 * result + this.point3.hashCode();
        result = 31 * result + this.point4.hashCode();
        result = 31 * result + this.previewRect.hashCode();
        // documentLocation is dereferenced here, so a region built with a null location throws
        // NullPointerException when hashed.
        result = 31 * result + this.documentLocation.hashCode();
        return result;
    }
}
