// Stand-in for Glide's default header parser: reads GIF, JPEG, PNG and WebP signatures and a JPEG's EXIF orientation.
package com.bumptech.glide.load;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import pool.BufferPool;

public final class HeaderParser implements ImageHeaderParser {
    /** Bytes enough to tell every type: a PNG's colour type is its byte 25. */
    private static final int HEADER = 26;

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        byte[] header = new byte[Math.min(HEADER, byteBuffer.remaining())];
        byteBuffer.duplicate().get(header);
        return type(header, header.length);
    }

    @Override
    public ImageType getType(InputStream inputStream) throws IOException {
        byte[] header = new byte[HEADER];
        int length = 0;
        int read;
        while (length < HEADER && (read = inputStream.read(header, length, HEADER - length)) > 0) {
            length += read;
        }
        return type(header, length);
    }

    private static ImageType type(byte[] header, int length) {
        if (starts(header, length, 0, "GIF8")) {
            return ImageType.GIF;
        }
        // Three bytes must match here, whereas Glide's parser returns JPEG on the first two,
        // 0xFFD8.
        if (starts(header, length, 0, "\u00ff\u00d8\u00ff")) {
            return ImageType.JPEG;
        }
        if (starts(header, length, 0, "\u0089PNG\r\n\u001a\n")) {
            // colour types 4 and 6 carry alpha
            return length > 25 && (header[25] & 4) != 0 ? ImageType.PNG_A : ImageType.PNG;
        }
        if (starts(header, length, 0, "RIFF") && starts(header, length, 8, "WEBP")) {
            // Every WebP is plain WEBP here, unlike Glide's parser, which also tells apart WebPs
            // with alpha and animated ones.
            return ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }

    private static boolean starts(byte[] bytes, int length, int at, String signature) {
        if (length < at + signature.length()) {
            return false;
        }
        for (int i = 0; i < signature.length(); i++) {
            if ((bytes[at + i] & 0xff) != signature.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException {
        DataInputStream data = new DataInputStream(inputStream);
        try {
            if (data.readUnsignedShort() != 0xffd8) {
                return -1;
            }
            while (true) {
                int marker = data.readUnsignedShort();
                // start of scan or end of image: no metadata segment follows
                if (marker >> 8 != 0xff || marker == 0xffda || marker == 0xffd9) {
                    return -1;
                }
                int length = data.readUnsignedShort() - 2;
                if (marker != 0xffe1) {
                    data.skipBytes(length);
                    continue;
                }
                byte[] segment = bufferPool.get(length);
                try {
                    data.readFully(segment, 0, length);
                    int orientation = orientation(segment, length);
                    if (orientation != -1) {
                        return orientation;
                    }
                } finally {
                    bufferPool.put(segment);
                }
            }
        } catch (EOFException | IndexOutOfBoundsException e) {
            return -1;
        }
    }

    /** The Orientation tag of an APP1 segment's EXIF: "Exif\0\0", then TIFF (byte order, 42, offset of IFD0). */
    private static int orientation(byte[] segment, int length) {
        if (!starts(segment, length, 0, "Exif\0\0")) {
            return -1;
        }
        ByteBuffer tiff = ByteBuffer.wrap(segment, 6, length - 6).slice()
                .order(segment[6] == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        int directory = tiff.getInt(4);
        int count = tiff.getShort(directory);
        for (int i = 0; i < count; i++) {
            int entry = directory + 2 + i * 12;
            if (tiff.getShort(entry) == 0x0112) {
                return tiff.getShort(entry + 8);
            }
        }
        return -1;
    }
}
