/*
 * A Runnable that carries a GaugeManager, a session id and an application process state for later
 * use. When run, it calls GaugeManager.c with them when mode is 0, and GaugeManager.a for any
 * other mode.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final GaugeManager gaugeManager;
    public final int mode;
    public final String sessionId;
    public final ApplicationProcessState state;

    /**
     * The arguments are captured here, so run uses the session id and state as they were when the
     * task was built.
     */
    public GaugeTask(GaugeManager gaugeManager, String sessionId, ApplicationProcessState state, int mode) {
        this.mode = mode;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                GaugeManager.c(this.gaugeManager, this.sessionId, this.state);
                return;
            default:
                GaugeManager.a(this.gaugeManager, this.sessionId, this.state);
                return;
        }
    }
}
