/*
 * Fragment that displays a PDF from its navigation arguments inside a WebView with a progress
 * indicator. The Fragment constructor's layout is inflated and insets are applied to the root in
 * onCreateView. onViewCreated then binds the toolbar and starts the page load, and the indicator
 * is hidden once the WebView reports the page finished.
 */
package com.daltevo.feature_login.pdfviewer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.daltevo.feature_login.R
import com.daltevo.feature_login.databinding.FragmentPdfViewerBinding
import com.daltevo.util.extensions.applyInsets
import com.daltevo.util.intent.IntentUtil.toPdfUrl
import com.daltevo.util.navigation.navigateBack

/**
 * Shows the PDF at the "url" argument in a WebView, through the document viewer page, under a
 * toolbar titled with the "title" argument.
 */
class PdfViewerFragment : Fragment(R.layout.fragment_pdf_viewer) {

    /**
     * Binds the layout's views from the fragment's root view on first access, so it is read only
     * from onViewCreated onward.
     */
    private val viewBinding by viewBinding(FragmentPdfViewerBinding::bind)

    private val args by navArgs<PdfViewerFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState)?.apply { applyInsets() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            with(toolbar) {
                title = args.title
                setNavigationOnClickListener { navigateBack() }
            }
            with(webView) {
                // The document viewer page renders the PDF with JavaScript.
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // The indicator is hidden on the first finished page, and nothing here
                        // shows it again.
                        progressIndicator.isVisible = false
                    }
                }
                loadUrl(args.url.toPdfUrl())
            }
        }
    }
}
