package com.daltevo.driver.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * Анимационный слушатель, чтобы мы убрали заставку после того как она отрисуется!
 *
 * @param animationView анимация заставки
 * @param contentView основной контент
 */
internal class SplashFadeListener(
    private val animationView: LottieAnimationView,
    private val contentView: View,
) : AnimatorListenerAdapter() {
    /**
     * Animator also calls onAnimationEnd after a cancel. The splash fade-out and the content
     * fade-in start together.
     */
    override fun onAnimationEnd(animation: Animator) {
        // старт анимации закрытия заставки после окончания анимирования!
        animationView.run {
            // GONE is set only once alpha reaches 0. Until then the transparent splash still takes
            // layout space and touches.
            animate()
                .alpha(0f)
                .withEndAction {
                    // скрываем заставку
                    visibility = View.GONE
                }
        }
        // "раскрашиваем" приложение
        contentView.animate().alpha(1f)
    }
}
