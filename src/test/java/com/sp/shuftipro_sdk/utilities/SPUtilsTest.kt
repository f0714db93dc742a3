package com.sp.shuftipro_sdk.utilities

import com.daltevo.driver.start.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class SPUtilsTest {

    /** A server error whose text is no JSON (a network failure's message) still reaches the listener. */
    @Test
    fun unparseableTextComesBackUnderException() {
        assertEquals(mapOf("exception" to "not json {"), SPUtils.jsonToHashMap("not json {"))
    }
}
