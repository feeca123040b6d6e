// Stand-in for the tick seek bar library's seek event (no registry serves it).
package com.warkiz.tickseekbar;

public class SeekParams {
    /**
     * Only progress here; the library's SeekParams also gives fromUser and progressFloat.
     */
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
