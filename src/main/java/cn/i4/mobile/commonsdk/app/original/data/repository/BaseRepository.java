/*
 * Base class whose constructor hands each new repository, subclasses included, to
 * AutoWiredProcess.bind.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository;

import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess;

public class BaseRepository {
    public BaseRepository() {
        AutoWiredProcess.bind(this);
    }
}
