package com.daltevo.driver.start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, as the system starts it: the manifest's content providers (Firebase's
 * init provider, the file providers) are installed before App.onCreate (Robolectric has the switch but sets
 * it nowhere), and the process has a last uncaught-exception handler, as Android's runtime gives every app
 * (Crashlytics hands on to it, and ends the JVM where there is none), and a library's shared state and the phone's
 * camera (PhoneCamera) start afresh.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        // Each test is a new process for the app: Robolectric resets Android's statics, not a library's, and
        // socket.io's shared managers would hand the app the socket an earlier test's app opened. That app's
        // sockets close as its process would: each open one holds a call of the OkHttp client socket.io shares,
        // which runs five to a host, so a later app's socket would wait behind them.
        val loader = sandbox.robolectricClassLoader
        val managers = loader.loadClass("io.socket.client.IO").getDeclaredField("managers").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        val close = loader.loadClass("io.socket.client.Manager").getDeclaredMethod("close").apply { isAccessible = true }
        managers.values.forEach { close.invoke(it) }
        managers.clear()
        loader.loadClass("com.daltevo.driver.start.PhoneCamera").getMethod("reset").invoke(null) // a new phone's camera
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
