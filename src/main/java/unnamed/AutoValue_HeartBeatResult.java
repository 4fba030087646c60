/*
 * Immutable value pairing a user-agent string with a list of used dates. Equality, hashing and the
 * text form are all built from these two fields, so two results with matching fields are
 * interchangeable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AutoValue_HeartBeatResult extends HeartBeatResult {
    public final String userAgent;
    public final List<String> usedDates;

    /**
     * Only userAgent is checked for null. The usedDates list is stored as the same object that was
     * passed in, not a copy.
     */
    public AutoValue_HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    public final boolean equals(Object obj) {
        HeartBeatResult heartBeatResult;
        if (obj == this) {
            return true;
        }
        // Accepts any HeartBeatResult and reads its fields through the getters, so another
        // subclass whose fields are equal also compares equal.
        if (!(obj instanceof HeartBeatResult) || (!this.userAgent.equals((heartBeatResult = (HeartBeatResult) obj).getUserAgent()) || !this.usedDates.equals(heartBeatResult.getUsedDates()))) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes userAgent, XORs with 1000003 and multiplies by it, then XORs in the list hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
