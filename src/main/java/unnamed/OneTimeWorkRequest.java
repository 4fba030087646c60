/*
 * A WorkManager request that runs a worker once. Its Builder presets the input merger, and the
 * request copies the builder's id, work spec and tags.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequest extends BaseWorkRequest {

    public static final class Builder extends BaseWorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> cls) {
            super(cls);
            // When inputs from several prerequisite works are merged, later values for the same
            // key overwrite earlier ones.
            this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }

    }

    public OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }
}
