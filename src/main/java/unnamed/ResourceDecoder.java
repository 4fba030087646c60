package unnamed;

import java.io.IOException;

/**
 * Decodes a resource of type {@code Z} from data of type {@code T}.
 *
 * @param <T> The type of the data being decoded.
 * @param <Z> The type of resource that will be decoded from the data.
 */
public interface ResourceDecoder<T, Z> {

    boolean handles(T source, Options options) throws IOException;

    /**
     * Both methods may throw IOException while reading the source.
     */
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
