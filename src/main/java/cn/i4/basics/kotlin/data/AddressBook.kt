/*
 * Immutable value pairing a nullable book name with a nullable phone.
 */
package cn.i4.basics.kotlin.data

data class AddressBook(
        val bookName :String? ,
        val phone: String ? ) {
}
