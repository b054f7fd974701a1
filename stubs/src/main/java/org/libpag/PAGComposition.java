// Stand-in for libpag's PAGComposition (the native renderer is not available here).
package org.libpag;

/**
 * Unlike libpag's, holds no layers.
 */
public class PAGComposition {
}
