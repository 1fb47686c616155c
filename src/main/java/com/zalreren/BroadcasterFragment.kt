package com.zalreren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanvovex.NFBroadcaster

/** Holds NFBroadcaster, so that its camera follows this fragment's view lifecycle. */
class BroadcasterFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return NFBroadcaster(requireContext()).apply {
            requireActivity().intent.getStringExtra("uri")?.let { setUri(it) }
        }
    }
}
