/*
 * Declares the rubbish-scan contract. Four scans each stream matching files as FileDetailBean
 * items through an Observable, and one call sends a RubbishData result to a remote side.
 */
package cn.i4.slimming.data.impl;

import cn.i4.slimming.data.bind.FileDetailBean;
import cn.i4.slimming.data.bind.RubbishData;

import io.reactivex.Observable;

public interface IRubbishImpl {

    /**
     * 扫描缓存垃圾
     */
    Observable<FileDetailBean> scanCacheRubbish();

    /**
     * 扫描卸载残留
     */
    Observable<FileDetailBean> scanUninstallRubbish();

    /**
     * 扫描广告垃圾
     */
    Observable<FileDetailBean> scanAdvertisingRubbish();

    /**
     * 扫描安装包垃圾
     */
    Observable<FileDetailBean> scanInstallPackageRubbish();

    /**
     * 向远程端发送已检测到的垃圾数据
     */
    Observable<Object> sendScanRubbishData(RubbishData rubbishData);

}
