package cn.i4.mobile.commonsdk.app.original.data.manager;

/**
 * One network-state change as NetworkStateManager reports it: whether the phone is online.
 */
public class NetState {

    private final boolean success;

    public NetState(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
