/*
 * Forwards Aria download task events for running, failure and completion to a WXDownload object.
 * setListener must supply that object before any event arrives, and the failure exception is not
 * passed on.
 */
package cn.i4.mobile.virtualapp.utils;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class WXDownload$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private WXDownload obj;

  public void onTaskRunning(final DownloadTask task) {
    this.obj.running(task);
  }

  public void onTaskFail(final DownloadTask task, final Exception e) {
    this.obj.taskFail(task);
  }

  public void onTaskComplete(final DownloadTask task) {
    this.obj.taskComplete(task);
  }

  public void setListener(final Object obj) {
    this.obj = (WXDownload) obj;
  }
}
