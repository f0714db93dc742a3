package com.daltevo.core.di

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.daltevo.core.data.DataRepository
import com.daltevo.core.data.LanguageRepository
import com.daltevo.core.data.TokenRepository
import com.daltevo.core.data.UrlDataRepository
import com.daltevo.core.dto.Language
import com.daltevo.core_api.ApiFactory
import com.daltevo.driver.start.AppRunner
import com.daltevo.util.data.DataStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The language chosen on the login's language screen, as the app's ApiFactory sends it. */
@RunWith(AppRunner::class)
class LanguageHeaderTest {

    private val languages = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            languages += exchange.requestHeaders.getFirst("Accept-Language")
            val bytes = """{"response":{"status":"SUCCESS"},"data":{"currentVersion":11,"allowedVersions":[11]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val parameters = object : ParametersProvider {
        override val appName = "test"
        override val endpoint = ApiFactory.Endpoint.DRIVER
        override val appVersion = "1.0.9"
        override val appVersionCode = 11
    }
    private val languageRepository = LanguageRepository(DataStore(context, "language-test-${UUID.randomUUID()}"))
    private val tokenRepository = TokenRepository(context, parameters)
    private val apiFactory = CoreModule.provideApiFactory(
        context,
        parameters,
        languageRepository,
        tokenRepository,
        DataRepository(DataStore(context, "user-test-${UUID.randomUUID()}"), tokenRepository),
        UrlDataRepository(context, parameters).apply { putUrl("http://127.0.0.1:${server.address.port}/") },
    )

    @After
    fun stop() = server.stop(0)

    @Test
    fun theChosenLanguageIsAppliedAndSentWithTheNextRequest() = runBlocking {
        // From API 33 AppCompat applies app locales through a running activity, as the app has.
        Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
            .create()
        for (language in listOf(Language.ARAB, Language.KURDISH, Language.ENGLISH)) {
            languageRepository.setCurrentLanguage(language)
            apiFactory.configurationService.initialRequest().getOrThrow()
            assertEquals(language.code, languages.last())
            assertEquals(language.code, AppCompatDelegate.getApplicationLocales().toLanguageTags())
        }
    }
}
