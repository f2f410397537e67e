/*
 * Keeps a media type id and an all-item flag, and turns them into a media type bottom dialog when
 * a fragment is requested.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.MediaTypeBottomDialog
import navigation.AuthenticatorHolder

class MediaTypePicker(private val mediaTypeId: Long, private val needDefaultAllItem: Boolean) : AuthenticatorHolder {
    /**
     * This dialog is built through create rather than newInstance, with the id first and the flag
     * second.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MediaTypeBottomDialog.create(mediaTypeId, needDefaultAllItem)
    }
}
