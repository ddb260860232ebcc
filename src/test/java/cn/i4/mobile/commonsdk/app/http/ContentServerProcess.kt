package cn.i4.mobile.commonsdk.app.http

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Runs stubs/content-server/ContentServer.java as its own process on a free loopback port and
 * points the app at it (the base-URL setting); stop() ends that process and restores the setting.
 * As a class rule it runs for the whole test class.
 */
class ContentServerProcess : org.junit.rules.ExternalResource() {
    private var process: Process? = null
    private var previous: String? = null
    lateinit var address: String
        private set
    /** The lines the stand-in printed after its first (a line per request, "log #n type t, ..." per telemetry log). */
    val output: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    fun start(): ContentServerProcess {
        val source = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "stubs/content-server/ContentServer.java") }
            .first { it.isFile }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val p = ProcessBuilder(java, source.path, "0").redirectErrorStream(true).start()
        process = p
        val line = p.inputStream.bufferedReader().readLine()
            ?: error("content server did not start: exit ${p.waitFor()}")
        address = line.substringAfter("http://")
        check(address.matches(Regex("127\\.0\\.0\\.1:\\d+"))) { "unexpected first line: $line" }
        // Keep reading its output so the process never blocks on a full pipe; its lines are kept.
        Thread { p.inputStream.bufferedReader().forEachLine { output.add(it) } }.apply { isDaemon = true }.start()
        previous = System.getProperty(ContentServerSetting.PROPERTY)
        System.setProperty(ContentServerSetting.PROPERTY, address)
        return this
    }

    override fun before() {
        start()
    }

    override fun after() {
        stop()
    }

    fun stop() {
        process?.let {
            it.destroy()
            it.waitFor(10, TimeUnit.SECONDS)
        }
        previous?.let { System.setProperty(ContentServerSetting.PROPERTY, it) }
            ?: System.clearProperty(ContentServerSetting.PROPERTY)
    }
}
