// Stand-in for libpag's PAGFile: a .pag file of the assets (no native decoding).
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    /** The file at path in the assets, or null when it cannot be read (as libpag does). */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            // Only checks the asset opens.
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
