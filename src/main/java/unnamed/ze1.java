package unnamed;

import java.io.IOException;

/**
 * Decodes a resource of type {@code Z} from data of type {@code T}.
 *
 * @param <T> The type of the data being decoded.
 * @param <Z> The type of resource that will be decoded from the data.
 */
public interface ze1<T, Z> {

    boolean a(T source, x41 options) throws IOException;

    /**
     * Both methods may throw IOException while reading the source.
     */
    ve1<Z> b(T source, int width, int height, x41 options) throws IOException;
}
