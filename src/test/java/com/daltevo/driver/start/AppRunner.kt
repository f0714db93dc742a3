package com.daltevo.driver.start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, as the system starts it: the manifest's content providers (Firebase's
 * init provider, the file providers) are installed before App.onCreate (Robolectric has the switch but sets
 * it nowhere), and the process has a last uncaught-exception handler, as Android's runtime gives every app
 * (Crashlytics hands on to it, and ends the JVM where there is none), a library's shared state and the phone's
 * camera (PhoneCamera) start afresh, the phone draws its frames, and the phone's GPU answers as [Gpu].
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedClass(Gpu.ASKER).build()

    override fun getExtraShadows(method: FrameworkMethod) = super.getExtraShadows(method) + Gpu::class.java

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
        // With native graphics (the phone), the phone draws its frames, and a view's animation runs as they are
        // drawn, to its end (where a pull to refresh refreshes); Robolectric by default draws none and steps view
        // animations without their views.
        val view = loader.loadClass("org.robolectric.shadows.ShadowView")
        if (view.getMethod("useRealGraphics").invoke(null) == true) for (real in listOf("setUseRealDrawTraversals", "setUseRealViewAnimations"))
            view.getMethod(real, Boolean::class.javaPrimitiveType).invoke(null, true)
    }

    /**
     * The phone's GPU, as the crop library asks it: the largest texture a picture may be loaded into, which the
     * library reads through EGL (eglGetDisplay, eglInitialize, eglGetConfigs, then each config's
     * EGL_MAX_PBUFFER_WIDTH through eglGetConfigAttrib, eglTerminate). Robolectric has no EGL, and EGL's classes
     * (javax.*) stay outside its sandbox, where no shadow reaches them: the library's one method that asks them
     * answers as a phone's GPU does. Loading, scaling and cropping the picture run in the library.
     */
    @Implements(className = Gpu.ASKER, isInAndroidSdk = false)
    class Gpu {
        @Implementation
        protected fun getMaxTextureSize() = 4096

        companion object {
            const val ASKER = "com.canhub.cropper.BitmapUtils"
        }
    }
}
