/*
 * Builds a toolbar on MaterialToolbar that inflates its own layout, with a title block (pre-title,
 * title, subtitle), a profile block (icon, name, description) and two search fields, and sends the
 * framework's title, subtitle, colour and navigation setters to those views. The title and
 * subtitle are also copied into the profile name and description, so switching between title,
 * profile and search mode mostly changes visibility. The navigation icon and listener the caller
 * sets are kept in fields, and restored after profile or search mode replaces them through super
 * calls. A layout listener on the title container refits the title and the menu background after
 * each resize.
 */
package org.melvorix.uikit.components.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.MenuItemCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.appbar.MaterialToolbar
import databinding.PreTitleSubtitleTitleBinding
import databinding.ProfileInfoBinding
import databinding.ToolbarLayoutBinding
import delegates.CellBinding
import delegates.DaggerThemeFeatureComponent
import delegates.TwoFactorViewModel
import org.melvorix.uikit.R
import org.melvorix.uikit.components.badges.BadgeHelper
import utils.AuthComponent
import utils.ViewTintHelper
import utils.getColorStateListOrNull
import utils.getTextOrNull
import utils.resizeByWidth

class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolBarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {

    private val binding = ToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The title and profile bindings are bound to the same inflated root, so all three bindings
     * reach views of one layout.
     */
    private val titleBinding = PreTitleSubtitleTitleBinding.bind(binding.root)
    private val profileBinding = ProfileInfoBinding.bind(binding.root)

    private val styleHelper = CellBinding(this, attrs, defStyleAttr)
    private val tintHelper = AuthComponent(this)
    private val profileInfo = TwoFactorViewModel(this)

    private val chevron = lazy {
        // mutate keeps changes to this drawable from reaching other users of the same resource;
        // bounds are set here because setCompoundDrawablesRelative draws with the bounds a
        // drawable already has.
        AppCompatResources.getDrawable(context, R.drawable.ic_glyph_chevron_down_small)?.apply {
            mutate()
            val iconSize = resources.getDimensionPixelOffset(R.dimen.size_16)
            setBounds(0, 0, iconSize, iconSize)
        }
    }
    private val badge = BadgeHelper(profileBinding.profileIcon)

    private val toolbarHelper = DaggerThemeFeatureComponent(this, attrs, defStyleAttr)

    // Re-fits the title and the menu background whenever the title container is resized
    private val layoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (right > 0 && bottom > 0) {
            // Text size and menu background are recomputed only when the size changed, while the
            // horizontal offset below is recomputed on every layout pass with a non-zero size.
            if (oldRight != right || oldBottom != bottom) {
                if (titleBinding.root.isVisible) {
                    updateTitleLayout()
                }
                if (isStatic) {
                    updateMenuBackground()
                }
            }
            if (titleBinding.root.isVisible) {
                updateContainerTranslation()
            }
        }
    }

    private var navigationIcon: Drawable? = null
    private var navigationClickListener: View.OnClickListener? = null

    private var isStatic = false
    private var overlayBackground: Drawable? = null

    private var parentActionCallback: (() -> Unit)? = null
    private var profileInfoShown: Boolean = false

    /**
     * isStatic is read first because setSearchMode picks its search field by it, and
     * setProfileInfoShown runs before setSearchMode because setSearchMode reads profileInfoShown.
     */
    init {
        tintHelper.initAttrs(attrs, defStyleAttr)
        profileInfo.initAttrs(attrs, defStyleAttr)
        badge.initAttrs(attrs, defStyleAttr)

        context.withStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0) {
            isStatic = getBoolean(R.styleable.Toolbar_isStatic, isStatic)

            overlayBackground = getDrawable(R.styleable.Toolbar_overlayBackground)
            title = getTextOrNull(context, R.styleable.Toolbar_title)
            subtitle = getTextOrNull(context, R.styleable.Toolbar_subtitle)
            setTitleIconVisible(getBoolean(R.styleable.Toolbar_showTitleIcon, false))
            setPreTitle(getTextOrNull(context, R.styleable.Toolbar_preTitle))
            getColorStateListOrNull(context, R.styleable.Toolbar_titleTextColor)?.let {
                setTitleTextColor(it)
            }
            getColorStateListOrNull(context, R.styleable.Toolbar_subtitleTextColor)?.let {
                setSubtitleTextColor(it)
            }
            setProfileIcon(getResourceId(R.styleable.Toolbar_profileIcon, R.drawable.ic_glyph_profile_circle))
            setProfileInfoShown(getBoolean(R.styleable.Toolbar_showProfileInfo, profileInfoShown))

            setSearchMode(getBoolean(R.styleable.Toolbar_showSearchFiled, false))
        }

        // The listener is added last, so the attribute setup above does not trigger a refit of its
        // own.
        titleBinding.container.addOnLayoutChangeListener(layoutChangeListener)
    }

    private fun updateContainerTranslation() {
        titleBinding.container.translationX = ViewTintHelper.calculateTranslationX(titleBinding.container, this)
    }

    private fun updateProfileInfoVisibility(isVisible: Boolean) {
        profileBinding.profileIcon.isVisible = isVisible
        // A profile line shows only when it has text, so an empty name or description stays hidden
        // even in profile mode.
        profileBinding.name.isVisible = profileBinding.name.text.isNullOrEmpty().not() && isVisible
        profileBinding.description.isVisible = profileBinding.description.text.isNullOrEmpty().not() && isVisible
    }

    private fun updateMenuBackground() {
        // Only the first ActionMenuView child is changed, and each of its item views gets the same
        // overlayBackground drawable.
        children.filterIsInstance<ActionMenuView>().firstOrNull()?.children?.forEach {
            it.background = overlayBackground
        }
    }

    private fun updateTitleMaxLines() {
        // With a pre-title or subtitle visible the title gets 1 line, otherwise 3; maxLines is set
        // only when it differs.
        val maxLines = if (titleBinding.preTitle.isVisible || titleBinding.subtitle.isVisible) 1 else 3
        if (titleBinding.title.maxLines != maxLines) {
            titleBinding.title.maxLines = maxLines
        }
    }

    /**
     * Free space is the root width minus the compound drawables' intrinsic widths, for example 300
     * - 48 = 252 px, and the root height minus any visible pre-title and subtitle heights, for
     * example 120 - 40 = 80 px; the text is sized between the text_12 and text_20 dimensions.
     */
    private fun updateTitleLayout() {
        titleBinding.title.resizeByWidth(
            width = titleBinding.root.width - titleBinding.title.compoundDrawables.sumOf { it?.intrinsicWidth ?: 0 },
            height = titleBinding.root.height -
                (if (titleBinding.preTitle.isVisible) titleBinding.preTitle.height else 0) -
                (if (titleBinding.subtitle.isVisible) titleBinding.subtitle.height else 0),
            minSize = R.dimen.text_12,
            maxSize = R.dimen.text_20
        )
    }

    fun setProfileInfoShown(show: Boolean) {
        profileInfoShown = show
        // super is used so navigationIcon keeps the caller's icon, which comes back when profile
        // mode is turned off.
        super.setNavigationIcon(if (show) null else navigationIcon)
        titleBinding.container.isVisible = show.not()
        updateProfileInfoVisibility(show)
    }

    override fun getBackgroundTintList(): ColorStateList? = tintHelper.getBackgroundTintList()

    /**
     * Only items already in the menu are tinted; items added later keep their own tint.
     */
    fun setMenuItemColorStateList(@ColorRes colorRes: Int) = setMenuItemColorStateList(ContextCompat.getColorStateList(context, colorRes))

    fun setMenuItemColorStateList(colorStateList: ColorStateList?) {
        menu.forEach {
            MenuItemCompat.setIconTintList(it, colorStateList)
        }
    }

    fun setSearchMode(show: Boolean) {
        // Only the field that matches isStatic is shown or hidden, so the other field keeps
        // whatever state it had.
        val searchField = if (isStatic) binding.staticSearchField else binding.searchField
        searchField.isVisible = show
        titleBinding.container.isVisible = show.not() && profileInfoShown.not()
        // The profile block shows only when profile mode is on and search is off.
        updateProfileInfoVisibility(show.not() && profileInfoShown)
        if (show) {
            searchField.activate()
            // The fallback icon goes through super, so navigationIcon stays null and exiting
            // search removes the icon again.
            if (navigationIcon == null) {
                super.setNavigationIcon(AppCompatResources.getDrawable(context, if (isStatic) R.drawable.toolbar_navigation_overlay_icon else R.drawable.ic_glyph_arrow_left))
            }
            // While searching, the navigation button leaves search mode
            super.setNavigationOnClickListener {
                parentActionCallback?.invoke()
                setSearchMode(false)
            }
        } else {
            // Leaving search puts back the icon and listener last set through the overrides below.
            searchField.deactivate()
            super.setNavigationIcon(navigationIcon)
            super.setNavigationOnClickListener(navigationClickListener)
        }
    }

    fun setProfileVisible(isVisible: Boolean) {
        profileInfo.setVisible(isVisible)
    }

    override fun onDetachedFromWindow() {
        // setProfileVisible(false) runs before the framework's detach handling.
        setProfileVisible(false)
        super.onDetachedFromWindow()
    }

    fun setProfileIcon(drawable: Drawable?) {
        profileBinding.profileIcon.setImageDrawable(drawable)
    }

    fun setProfileIcon(@DrawableRes resId: Int) {
        setProfileIcon(AppCompatResources.getDrawable(context, resId))
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        runCatching {
            // The subtitle view changes only while the title block is visible and the text is new;
            // the profile description is updated in every case.
            if (titleBinding.container.isVisible && subtitle != titleBinding.subtitle.text) {
                titleBinding.subtitle.isVisible = subtitle.isNullOrEmpty().not()
                titleBinding.subtitle.text = subtitle
                updateTitleMaxLines()
            }
            profileBinding.description.text = subtitle
        }
    }

    override fun setSubtitleTextColor(color: ColorStateList) {
        // Colour calls the superclass constructor makes before the bindings exist end up in
        // runCatching and change nothing.
        runCatching {
            titleBinding.preTitle.setTextColor(color)
            titleBinding.subtitle.setTextColor(color)
        }
    }

    override fun setTitle(title: CharSequence?) {
        // The title text goes to both the title view and the profile name, so whichever mode is
        // shown has the current title.
        runCatching {
            titleBinding.title.text = title
            profileBinding.name.text = title
        }
    }

    fun setPreTitle(text: CharSequence?) {
        // Like the subtitle, the pre-title is skipped while the title block is hidden, and it is
        // not copied into the profile block.
        if (titleBinding.container.isVisible && text != titleBinding.preTitle.text) {
            titleBinding.preTitle.isVisible = text.isNullOrEmpty().not()
            titleBinding.preTitle.text = text
            updateTitleMaxLines()
        }
    }

    override fun setNavigationIcon(icon: Drawable?) {
        // The icon is stored so profile and search mode can restore it after replacing it through
        // super.
        navigationIcon = icon
        super.setNavigationIcon(icon)
    }

    override fun setNavigationOnClickListener(listener: View.OnClickListener?) {
        navigationClickListener = listener
        // A screen that listens for the navigation button and set no icon gets the arrow, so the
        // button shows.
        if (listener != null && navigationIcon == null) setNavigationIcon(AppCompatResources.getDrawable(context, R.drawable.ic_glyph_arrow_left))
        // The listener is also stored, so leaving search mode can put it back in place of the
        // search-exit handler.
        super.setNavigationOnClickListener(listener)
    }

    fun setTitleIconVisible(visible: Boolean) {
        // The chevron drawable is created on first use only.
        titleBinding.title.setCompoundDrawablesRelative(null, null, if (visible) chevron.value else null, null)
    }

    fun setOnTitlesClickListener(onClickListener: View.OnClickListener) {
        titleBinding.root.setOnClickListener(onClickListener)
    }

    override fun setTitleTextColor(color: ColorStateList) {
        runCatching {
            titleBinding.title.setTextColor(color)
            // The compound drawable tint follows the title colour, so the chevron matches the
            // text.
            TextViewCompat.setCompoundDrawableTintList(titleBinding.title, color)
        }
    }

    fun setParentActionCallback(callback: () -> Unit) {
        // The callback runs when the navigation button is pressed in search mode, before search
        // mode ends.
        parentActionCallback = callback
    }
}
