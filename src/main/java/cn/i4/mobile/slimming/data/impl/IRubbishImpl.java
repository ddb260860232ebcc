package cn.i4.mobile.slimming.data.impl;

import cn.i4.mobile.slimming.data.bind.FileDetailBean;
import cn.i4.mobile.slimming.data.bind.RubbishData;

import io.reactivex.Observable;

/**
 * Rubbish scans emit each found file as a FileDetailBean; sendScanRubbishData posts the collected
 * result to the connected PC.
 */
public interface IRubbishImpl {
    /**
     * scan data cache
     */
    Observable<FileDetailBean> scanCacheRubbish();

    /**
     * scan data uninstall residue
     */
    Observable<FileDetailBean> scanUninstallRubbish();

    /**
     * scan data Advertising
     */
    Observable<FileDetailBean> scanAdvertisingRubbish();

    /**
     * scan data install package
     */
    Observable<FileDetailBean> scanInstallPackageRubbish();

    /**
     * scan data send pc
     */
    Observable<Object> sendScanRubbishData(RubbishData rubbishData);
}
