// Stand-in for libpag's PAGFile: holds the bytes of a .pag file read from the assets (no native decoding).
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final byte[] data;

    private PAGFile(byte[] data) {
        this.data = data;
    }

    /** The file at path in the assets, or null when it cannot be read (as libpag does). */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            return new PAGFile(in.readAllBytes());
        } catch (IOException e) {
            return null;
        }
    }

    public byte[] getData() {
        return data;
    }
}
