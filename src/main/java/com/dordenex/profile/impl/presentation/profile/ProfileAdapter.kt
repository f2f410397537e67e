/*
 * Registers four adapter delegates on the base adapter's delegate manager so the profile list can
 * draw user, header, user-info and button rows. Only the button delegate gets the click callback,
 * which passes the tapped ProfileButtonType back to whoever built the adapter.
 */
package com.dordenex.profile.impl.presentation.profile

import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import com.dordenex.profile.impl.presentation.profile.viewholders.buttonItemAdapterDelegate
import com.dordenex.profile.impl.presentation.profile.viewholders.headerAdapterDelegate
import com.dordenex.profile.impl.presentation.profile.viewholders.userInfoItemAdapterDelegate
import com.dordenex.profile.impl.presentation.profile.viewholders.userItemAdapterDelegate
import adapter.BaseAdapter

internal class ProfileAdapter(
    onButtonClick: (ProfileButtonType) -> Unit
) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(userItemAdapterDelegate())
            .addDelegate(headerAdapterDelegate())
            .addDelegate(userInfoItemAdapterDelegate())
            .addDelegate(buttonItemAdapterDelegate(onButtonClick))
    }

}
