package com.raltedor.mes

import com.raltedor.mes.utils.RSAUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL

/**
 * The server stand-in (stubs/server) as the tests run it: its own process, fresh state for each
 * test class, on the port that BuildConfig.COMPANY_LIST_URL names (-Dmes.test.port moves it, for
 * tests that don't read the company list).
 */
object StandInServer {
    /**
     * Defaults to 8090; a non-numeric property makes toInt throw.
     */
    val PORT = System.getProperty("mes.test.port", "8090").toInt()
    val URL = "http://127.0.0.1:$PORT/"
    private var process: Process? = null

    fun start() {
        val jar = File("stubs/server/target/mes-server-stand-in.jar")
        check(jar.exists()) { "build the server stand-in first: mvn -q -f stubs/server/pom.xml package -DskipTests" }
        // Checking first keeps a server already running on the port from being taken for the new
        // one.
        check(!listening()) { "port $PORT is taken: stop the server stand-in started by hand" }
        process = ProcessBuilder("java", "-jar", jar.path, "--port=$PORT")
            .redirectErrorStream(true).redirectOutput(File("target/stand-in-server.log")).start()
        // The poll allows 30 s and fails at once if the process has exited.
        val end = System.currentTimeMillis() + 30_000
        while (!listening()) {
            check(System.currentTimeMillis() < end && process!!.isAlive) { "the server stand-in did not start: target/stand-in-server.log" }
            Thread.sleep(100)
        }
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        process = null
    }

    /** The last verify code the stand-in (at [server]) sent to a phone number or e-mail address. */
    fun lastCode(target: String, server: String = URL): String =
        (URL("${server}stub/lastCode?target=$target").openConnection() as HttpURLConnection).inputStream.reader().readText()
            .let { Regex("\\d{4,8}").find(it)!!.value }

    /** A call to the stand-in as a client makes it, with a [token] from [token]; its answer's text. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(URL + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        // The token goes in the Authorization header, after the prefix "cat ".
        token?.let { c.setRequestProperty("Authorization", "cat $it") }
        // A body turns on output and is written before the answer is read. Reading inputStream
        // throws on an error status, so a refused call fails the test.
        body?.let { b -> c.doOutput = true; c.outputStream.use { it.write(b.toByteArray()) } }
        return c.inputStream.reader().readText()
    }

    /** The token the stand-in gives [user] at login (the password encrypted as the app does). */
    fun token(user: String, password: String): String =
        Regex("\"token\":\"([^\"]+)\"").find(
            call("POST", "api/user/login", """{"username":"$user","password":"${RSAUtils.encryptPasswordByPublicKey(password)}"}""")
        )!!.groupValues[1]

    /**
     * The port counts as taken when a TCP connection to it succeeds; any connection failure counts
     * as free.
     */
    private fun listening() = try {
        Socket("127.0.0.1", PORT).close(); true
    } catch (e: Exception) {
        false
    }
}
