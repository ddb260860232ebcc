package cn.i4.mobile.commonsdk.app.original.data.repository

/**
 * Audio-saving error handler that silently discards every Throwable it receives.
 */
internal object AudioSaveIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
