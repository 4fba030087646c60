package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable mapping from classes to values, filled through a {@link Builder}.
 */
public final class TypeValueMap {

    public final Map<Class<?>, Object> values;

    public TypeValueMap(Builder builder) {
        // The builder's map is copied, so later builder changes do not reach this instance.
        values = Collections.unmodifiableMap(new HashMap<>(builder.values));
    }

    public static final class Builder {

        public final HashMap<Class<?>, Object> values = new HashMap<>();

    }
}
