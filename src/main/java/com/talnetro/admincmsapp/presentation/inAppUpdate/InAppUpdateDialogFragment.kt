/*
 * Shows an offered app update, downloads its APK through the view model and hands the finished
 * file to the system package installer. onViewCreated reads isForceUpdate and versionCode once, so
 * the caller must set them before the view is built; downloadUrl is read again on each update tap.
 * Two coroutines collect the view model's progress and event flows while the fragment is started.
 * Progress reaching 100 leads to installUpdatedAPK, which finds the file through DownloadManager
 * and passes it to installUpdate, which wraps it in a FileProvider URI and launches the installer.
 */
package com.talnetro.admincmsapp.presentation.inAppUpdate

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.FragmentInAppDialogBinding
import com.talnetro.admincmsapp.utils.CustomToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class InAppUpdateDialogFragment : Hilt_InAppUpdateDialogFragment() {

    lateinit var binding: FragmentInAppDialogBinding
    private lateinit var downloadManager: DownloadManager
    var isForceUpdate = false
    var downloadUrl = ""
    var versionCode = ""
    private val viewModel: InAppUpdateViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens when the fragment is
     * constructed, before it is created, as the Activity Result API requires; the installer's
     * result is only logged.
     */
    private val appUpdateLauncher = registerForActivityResult(

        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_CANCELED) {
            Log.d(TAG, ": hi")
        } else if (result.resultCode == Activity.RESULT_OK) {
            Log.d(TAG, ": h3llo")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container's layout
        // params are not applied to the root.
        binding = FragmentInAppDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isForceUpdate) {
            binding.closeBtn.isVisible = false
        } else {
            binding.closeBtn.isVisible = true
        }

        binding.closeBtn.setOnClickListener { dismiss() }
        // The install path below uses this field, so no install may happen before onViewCreated
        // has run.
        downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Storage permissions are requested again each time the view is created.
        initPermission()

        binding.updateVersion.text = "V$versionCode"
        binding.updateBtn.setOnClickListener {
            viewModel.startDownloadingUpdate(downloadUrl, downloadManager)
        }


        // Each collect suspends for as long as its flow keeps emitting, so the two collectors need
        // separate child coroutines to run side by side; collection pauses while the fragment is
        // below STARTED.
        this.lifecycleScope.launchWhenStarted {

            launch {
                viewModel.updateProgress.collect { progress ->

                    binding.linearProgressBar.setProgress(progress.progress)
                    binding.progressPercentTv.text = "${progress.progress} %"
                    // Only an exact 100 triggers the install, and a repeated 100 would start it
                    // again.
                    if (progress.progress == 100) {
                        binding.updateTxt.text = getString(R.string.download_completed)
                        installUpdatedAPK(progress.downloadId)
                    }
                }
            }

            launch {

                viewModel.updateEventsFlow.collect { event ->
                    when (event) {
                        is InAppUpdateViewModel.UpdateDialogEvent.ShowErrorMsg -> {
                            CustomToast.showErrorToast(requireContext(), event.msg)
                        }

                        // isInvisible keeps the update button's layout space, so the dialog does
                        // not resize when the progress views appear.
                        InAppUpdateViewModel.UpdateDialogEvent.ShowProgressBar -> {
                            binding.progressPercentTv.isVisible = true
                            binding.linearProgressBar.isVisible = true

                            binding.updateTxt.text = getString(R.string.download_in_progres)
                            binding.updateBtn.isInvisible = true
                        }
                    }
                }

            }
        }


    }

    /**
     * Installs only if the download row exists and its status is successful; for any other status
     * or a missing row, nothing happens. The local URI is parsed and its path used as a plain
     * file, and a null path also skips the install.
     */
    fun installUpdatedAPK(downloadId: Long) {
        val file: File?
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val c = downloadManager.query(query)
        if (c.moveToFirst()) {
            val columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
            if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                val uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val localUri = Uri.parse(uriString)
                file = localUri.path?.let { File(it) }
                file?.let { installUpdate(it) }
            }
        }
        c.close()
    }


    private fun installUpdate(apkFile: File) {

        // getUriForFile requires the authority "<package>.provider" to match a declared
        // FileProvider whose paths cover the APK's directory, otherwise it throws.
        val authority = requireActivity().packageName
        val fileUri = FileProvider.getUriForFile(
            requireContext().applicationContext,
            "$authority.provider",
            apkFile
        )
        val install = Intent(Intent.ACTION_INSTALL_PACKAGE)
        install.data = fileUri
        // The read grant lets the installer open the content URI, which it could not read
        // otherwise.
        install.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        appUpdateLauncher.launch(install)

    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    private fun initPermission() {
        requestMultiplePermissions.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    companion object {
        /**
         * Exactly 23 characters, the log tag length limit on older Android versions.
         */
        const val TAG = "InAppUpdateDialogFragme"
    }

    /**
     * Registered when the fragment is constructed, so it is ready before onViewCreated calls
     * initPermission.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                val isGranted = it.value
            }
        }
}
