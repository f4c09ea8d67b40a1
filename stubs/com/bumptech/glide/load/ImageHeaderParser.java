// Stand-in for Glide's ImageHeaderParser: tells an image's type and EXIF orientation from its header.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.BufferPool;

public interface ImageHeaderParser {
    /**
     * Fewer constants than Glide's ImageType, which also has RAW, WEBP_A and ANIMATED_WEBP, among
     * others.
     */
    enum ImageType { GIF, JPEG, PNG, PNG_A, WEBP, UNKNOWN }

    /** The type told from the buffer's first bytes on, or UNKNOWN; the buffer's position stays. */
    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    /** The type told from the stream's first bytes, or UNKNOWN. */
    ImageType getType(InputStream inputStream) throws IOException;

    /** A JPEG's EXIF orientation (1 to 8), or -1; segments are read into arrays borrowed from bufferPool. */
    int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException;
}
