/*
 * Writes data to a file under the given options and returns whether it succeeded.
 */
package app.options;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T data, File file, Options options);
}
