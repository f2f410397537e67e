/*
 * Shows the notification settings list. injectDependencies supplies the view-model factory, and
 * the view model is created lazily from it. The adapter, also lazy, wires the toggle delegate to
 * the view model's onToggle. onInitView attaches the adapter, onInitData collects the view model's
 * items into it, and onResume asks the view model to rebuild them.
 */
package com.dordenex.settings_notification.impl.presentation

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.notifications.di.NotificationSettingsHolder
import app.notifications.di.SettingsNotificationViewModelFactory
import app.ui.base.BaseFragment
import com.dordenex.routing.FragmentRouting
import com.dordenex.settings_notification.impl.R
import com.dordenex.settings_notification.impl.databinding.FragmentSettingsNotificationBinding
import com.dordenex.settings_notification.impl.presentation.adapter.errorPushTypeDelegate
import com.dordenex.settings_notification.impl.presentation.adapter.settingsNotificationDelegate
import com.dordenex.settings_notification.impl.presentation.adapter.settingsNotificationHeaderDelegate
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as CoreR
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelCreators

class SettingsNotificationFragment : BaseFragment(R.layout.fragment_settings_notification) {

    @Inject
    lateinit var viewModelFactory: SettingsNotificationViewModelFactory

    /**
     * Created on first access, which must come after injectDependencies has set viewModelFactory,
     * or the lateinit read throws.
     */
    private val viewModel: SettingsNotificationViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this) }

    private val binding by viewBinding(FragmentSettingsNotificationBinding::bind)

    private val adapter by lazy {
        // Each delegate takes one item type, and together they cover the three model types the
        // view model's buildItems adds to the list.
        ListDelegationAdapter<List<Any>>(
            settingsNotificationHeaderDelegate(),
            errorPushTypeDelegate(),
            settingsNotificationDelegate(viewModel::onToggle),
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.toolbarNotification.setTitle(getString(CoreR.string.notifications_title))
        binding.toolbarNotification.setNavigationOnClickListener { viewModel.goBack() }
        binding.rvNotification.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.rvNotification.adapter = null
    }

    /**
     * Looks up a NotificationSettingsHolder in the application's creators, builds its component
     * with this fragment's router, and injects this fragment. A null or wrong type at any step
     * ends in an IllegalStateException.
     */
    override fun injectDependencies() {
        (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(NotificationSettingsHolder::class.java)
            ?.get()
            ?.let { it as? NotificationSettingsHolder }
            ?.createComponent(FragmentRouting.create(this))
            ?.inject(this)
            ?: error("Cannot create dependency ${NotificationSettingsHolder::class.java}")
    }

    override fun onInitData() {
        // The coroutine runs in the view's lifecycle scope, so it stops when the view is
        // destroyed. Each new list replaces the adapter's items and redraws every row.
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveWithLifecycleDefault1(viewModel.getItems(), this@SettingsNotificationFragment, Lifecycle.State.STARTED) {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    companion object {
        fun newInstance() = SettingsNotificationFragment()
    }
}
