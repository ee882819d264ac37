/*
 * Holds a one-entry attribute array for reading galleryItemBackground.
 */
package com.torvivan.hindikidsapp;

public final class GalleryStyleable {

    public static final int galleryItemAttrs[] = {android.R.attr.galleryItemBackground};
}
