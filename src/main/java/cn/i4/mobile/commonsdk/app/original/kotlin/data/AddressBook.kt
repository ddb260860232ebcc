package cn.i4.mobile.commonsdk.app.original.kotlin.data

/**
 * 通讯录实体
 *
 * @property bookName 联系人名称
 * @property phone 电话号码
 */
data class AddressBook(
    val bookName : String?,
    val phone : String?
)
