/*
 * Shows a banner image, loaded from a file path, in a dialog whose toolbar menu item closes it.
 * newInstance sets the path through a string argument delegate keyed "FILE_PATH_KEY", and
 * onViewCreated reads it back to load the image with Glide into the binding's banner view.
 * onResume paints the window's status and navigation bars with the static black colour each time
 * the dialog resumes.
 */
package app.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dordenex.marketing.impl.R
import app.binding.FullBannerDialogBinding
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.viewBindingInflater
import fragmentargs.StringArgumentDelegate

class FullBannerDialogFragment : DialogFragment() {

    private val binding: FullBannerDialogBinding by viewBindingInflater(
        FullBannerDialogBinding::inflate
    )

    private var filePath: String by StringArgumentDelegate("FILE_PATH_KEY")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before the dialog is built, so it runs ahead of super.onCreate.
        setStyle(STYLE_NORMAL, org.melvorix.uikit.R.style.StyleEmpty)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        requireDialog().window?.apply {
            statusBarColor =
                ColorResolver.resolve(context, org.melvorix.uikit.R.attr.uikitStaticBlack)
            navigationBarColor =
                ColorResolver.resolve(context, org.melvorix.uikit.R.attr.uikitStaticBlack)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireContext())
            .load(filePath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.banner)
        binding.toolbar.setOnMenuItemClickListener { handleMenuItem(it) }
    }

    /**
     * Returns true only after dismissing for fullBannerDissmiss; any other item returns false,
     * reporting it as unhandled.
     */
    private fun handleMenuItem(item: MenuItem): Boolean = when (item.itemId) {
        R.id.fullBannerDissmiss -> {
            dismiss()
            true
        }

        else -> false
    }

    companion object {
        fun newInstance(filePath: String) = FullBannerDialogFragment().apply {
            this.filePath = filePath
        }
    }
}
