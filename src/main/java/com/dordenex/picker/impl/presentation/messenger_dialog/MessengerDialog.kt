/*
 * Shows a bottom sheet listing messengers, lets the user pick one and reports errors in a
 * snackbar. newInstance stores the title and current selection through argument delegates.
 * onPrepare builds the feature component from the application's creators map, passing the router
 * and selectedId, and injects the two lateinit fields. The view model is created through the
 * injected factory, so injection has to happen before viewModel is first read. onViewReady
 * collects three view-model flows into the adapter, the progress container and the snackbar.
 */
package com.dordenex.picker.impl.presentation.messenger_dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.bindings.MessengerDialogBinding
import com.dordenex.routing.findRouter
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import picker.messenger.MessengerDialogAdapter
import app.ui.base.BaseBottomSheetFragment
import viewmodel.ViewModelCreators
import app.presentation.factories.MessengerDialogComponentBuilder
import app.presentation.factories.MessengerDialogViewModelFactory
import fragmentargs.LongArgumentDelegate
import fragmentargs.StringArgumentDelegate
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import javax.inject.Inject

class MessengerDialog : BaseBottomSheetFragment() {

    companion object Factory {

        private const val MESSENGER_DIALOG_TITLE_KEY = "MESSENGER_DIALOG_TITLE_KEY"
        private const val MESSENGER_DIALOG_SELECTED_ID_KEY = "MESSENGER_DIALOG_SELECTED_ID_KEY"

        /**
         * Both values go through the argument delegates under the keys above; selectedId is handed
         * to the component later in onPrepare.
         */
        fun newInstance(title: String, currentSelected: Long): MessengerDialog =
            MessengerDialog().apply {
                this.title = title
                this.selectedId = currentSelected
            }
    }

    @Inject
    lateinit var viewModelFactory: MessengerDialogViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    // Named apart from the base class getTitle() that returns it.
    @get:JvmName("getTitleArgument")
    private var title: String by StringArgumentDelegate(MESSENGER_DIALOG_TITLE_KEY)

    private var selectedId: Long by LongArgumentDelegate(MESSENGER_DIALOG_SELECTED_ID_KEY)

    private val binding: MessengerDialogBinding by viewBindingInflater(MessengerDialogBinding::inflate)

    /**
     * The factory lambda reads viewModelFactory, so touching viewModel before onPrepare has
     * injected it throws an uninitialized lateinit error.
     */
    private val viewModel: MessengerViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this@MessengerDialog) }

    /**
     * Created once per fragment instance and kept when the view is recreated; item clicks go to
     * viewModel.selectMessenger.
     */
    private val adapter by lazy {
        MessengerDialogAdapter(viewModel::selectMessenger)
    }

    override fun getContentBinding(): MessengerDialogBinding = binding

    override fun getTitle(): String = title

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Throws IllegalStateException if the application is not a ViewModelCreators, has no entry for
     * the builder class, or that entry yields another type.
     */
    override fun onPrepare() {
        // Looks up the feature's component builder registered in the application and injects this dialog.
        ((requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(MessengerDialogComponentBuilder::class.java)
            ?.get() as? MessengerDialogComponentBuilder)
            ?.newComponent(findRouter(this), selectedId)
            ?.inject(this)
            ?: throw IllegalStateException("Cannot create dependency ${MessengerDialogComponentBuilder::class.java}")
    }

    override fun onViewReady() {
        // Each collector is scoped to the view's lifecycle and runs only while the view is at
        // least STARTED, restarting when it returns to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .items
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { items ->
                    adapter.setItems(items)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.progressContainer.visibility = if (it) View.VISIBLE else View.GONE
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .uiEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Every uiEvents emission shows the same generic error text; the emitted value
                    // itself is not read.
                    snackbarManager.show(
                        anchor = binding.root,
                        title = getString(R.string.common_error_text),
                        typeAction = SnackbarAction.NoAction,
                        typeDuration = SnackbarDuration.CustomDuration,
                    )
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily created adapter outlives the view, so it is detached here to avoid keeping a
        // reference to the destroyed RecyclerView.
        binding.recyclerView.adapter = null
    }
}
