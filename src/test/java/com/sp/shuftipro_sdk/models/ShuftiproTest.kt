/*
 * Calls the KYC SDK's shuftiproVerification entry point with bad request, auth or config objects
 * and checks that the listener gets a one-entry map under "error" and that no activity is
 * launched. The listener appends every response map to results, so results.last() is the latest
 * call's answer. The last test shows that the video_kyc flag alone sets the shared
 * DataClass.base_url to the real-time verification endpoint.
 */
package com.sp.shuftipro_sdk.models

import android.app.Activity
import com.daltevo.driver.start.AppRunner
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class ShuftiproTest {

    private lateinit var activity: Activity
    private val results = mutableListOf<Map<String, Any>>()
    private val listener = object : ShuftiVerifyListener {
        override fun verificationStatus(responseSet: Map<String, Any>) {
            results.add(responseSet)
        }
    }
    private val auth = JSONObject().put("auth_type", "basic_auth").put("client_id", "client").put("secret_key", "secret")

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun start(request: JSONObject, config: JSONObject) =
        Shuftipro.getInstance().shuftiproVerification(request, auth, config, activity, listener)

    /**
     * Robolectric's shadow returns the next intent the activity started; null means no activity
     * was launched.
     */
    private fun startedActivity(): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun badInputIsReportedToTheListenerAndNothingStarts() {
        // An empty request is reported as such, even though the config here carries a base URL.
        start(JSONObject(), JSONObject().put("base_url", "api.shuftipro.com"))
        assertEquals(mapOf("error" to "Request Object cannot be empty"), results.last())

        Shuftipro.getInstance().shuftiproVerification(JSONObject().put("reference", "ref-123456"), JSONObject(),
            JSONObject().put("base_url", "api.shuftipro.com"), activity, listener)
        assertEquals(mapOf("error" to "Auth Object cannot be empty"), results.last())

        // A base URL other than the expected host is refused with "Invalid base url".
        start(JSONObject().put("reference", "ref-123456"), JSONObject().put("base_url", "example.com"))
        assertEquals(mapOf("error" to "Invalid base url"), results.last())

        // Clearing first lets the list equality prove that this call reports exactly one error.
        results.clear()
        start(JSONObject().put("reference", "ref-123456"), JSONObject()) // no base url: one error, not also "Invalid"
        assertEquals(listOf(mapOf("error" to "Empty Base url")), results)

        // Checked once after all four calls, so none of them started an activity.
        assertNull(startedActivity())
    }

    @Test
    fun videoKycUsesTheRealTimeUrl() {
        // Unlike the call at 360, this config has no base_url, yet with video_kyc true the shared
        // base URL is still set, to the real-time endpoint.
        start(JSONObject().put("reference", "ref-123456"), JSONObject().put("video_kyc", true))
        assertEquals("https://api.shuftipro.com/service/real_time/verification/", DataClass.base_url)
    }
}
