package com.daltevo.util.extensions

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import com.daltevo.util.state.collectLatestRepeatOnLifecycle as collectOnFragment

/**
 * Same as the util.state form, with the flow as receiver.
 */
fun <T> Flow<T>.collectLatestRepeatOnLifecycle(fragment: Fragment, onCollect: (T) -> Unit) =
    fragment.collectOnFragment(this, onCollect)
