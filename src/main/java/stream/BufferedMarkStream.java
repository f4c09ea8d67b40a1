/*
 * Wraps a stream in a BufferedInputStream whose 64 KiB buffer is taken from a BufferPool at
 * construction and returned to it on close.
 */
package stream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.BufferPool;

/** A buffered stream with mark and reset whose buffer is borrowed from a pool and given back on close. */
public class BufferedMarkStream extends BufferedInputStream {
    private final BufferPool pool;

    public BufferedMarkStream(InputStream in, BufferPool pool) {
        // the super class's one-byte buffer gives way to the pool's
        super(in, 1);
        this.pool = pool;
        buf = pool.get(64 * 1024);
    }

    @Override
    public void close() throws IOException {
        // BufferedInputStream.close clears buf, so the array is read first. It is whatever buf
        // holds at that point, which may be a larger array grown while a mark was held.
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.put(buffer);
        }
    }
}
