/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and stops at
 * the first definite answer. The stream methods mark the stream once and rewind it after every
 * parser, so each parser starts from the same byte. A stream without mark support is first wrapped
 * in a BufferedMarkStream whose buffer comes from the given pool. The ByteBuffer method has no
 * rewinding step.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BufferPool;
import stream.BufferedMarkStream;

public final class ImageHeaderParserUtils {
    /**
     * Tries the parsers in list order and returns the first orientation other than -1. Returns -1
     * for a null stream, an empty list or no match.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, BufferPool bufferPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // From here on the wrapper, not the caller's stream, is read, with its buffer borrowed
            // from bufferPool.
            inputStream = new BufferedMarkStream(inputStream, bufferPool);
        }
        // 5242880 bytes is 5 × 1024 × 1024. If a parser reads past that limit, the mark may be
        // invalidated and the reset below then throws IOException.
        inputStream.mark(5242880);
        int size = list.size();
        // Example: if parser A answers -1 and parser B answers 3, A reads and the stream is reset,
        // then B reads from the same start, and 3 is returned after a final reset.
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                // An IOException from a parser ends the search, and no later parser is tried; the
                // finally block still rewinds before the exception propagates.
                int orientation = imageHeaderParser.getOrientation(inputStream, bufferPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // This rewinds even when the parser throws, so the stream is back at the mark for
                // the next parser or for the caller.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, BufferPool bufferPool)
            throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new BufferedMarkStream(inputStream, bufferPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type;
            try {
                type = list.get(i).getType(inputStream);
            } finally {
                // The reset runs before the UNKNOWN check, so the stream is rewound whether or not
                // this parser decided.
                inputStream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * In the buffer variant there is no mark or reset; every parser receives the same buffer
     * object.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = list.get(i).getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
