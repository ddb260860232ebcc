package cn.i4.mobile.commonsdk.app.original.data.repository.impl

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow
import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver
import cn.i4.mobile.commonsdk.app.original.kotlin.data.AddressBook

import io.reactivex.Observable

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 读取文件夹下文档相关信息
 */
interface ISearchDirectory {

    /**
     * 获取所有文档
     *
     * @param viewModel
     * @return
     */
    fun getSystemSaveDocument(viewModel: BaseViewModel) : Observable<FileResolver>

    /**
     * 获取所有音频
     *
     * @param viewModel
     * @return
     */
    fun getSystemSaveAudio(viewModel: BaseViewModel) : Observable<AudioDataShow>

    /**
     * 获取所有视频
     *
     * @param viewModel
     * @return
     */
    fun getSystemSaveVideo(viewModel: BaseViewModel) : Observable<FileResolver>


    /**
     * 获取存储在相册目录下的所有图片
     *
     * @param viewModel
     * @return
     */
    fun getSystemPhotoSaveImage(viewModel: BaseViewModel) : Observable<FileResolver>


    /**
     * 读取通讯录数据 联系人和号码
     *
     * @param viewModel
     * @return
     */
    fun readAddressBookList(viewModel: BaseViewModel) : Observable<AddressBook>
}
