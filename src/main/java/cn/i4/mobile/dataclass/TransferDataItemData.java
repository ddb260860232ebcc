/*
 * Progress record for one transfer category: type and title are fixed at construction, while the
 * totals, current counts and state are updated through setters. Nothing here keeps the current
 * values at or below the totals.
 */
package cn.i4.mobile.dataclass;

public class TransferDataItemData {
    private int type;
    private String title;
    private long totalCount;
    private long totalSize;

    private long currentCount;
    private long currentSize;

    private int currentState;

    /**
     * The three states run from waiting to in progress to completed; setCurrentState accepts any
     * int without checking it.
     */
    public static final int TransferStateWait = 0;
    public static final int TransferStateOpting = 1;
    public static final int TransferStateComplted = 2;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getCurrentCount() {
        return currentCount;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setCurrentCount(long currentCount) {
        this.currentCount = currentCount;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public TransferDataItemData(int type, String title) {
        this.type = type;
        this.title = title;
        // Each item starts in the waiting state, with all counts and sizes at 0.
        currentState = TransferStateWait;
    }
}
