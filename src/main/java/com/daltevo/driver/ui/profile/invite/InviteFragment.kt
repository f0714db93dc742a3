/*
 * Lets the driver search phone contacts and invite one. The READ_CONTACTS permission is handled by
 * SinglePermissionDelegate, and its results go to the view model: a grant, a rationale answer, and
 * the check made on every resume. The view model answers with events: request the permission,
 * start the loader with the current search text, or restart it with a new query. The loader reads
 * the contacts provider's phone rows and hands the cursor to ContactAdapter. Each invite button
 * there sends its number to the view model.
 */
package com.daltevo.driver.ui.profile.invite

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.cursoradapter.widget.CursorAdapter
import androidx.fragment.app.viewModels
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentInviteBinding
import com.daltevo.driver.databinding.ItemInviteBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.permissions.SinglePermissionDelegate
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteFragment : Hilt_InviteFragment<InviteState>(R.layout.fragment_invite) {

    override val viewModel: InviteViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentInviteBinding::bind)

    /**
     * Built as a property, since it registers its launcher while the fragment is created. A denial
     * the system will no longer explain leads to the settings instructions.
     */
    private val permissionDelegate = SinglePermissionDelegate(
        fragment = this,
        permission = Manifest.permission.READ_CONTACTS,
        onPermissionGranted = { viewModel.onPermissionGrantedResult() },
        onShowRationale = { showRationale -> viewModel.onRationaleResult(showInstructions = !showRationale) },
    )

    /**
     * Lazy because requireContext throws before the fragment is attached. The adapter is first
     * created in onViewCreated or by a loader callback.
     */
    private val adapter by lazy {
        ContactAdapter(requireContext()) { phone ->
            viewModel.onInviteClick(requireContext(), phone)
        }
    }

    private val loaderCallbacks = object : LoaderManager.LoaderCallbacks<Cursor> {
        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
            // The query is trimmed, so "  ali " becomes "ali" and both placeholders get "%ali%". A
            // blank or missing query drops the selection, and rows are sorted by display name.
            val query = args?.getString(KEY_QUERY).orEmpty().trim()
            // A blank query lists every contact with a phone number; otherwise the name or the
            // number must contain it.
            return CursorLoader(
                requireContext(),
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PROJECTION,
                if (query.isEmpty()) null else SELECTION,
                if (query.isEmpty()) null else arrayOf("%$query%", "%$query%"),
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC",
            )
        }

        // swapCursor does not close the previous cursor; the loader owns its cursors and closes
        // them itself.
        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
            adapter.swapCursor(data)
        }

        // The adapter drops its cursor here, before the loader closes it.
        override fun onLoaderReset(loader: Loader<Cursor>) {
            adapter.swapCursor(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            listView.adapter = adapter
            // Typed text goes to the view model, not the loader. The view model decides when to
            // send RestartLoader.
            searchInput.doAfterTextChanged {
                viewModel.onQueryChanged(it?.toString().orEmpty())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission granted in the system settings is noticed on
        // return.
        viewModel.onResumeResult(permissionDelegate.hasPermission())
    }

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        // initLoader reuses an existing loader with the same id and ignores the new arguments, so
        // after recreation the last results are delivered again. restartLoader discards the old
        // loader and queries with the event's text.
        when (event) {
            is InviteEvent.RequestPermission -> permissionDelegate.requestPermission()
            is InviteEvent.InitLoader -> LoaderManager.getInstance(this).initLoader(
                LOADER_ID,
                bundleOf(KEY_QUERY to viewBinding.searchInput.text?.toString()),
                loaderCallbacks,
            )
            is InviteEvent.RestartLoader -> LoaderManager.getInstance(this).restartLoader(
                LOADER_ID,
                bundleOf(KEY_QUERY to event.query),
                loaderCallbacks,
            )
            else -> {}
        }
    }

    override fun handleState(state: InviteState) {
        with(viewBinding) {
            // A null hasPermission, meaning not yet known, is treated like a denial and hides the
            // search and the list.
            val granted = state.hasPermission == true
            searchInputLayout.isVisible = granted
            listView.isVisible = granted
            // The panel shows if either the rationale or the instructions are due.
            permissionsLayout.isVisible = state.rationaleVisible || state.instructionsVisible
            // The rationale asks again; the instructions send the driver to the app's settings.
            descriptionLabel.setText(
                if (state.instructionsVisible) com.daltevo.core_ui.R.string.contacts_permission_settings
                else com.daltevo.core_ui.R.string.contacts_permission_rationale
            )
            actionButton.setText(
                if (state.instructionsVisible) com.daltevo.core_ui.R.string.bot_action_settings
                else com.daltevo.core_ui.R.string.bot_action_try_again
            )
            // The listener is replaced on every state, so a tap acts on the state that was last
            // rendered.
            actionButton.setOnClickListener {
                actionButton.rootView?.findFocus()?.hideKeyboard()
                if (state.instructionsVisible) viewModel.onSettingsClick() else viewModel.onTryAgainClick()
            }
        }
    }

    /**
     * One row per phone number of a contact: the name, the number and an invite button.
     */
    private class ContactAdapter(
        context: Context,
        private val onInviteClick: (String) -> Unit,
    ) : CursorAdapter(context, null, 0) {

        /**
         * The binding is kept in the row's tag, so bindView reuses it when the row is recycled.
         */
        override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
            val binding = ItemInviteBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
            return binding.root
        }

        override fun bindView(view: View, context: Context, cursor: Cursor) {
            val binding = view.tag as ItemInviteBinding
            // A null number becomes an empty string, which is what the invite click then receives.
            // getColumnIndexOrThrow finds both columns because PROJECTION includes them.
            val phone = cursor.getString(
                cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
            ).orEmpty()
            binding.nameLabel.text = cursor.getString(
                cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            )
            binding.phoneLabel.text = phone
            // The listener is set again on every bind and captures this row's number, so a
            // recycled row never invites a previous contact.
            binding.inviteButton.setOnClickListener {
                binding.inviteButton.rootView?.findFocus()?.hideKeyboard()
                onInviteClick(phone)
            }
        }
    }

    private companion object {
        /**
         * The fragment uses a single loader, so init and restart both refer to id 0.
         */
        const val LOADER_ID = 0
        const val KEY_QUERY = "query"

        /**
         * CursorAdapter requires an "_id" column, which Phone._ID supplies.
         */
        val PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )

        /**
         * Both placeholders get the same pattern, so a row matches when either its name or its
         * number contains the query.
         */
        const val SELECTION = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ? OR " +
            ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?"
    }
}
