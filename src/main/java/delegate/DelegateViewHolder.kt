/*
 * Names adapterdelegates4's view-binding view holder DelegateViewHolder for this package.
 */
package delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

typealias DelegateViewHolder<I, V> = AdapterDelegateViewBindingViewHolder<I, V>
