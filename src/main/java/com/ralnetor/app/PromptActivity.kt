package com.ralnetor.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralnetor.app.databinding.ActivityPromptBinding
import unnamed.ClickDispatcher

/** The hint shown over the overlay settings; a tap anywhere closes it. */
class PromptActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPromptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rootView.setOnClickListener(ClickDispatcher(this, 18))
    }
}
