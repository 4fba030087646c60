/*
 * Shows a bottom sheet that lists each exported activity able to take a plain-text ACTION_SEND,
 * plus a trailing "more" entry when its icon loads, and shares the navigation-argument text and
 * url through whichever entry is tapped. onViewCreated builds the send intent and the item list
 * from the package manager and hands the list to the adapter. The adapter's click callback then
 * reads that intent and the url and text fields, so they must be set before any tap. onStart opens
 * the sheet fully expanded, and onPause dismisses it.
 */
package com.rendaro.app.share

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rendaro.R
import unnamed.BaseBottomSheetDialogFragment
import unnamed.ShareArgs
import unnamed.ShareBinding

class ShareBottomSheetDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: ShareBinding
    private lateinit var sendIntent: Intent
    private lateinit var textToShare: String
    private lateinit var url: String
    private val items = arrayListOf<ShareItem>()
    private val adapter = ShareAdapter { item: ShareItem ->
        when {
            // The Facebook app gets a feed-mode link dialog with the url as content and the text
            // as quote, not the plain intent; the lowercase comparison also matches differently
            // cased package names.
            item.packageName.lowercase() == "com.facebook.katana" -> {
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
                    .setQuote(textToShare)
                    .build()
                val shareDialog = ShareDialog(requireActivity())
                shareDialog.show(content, ShareDialog.Mode.FEED)
            }
            // "more" is the marker package name given to the last entry in onViewCreated; it opens
            // the system chooser over the same send intent.
            item.packageName == "more" -> {
                val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.share_my_results))
                ContextCompat.startActivity(requireContext(), shareIntent, null)
            }
            else -> {
                // This pins the shared send intent to the tapped app, and the package stays set on
                // that intent afterwards.
                sendIntent.setPackage(item.packageName)
                startActivity(sendIntent)
            }
        }
        // Every branch ends by closing the sheet.
        dismiss()
    }
    private val args by navArgs<ShareArgs>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_fragment_share, container, false)
        // Bind the child views by hand and report the first one that is missing
        var missingId = R.id.img_close
        val imgClose = ViewBindings.findChildViewById<ImageView>(view, R.id.img_close)
        if (imgClose != null) {
            val root = view as CoordinatorLayout
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            if (recyclerView != null) {
                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                if (title != null) {
                    binding = ShareBinding(root, imgClose, recyclerView, title)
                    return root
                }
                missingId = R.id.tv_title
            } else {
                missingId = R.id.recycler_view
            }
        }
        // missingId holds whichever lookup failed first; for example, if only the recycler view is
        // absent, the message names recycler_view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that outlives the view, so detaching it lets the old RecyclerView
        // be released.
        binding.recyclerView.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // Any pause closes the sheet, including the one caused by launching the chosen share
        // target.
        dismiss()
    }

    override fun onStart() {
        super.onStart()

        // The fragment's root sits inside the sheet container, and that container is what the
        // behavior and background apply to.
        val bottomSheet = requireView().parent as View
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With collapsing skipped and hiding allowed, dragging down hides the sheet instead of
        // stopping at a peek height.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isHideable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textToShare = args.textToShare
        url = args.url

        val shareText = "$textToShare $url"
        val context = requireActivity()
        sendIntent = Intent().apply {
            this.action = Intent.ACTION_SEND
            this.putExtra(Intent.EXTRA_TEXT, shareText)
            this.type = "text/plain"
        }
        items.clear()
        // Flags 0 apply no extra filtering, and the result has one entry per matching activity, so
        // an app with two share activities is listed twice.
        val resInfo = context.packageManager.queryIntentActivities(sendIntent, 0)

        for (app in resInfo) {
            if (app.activityInfo.exported) {
                items.add(ShareItem(app.loadLabel(context.packageManager).toString(), app.loadIcon(context.packageManager), app.activityInfo.packageName))
            }
        }
        val text = resources.getString(R.string.share_more)
        ResourcesCompat.getDrawable(resources, R.drawable.ic_more, null)?.let {
            items.add(ShareItem(text, it, "more"))
        }

        // A view made again (the sheet restored) lists each app once.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        // A span count of 1 lays the grid out as a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.adapter = adapter
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
