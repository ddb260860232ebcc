/*
 * Helpers for building NanoHTTPD responses, splitting a query string into a map and copying a
 * request stream into a file.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmStatic

class ResponseExt {

    companion object {
        @JvmStatic
        fun parseQueryParams(session: IHTTPSession): Map<String, String> {
            // Splits on '&' and then at the first '=', without URL-decoding, so "a=1&b=x=y" gives
            // a to 1 and b to "x=y"; a repeated key keeps its last value, and a null query string
            // gives an empty map.
            val reMap: MutableMap<String, String> = HashMap()
            session.queryParameterString?.split("&".toRegex())?.toTypedArray()?.forEach { s ->
                val i = s.indexOf('=')
                reMap[s.substring(0, i)] = s.substring(i + 1)
            }
            return reMap
        }

        /**
         * 格式化返回值
         */
        @JvmStatic
        fun send(text: String, status: Response.IStatus = Response.Status.OK, mimeType: String = NanoHTTPD.MIME_HTML): Response =
            NanoHTTPD.newFixedLengthResponse(status, mimeType, text)

        /**
         * Builds a 400 response with the HTML MIME type whose body is HttpServer.SUCCESS_MESSAGE.
         */
        @JvmStatic
        fun sendBad() = send(HttpServer.SUCCESS_MESSAGE, Response.Status.BAD_REQUEST)

        /**
         * 格式化返回值
         */
        @JvmStatic
        fun sendStream(
            data: InputStream,
            totalBytes: Long,
            status: Response.IStatus = Response.Status.OK,
            mimeType: String = NanoHTTPD.MIME_HTML
        ): Response =
            NanoHTTPD.newFixedLengthResponse(status, mimeType, data, totalBytes)

        /**
         * Copies the stream into aimsFile until at least totalLength bytes are written or the
         * stream ends, and it leaves inputStream open for the caller.
         */
        @Throws(IOException::class)
        fun writeFile(inputStream: InputStream, aimsFile: File, totalLength: Long) {
            // Creates or truncates the file, and the finally block closes it even when a read or
            // write throws.
            val fileOutputStream = FileOutputStream(aimsFile)
            try {
            val buff = ByteArray(1024)
            var readLength: Long = 0
            var line: Int
            // readLength counts bytes actually written; for example, a totalLength of 2500 with
            // full 1024-byte reads takes three passes.
            while (readLength < totalLength) {
                line = inputStream.read(buff)
                // A negative read means end of stream, so a short stream leaves a file smaller
                // than totalLength.
                if (line < 0) break
                readLength += line.toLong()
                fileOutputStream.write(buff, 0, line)
            }
            fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        }
    }
}
