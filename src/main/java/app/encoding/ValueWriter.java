/*
 * Each add returns a ValueWriter, so calls can be chained.
 */
package app.encoding;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(String value) throws IOException;

    ValueWriter add(boolean value) throws IOException;
}
