/*
 * Runs a caller-supplied SingleOnSubscribe on a chosen scheduler as fire-and-forget work. The
 * emitted value is ignored and any error is only logged with its message, so callers get no
 * completion or failure signal. io and newThread both subscribe on Schedulers.newThread, so each
 * call starts work on a new thread.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 任务操作工具类
 */
public class SingleTask {

	public static void io(SingleOnSubscribe<Object> subscribe){
        Single.create(subscribe)
                .subscribeOn(Schedulers.newThread())
                .subscribe(obj -> {

				}, throwable -> {
			        Logger.d("转换线程出错："+throwable.getMessage());
				});
	}

	public static void newThread(SingleOnSubscribe<Object> subscribe){
        Single.create(subscribe)
                .subscribeOn(Schedulers.newThread())
                .subscribe(obj -> {

				}, throwable -> {
			        Logger.d("转换线程出错："+throwable.getMessage());
				});
	}

	/**
	 * The subscribe body runs on the Android main thread, so it must not block.
	 */
	public static void main(SingleOnSubscribe<Object> subscribe){
        Single.create(subscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {

                }, throwable -> {
                    Logger.d("转换线程出错："+throwable.getMessage());
                });
	}
}
