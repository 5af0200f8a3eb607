/*
 * Shows a dialog with a two-page ViewPager2 of images taken from the parent fragment's
 * GarbageViewModel. onViewCreated wires the close button and arrows first, then starts collecting
 * currentGarbageImage, so the pager is configured before any adapter arrives. Each emission builds
 * a fresh page list and adapter, putting the tapped image first. The arrows are shown or hidden by
 * page position, so only one direction is offered at a time.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.imageDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.FragmentImageDialogBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.GarbageViewModel
import kotlinx.coroutines.launch

class ImageDialogFragment : DialogFragment() {

    private var _binding: FragmentImageDialogBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so the dialog shares the host's ViewModel instance;
     * requireParentFragment throws if the dialog was not shown by a fragment.
     */
    private val viewModel: GarbageViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImageDialogBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        initViewPager()

        subscribeDataStream()
    }

    private fun subscribeDataStream() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentGarbageImage.collect { image ->
                    val list = arrayListOf<GarbageDialogImage>()
                    // Comparing with true treats a null flag like false. When the flag is false or
                    // null, or the image itself is null, the after image comes first; a null image
                    // gives two pages with null title and image.
                    if (image != null && image.isFirstClicked == true) {
                        list.add(GarbageDialogImage(image.firstTitle, image.gpBeforImage))
                        list.add(GarbageDialogImage(image.secondTitle, image.gpAfterImage))
                    } else {
                        list.add(GarbageDialogImage(image?.secondTitle, image?.gpAfterImage))
                        list.add(GarbageDialogImage(image?.firstTitle, image?.gpBeforImage))
                    }
                    val adapter = GarbageImageAdapter(list)
                    binding.viewPager.adapter = adapter
                }
            }
        }
    }

    override fun getTheme() = R.style.RoundedCornersDialog

    private fun initViewPager() {
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setClipToPadding(false)
        binding.viewPager.setClipChildren(false)

        binding.arrowBackward.setOnClickListener {
            val i = binding.viewPager.currentItem - 1
            // ViewPager2 clamps the index to the valid range, so tapping past either end does not
            // crash.
            binding.viewPager.setCurrentItem(i)
        }
        binding.arrowForward.setOnClickListener {
            val i = binding.viewPager.currentItem + 1
            binding.viewPager.setCurrentItem(i)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This assumes two pages: page 0 offers only the forward arrow, and any other page
                // offers only the backward arrow.
                if (position == 0) {
                    binding.arrowForward.visibility = View.VISIBLE
                    binding.arrowBackward.visibility = View.GONE
                } else {
                    binding.arrowForward.visibility = View.GONE
                    binding.arrowBackward.visibility = View.VISIBLE
                }
            }
        })
    }

    companion object {
        const val TAG = "ImageDialogFragment"
    }
}
