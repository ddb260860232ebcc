/*
 * Lazily creates one shared instance from a creator that takes an argument, using double-checked
 * locking.
 */
package cn.i4.mobile.commonsdk.app.utils

open class SingletonHolder<T,A>(creator:(arg:A)->T) {

    private var creator:((arg:A)->T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg:A):T{
        val i = instance
        if (i!=null)
            return i
        return synchronized(this){
            val current = instance
            if (current!=null)
                current
            else{
                // Only the first call's arg is used and later ones are ignored. The creator is
                // then dropped.
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }

}
