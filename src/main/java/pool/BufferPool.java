/*
 * Keeps a synchronized list of returned byte arrays and lends the first one that is large enough,
 * allocating only when none fits.
 */
package pool;

import java.util.ArrayList;

/** Lends byte arrays and takes them back, so that streams and parsers reuse their buffers. */
public final class BufferPool {
    private final ArrayList<byte[]> free = new ArrayList<>();

    /** An array of at least size bytes: one given back before, or a new one. */
    public synchronized byte[] get(int size) {
        for (int i = 0; i < free.size(); i++) {
            // First fit, not best fit: with free arrays of 4096 and 65536 bytes, get(1024) takes
            // the 4096 one and get(8192) the 65536 one.
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    /** Takes an array back for a later get. */
    public synchronized void put(byte[] array) {
        free.add(array);
    }
}
