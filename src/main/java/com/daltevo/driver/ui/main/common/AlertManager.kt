/*
 * Plays a looping new-order alert sound and stops it, holding at most one MediaPlayer at a time.
 * The lifecycle callbacks only write debug logs and do not touch playback.
 */
package com.daltevo.driver.ui.main.common

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltevo.driver.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AlertManager @Inject constructor(
    @ApplicationContext private val context: Context
) : DefaultLifecycleObserver {

    /**
     * Null when no alert is active; stop resets it so the next play creates a fresh player.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.d("TAG", "onPause: ")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d("TAG", "onResume: ")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.d("TAG", "onStop: ")
    }

    fun play() {
        // Releases any previous player first, so repeated play calls never leave two sounds
        // looping.
        stop()
        // MediaPlayer.create returns null on failure, hence the safe calls below.
        mediaPlayer = MediaPlayer.create(context, R.raw.new_order_alert)
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()
    }

    fun stop() {
        mediaPlayer?.let {
            // Only a playing player is stopped, but release runs either way to free the native
            // resources.
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        mediaPlayer = null
    }
}
