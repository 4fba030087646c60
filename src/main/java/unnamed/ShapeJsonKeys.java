/*
 * Option set that lets a JsonReader match the five shape keys by position, from index 0 for nm to
 * index 4 for hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {
    public static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
